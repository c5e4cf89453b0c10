/*
 * Gives field access to the pay_with_balance_component layout: a card, an icon and a title under a
 * ConstraintLayout root. inflate builds the tree from that layout and hands it to bind. bind finds
 * the card, icon and title by id and throws with the missing id's name if any is absent. The root
 * doubles as payWithWalletLayout, so that field and getRoot return the same object.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import ik.emerge.velsario.R;

import app.strings2.StringTable;

public final class PayWithBalanceComponentBinding implements ViewBinding {
    /**
     * Also stored as payWithWalletLayout, because bind passes the root for both.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialCardView cardItem;

    @NonNull
    public final ImageView iconImageView;

    @NonNull
    public final ConstraintLayout payWithWalletLayout;

    @NonNull
    public final TextView titleTextView;

    /**
     * Reached only from bind after the three id lookups succeed; the root is passed twice, once as
     * the root and once as payWithWalletLayout.
     */
    private PayWithBalanceComponentBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull MaterialCardView cardItem, @NonNull ImageView iconImageView,
                                           @NonNull ConstraintLayout payWithWalletLayout,
                                           @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.cardItem = cardItem;
        this.iconImageView = iconImageView;
        this.payWithWalletLayout = payWithWalletLayout;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PayWithBalanceComponentBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the component with no parent, leaving it detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayWithBalanceComponentBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params during inflation; addView below attaches the root,
        // and only when attachToParent is true.
        View root = inflater.inflate(R.layout.pay_with_balance_component, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PayWithBalanceComponentBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each of the three lookups, so a break reports the view that failed. The
        // lookup ids mix camel case (cardItem, iconImageView) and snake case (title_text_view),
        // and each must match the layout exactly.
        missingId: {
            id = R.id.cardItem;
            MaterialCardView cardItem = rootView.findViewById(id);
            if (cardItem == null) {
                break missingId;
            }

            id = R.id.iconImageView;
            ImageView iconImageView = rootView.findViewById(id);
            if (iconImageView == null) {
                break missingId;
            }

            // Taken from the root, not by lookup, so this step cannot break and leaves id at
            // R.id.iconImageView until the title lookup overwrites it. The cast requires a
            // ConstraintLayout root.
            ConstraintLayout payWithWalletLayout = (ConstraintLayout) rootView;

            id = R.id.title_text_view;
            TextView titleTextView = rootView.findViewById(id);
            if (titleTextView == null) {
                break missingId;
            }

            return new PayWithBalanceComponentBinding((ConstraintLayout) rootView, cardItem, iconImageView,
                    payWithWalletLayout, titleTextView);
        }
        // Converts the failing id to its resource name and appends it to a StringTable prefix for
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.lookup(14754).concat(missingId));
    }
}
