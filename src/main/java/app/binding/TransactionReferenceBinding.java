/*
 * Wraps the transaction_activity_reference layout in a view binding whose one required child,
 * reference_field_container, is itself bound as a TransactionReferenceBinding3. bind finds that
 * child, passes it to TransactionReferenceBinding3.bind and keeps the resulting nested binding
 * rather than the raw view. A missing child ends in a NullPointerException naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings2.StringTable;
import ik.emerge.velsario.R;

public final class TransactionReferenceBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final TransactionReferenceBinding3 referenceFieldContainer;

    public TransactionReferenceBinding(ConstraintLayout rootView, TransactionReferenceBinding3 referenceFieldContainer) {
        this.rootView = rootView;
        this.referenceFieldContainer = referenceFieldContainer;
    }

    @NonNull
    public static TransactionReferenceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TransactionReferenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds the view to parent only when asked, so attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.transaction_activity_reference, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TransactionReferenceBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.reference_field_container;
            View referenceFieldContainer = ViewBindings.findChildViewById(rootView, R.id.reference_field_container);
            if (referenceFieldContainer == null) {
                break missingId;
            }
            // Only the container's presence is checked here; what
            // TransactionReferenceBinding3.bind requires of that view is decided in that class.
            TransactionReferenceBinding3 referenceFieldBinding = TransactionReferenceBinding3.bind(referenceFieldContainer);
            // The root cast requires the layout's top element to be a ConstraintLayout.
            return new TransactionReferenceBinding((ConstraintLayout) rootView, referenceFieldBinding);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        // Reached only by the break above, with id still holding R.id.reference_field_container;
        // its resource name is appended to the message from StringTable.
        throw new NullPointerException(StringTable.get(25416).concat(resourceName));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
