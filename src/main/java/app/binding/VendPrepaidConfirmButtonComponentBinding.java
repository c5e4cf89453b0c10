/*
 * Gives typed access to the done button in a small confirm-button layout rooted in a
 * ConstraintLayout. inflate creates the view, attaches it by hand if asked, and passes the root to
 * bind. bind looks up the single required button and throws NullPointerException with its resource
 * name if it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import ik.emerge.velsario.R;
import app.strings2.StringTable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VendPrepaidConfirmButtonComponentBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * Looked up under R.id.prepaid_done.
     */
    public final Button doneButton;

    public VendPrepaidConfirmButtonComponentBinding(ConstraintLayout rootView,
                                                     Button doneButton) {
        this.rootView = rootView;
        this.doneButton = doneButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static VendPrepaidConfirmButtonComponentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static VendPrepaidConfirmButtonComponentBinding inflate(LayoutInflater inflater,
                                                                   ViewGroup parent, boolean attachToParent) {
        // Attach is always false so bind gets this layout's root; a true attachToParent with a
        // null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.vend_prepaid_confirm_button_component, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static VendPrepaidConfirmButtonComponentBinding bind(View rootView) {
        // id holds the last looked-up view, reported when a required view is missing.
        int id;
        missingId: {
            id = R.id.prepaid_done;
            // A view of another type at this id throws ClassCastException; a missing one leads to
            // the throw below.
            final Button doneButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (doneButton == null) {
                break missingId;
            }

            return new VendPrepaidConfirmButtonComponentBinding((ConstraintLayout) rootView, doneButton);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        // The message is a StringTable entry with the resource name of R.id.prepaid_done appended.
        throw new NullPointerException(StringTable.get(37610).concat(missingId));
    }
}
