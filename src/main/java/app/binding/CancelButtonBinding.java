/*
 * View binding for the transaction_cancel_button_component layout, holding its ConstraintLayout
 * root and the cancel button. Both inflate overloads inflate the layout and hand the root to bind.
 * bind looks up the button by id and throws a NullPointerException naming the id if it is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import ik.emerge.velsario.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.strings2.StringTable;

public final class CancelButtonBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton cancelButton;

    public CancelButtonBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton cancelButton) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CancelButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CancelButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and adding the view afterwards lets the parent supply
        // layout params while the caller decides about attaching. attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.transaction_cancel_button_component, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CancelButtonBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.cancel_button;
        MaterialButton cancelButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (cancelButton == null) {
            // getResourceName turns the numeric id into its resource name, so the message,
            // StringTable.a(9399) followed by that name, points at the absent view.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException(StringTable.a(9399).concat(missingId));
        }

        // The cast requires the layout root to be a ConstraintLayout.
        return new CancelButtonBinding((ConstraintLayout) rootView, cancelButton);
    }
}
