/*
 * Finds the six text views of the merchant details layout and wraps them, with the root
 * LinearLayout, in an immutable holder. Both inflate overloads inflate without attaching,
 * optionally add the root to the parent, then go through bind, which is the only caller of the
 * constructor. Nothing is observed or rebound; callers set text on the public fields directly. A
 * missing view makes bind throw instead of returning a partial holder.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ik.emerge.velsario.R;
import app.strings2.StringTable;

public final class ActivityMerchantDetailsBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView merchantEmail;

    @NonNull
    public final TextView merchantEmailTitle;

    @NonNull
    public final TextView merchantId;

    @NonNull
    public final TextView merchantIdTitle;

    @NonNull
    public final TextView userId;

    @NonNull
    public final TextView userIdTitle;

    private ActivityMerchantDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull TextView merchantEmail, @NonNull TextView merchantEmailTitle,
            @NonNull TextView merchantId, @NonNull TextView merchantIdTitle,
            @NonNull TextView userId, @NonNull TextView userIdTitle) {
        this.rootView = rootView;
        this.merchantEmail = merchantEmail;
        this.merchantEmailTitle = merchantEmailTitle;
        this.merchantId = merchantId;
        this.merchantIdTitle = merchantIdTitle;
        this.userId = userId;
        this.userIdTitle = userIdTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMerchantDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMerchantDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding the view afterwards keeps bind working on the
        // layout's own root rather than the parent; attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_merchant_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMerchantDetailsBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path; id is assigned
        // before every search, so after a break it holds the id of the first missing view.
        missingId: {
            id = R.id.merchantEmail;
            TextView merchantEmail = (TextView) rootView.findViewById(id);
            if (merchantEmail == null) {
                break missingId;
            }

            id = R.id.merchantEmailTitle;
            TextView merchantEmailTitle = (TextView) rootView.findViewById(id);
            if (merchantEmailTitle == null) {
                break missingId;
            }

            id = R.id.merchantId;
            TextView merchantId = (TextView) rootView.findViewById(id);
            if (merchantId == null) {
                break missingId;
            }

            id = R.id.merchantIdTitle;
            TextView merchantIdTitle = (TextView) rootView.findViewById(id);
            if (merchantIdTitle == null) {
                break missingId;
            }

            id = R.id.userId;
            TextView userId = (TextView) rootView.findViewById(id);
            if (userId == null) {
                break missingId;
            }

            id = R.id.userIdTitle;
            TextView userIdTitle = (TextView) rootView.findViewById(id);
            if (userIdTitle == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws ClassCastException.
            return new ActivityMerchantDetailsBinding((LinearLayout) rootView, merchantEmail,
                    merchantEmailTitle, merchantId, merchantIdTitle, userId, userIdTitle);
        }
        // getResourceName turns the missing id into a readable resource name, which is appended to
        // the message text taken from StringTable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.lookup(61647).concat(missingId));
    }
}
