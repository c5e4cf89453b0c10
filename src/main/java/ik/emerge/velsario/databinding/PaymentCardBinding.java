/*
 * Holds the views of the payment_card layout: a header, a PIN screen, an amount text, an image
 * row, a footer and a PIN prompt text, all under a RelativeLayout root. Inflation with
 * R.layout.payment_card always ends in bind. bind resolves the six ids one at a time and builds
 * the binding only when every one resolves. If any id is missing, bind throws with that id's
 * resource name, so a returned instance has no null fields.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ik.emerge.velsario.R;

import app.strings2.StringTable;

public final class PaymentCardBinding implements ViewBinding {
    /**
     * Outer RelativeLayout, returned by getRoot and separate from the nested header and PIN-screen
     * layouts.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView enterPinGently;

    @NonNull
    public final LinearLayout fApLayoutImages;

    @NonNull
    public final TextView paymentCardAmountText;

    @NonNull
    public final LinearLayout paymentCardFooter;

    @NonNull
    public final RelativeLayout paymentCardHeader;

    /**
     * A RelativeLayout found by id inside the root, not the root itself.
     */
    @NonNull
    public final RelativeLayout paymentCardPinScreen;

    /**
     * Only bind calls this, passing the root and six views it has already checked for null.
     */
    private PaymentCardBinding(@NonNull RelativeLayout rootView, @NonNull TextView enterPinGently,
                               @NonNull LinearLayout fApLayoutImages, @NonNull TextView paymentCardAmountText,
                               @NonNull LinearLayout paymentCardFooter, @NonNull RelativeLayout paymentCardHeader,
                               @NonNull RelativeLayout paymentCardPinScreen) {
        this.rootView = rootView;
        this.enterPinGently = enterPinGently;
        this.fApLayoutImages = fApLayoutImages;
        this.paymentCardAmountText = paymentCardAmountText;
        this.paymentCardFooter = paymentCardFooter;
        this.paymentCardHeader = paymentCardHeader;
        this.paymentCardPinScreen = paymentCardPinScreen;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PaymentCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root stays unattached and receives no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaymentCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // The parent is used here for layout params only; the view is added to it below, and only
        // if attachToParent is set.
        View root = inflater.inflate(R.layout.payment_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaymentCardBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id currently being searched, so a break reports the right view. For
        // example, if payment_card_footer is absent, the first three lookups pass and id stays
        // R.id.payment_card_footer.
        missingId: {
            id = R.id.enter_pin_gently;
            TextView enterPinGently = rootView.findViewById(id);
            if (enterPinGently == null) {
                break missingId;
            }

            id = R.id.f_ap_layout_images;
            LinearLayout fApLayoutImages = rootView.findViewById(id);
            if (fApLayoutImages == null) {
                break missingId;
            }

            id = R.id.payment_card_amount_text;
            TextView paymentCardAmountText = rootView.findViewById(id);
            if (paymentCardAmountText == null) {
                break missingId;
            }

            id = R.id.payment_card_footer;
            LinearLayout paymentCardFooter = rootView.findViewById(id);
            if (paymentCardFooter == null) {
                break missingId;
            }

            id = R.id.payment_card_header;
            RelativeLayout paymentCardHeader = rootView.findViewById(id);
            if (paymentCardHeader == null) {
                break missingId;
            }

            id = R.id.payment_card_pin_screen;
            RelativeLayout paymentCardPinScreen = rootView.findViewById(id);
            if (paymentCardPinScreen == null) {
                break missingId;
            }

            // Runs only when all six lookups succeeded. The root must be a RelativeLayout, or the
            // cast throws ClassCastException.
            return new PaymentCardBinding((RelativeLayout) rootView, enterPinGently, fApLayoutImages,
                    paymentCardAmountText, paymentCardFooter, paymentCardHeader, paymentCardPinScreen);
        }
        // Resolves the failing id to its package:type/entry name and appends it to a message
        // prefix from StringTable, then throws.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.lookup(8593).concat(missingId));
    }
}
