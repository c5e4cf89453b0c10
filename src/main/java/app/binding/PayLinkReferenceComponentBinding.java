/*
 * Binds the pay_link_reference_component layout, a ConstraintLayout root holding a title and a
 * reference text, and exposes only the reference text. bind checks that the title exists, then
 * returns as soon as the reference text is found. Otherwise the missing id's name is thrown in a
 * NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import ik.emerge.velsario.R;
import app.strings2.StringTable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PayLinkReferenceComponentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView referenceText;

    @NonNull
    public static PayLinkReferenceComponentBinding bind(@NonNull View rootView) {
        // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException before the children are checked.
        ConstraintLayout payLinkRefConstraint = (ConstraintLayout) rootView;
        int id;
        missingId: {
            // The title must exist but is not kept.
            View view0 = ViewBindings.findChildViewById(rootView, R.id.tv_pay_link_ref_title);
            if (view0 == null) {
                id = R.id.tv_pay_link_ref_title;
                break missingId;
            }

            MaterialTextView textPayLinkRef = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tv_pay_link_reference);
            // A positive test: a found view returns at once, and a null result falls through to
            // the id assignment below.
            if (textPayLinkRef != null) {
                return new PayLinkReferenceComponentBinding(payLinkRefConstraint, textPayLinkRef);
            }

            id = R.id.tv_pay_link_reference;
        }

        // The thrown message is the StringTable text followed by the missing view's
        // package:type/name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.get(15149).concat(missingId));
    }

    public PayLinkReferenceComponentBinding(@NonNull
                                            ConstraintLayout rootView2,
                                            @NonNull
                                            MaterialTextView referenceText2) {
        super();
        this.rootView = rootView2;
        this.referenceText = referenceText2;
    }

    @NonNull
    public static PayLinkReferenceComponentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayLinkReferenceComponentBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so inflate returns the layout root for bind; attaching is done
        // below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.pay_link_reference_component, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
