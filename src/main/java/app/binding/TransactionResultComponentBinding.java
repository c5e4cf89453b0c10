/*
 * Binds the transaction_result_component layout, a LinearLayout holding three text views and an
 * image for a transaction outcome. bind looks up the amount, approved-or-declined, error text and
 * image in that order, returning the binding once the image is found.
 * FragmentPrintTransactionBinding calls this bind for its nested result component. A missing child
 * makes bind throw a NullPointerException naming the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.textview.MaterialTextView;

import ik.emerge.velsario.R;
import app.strings2.StringTable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TransactionResultComponentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * All four child fields are final and set once in the constructor from the views bind found.
     */
    @NonNull
    public final MaterialTextView amountText;

    @NonNull
    public final MaterialTextView approvedDeclinedText;

    @NonNull
    public final MaterialTextView errorText;

    @NonNull
    public final ImageView resultImage;

    @NonNull
    public static TransactionResultComponentBinding bind(@NonNull View rootView) {
        int id;
        // Each break leaves id holding the missing view's id; the code after this block runs only
        // on failure.
        missingId: {
            // Each cast assumes the widget type shown; a different type under the same id throws
            // ClassCastException rather than the missing-view exception.
            MaterialTextView amountText = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.transactionResultAmountTextView);
            if (amountText == null) {
                id = R.id.transactionResultAmountTextView;
                break missingId;
            }

            MaterialTextView approvedDeclinedText = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.transactionResultApprovedDeclinedTextView);
            if (approvedDeclinedText == null) {
                id = R.id.transactionResultApprovedDeclinedTextView;
                break missingId;
            }

            MaterialTextView errorText = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.transactionResultErrorTextView);
            if (errorText == null) {
                id = R.id.transactionResultErrorTextView;
                break missingId;
            }

            ImageView resultImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.transactionResultImageView);
            // The last lookup is tested positively: found returns at once, and null falls through
            // to the id assignment below.
            if (resultImage != null) {
                // The root is cast to LinearLayout only after all four children are found.
                return new TransactionResultComponentBinding((LinearLayout) rootView, amountText, approvedDeclinedText, errorText, resultImage);
            }

            id = R.id.transactionResultImageView;
        }

        // getResourceName gives a package:type/name string; for example, a missing image gives a
        // name ending in id/transactionResultImageView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.get(15519).concat(missingId));
    }

    /**
     * Stores the views unchanged and checks none of them.
     */
    public TransactionResultComponentBinding(@NonNull
                                             LinearLayout rootView2,
                                             @NonNull
                                             MaterialTextView amountText2,
                                             @NonNull
                                             MaterialTextView approvedDeclinedText2,
                                             @NonNull
                                             MaterialTextView errorText2,
                                             @NonNull
                                             ImageView resultImage2) {
        super();
        this.rootView = rootView2;
        this.amountText = amountText2;
        this.approvedDeclinedText = approvedDeclinedText2;
        this.errorText = errorText2;
        this.resultImage = resultImage2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TransactionResultComponentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TransactionResultComponentBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed to false so inflate returns the layout root for bind; attaching
        // happens below on request and needs a non-null parent.
        View root = inflater.inflate(R.layout.transaction_result_component, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
