/*
 * Wraps the subheading_bill_payments layout: a RelativeLayout root and one text view. Both inflate
 * overloads end in bind. bind requires the tv_subheading_placeholder child and throws a
 * NullPointerException carrying that id's resource name when it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ik.emerge.velsario.R;

public final class SubheadingBillPaymentsBinding implements ViewBinding {
    public final RelativeLayout rootLayout;

    public final TextView subheadingText;

    public SubheadingBillPaymentsBinding(RelativeLayout rootLayout,
            TextView subheadingText) {
        this.rootLayout = rootLayout;
        this.subheadingText = subheadingText;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    public static SubheadingBillPaymentsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SubheadingBillPaymentsBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so addView below does it; with attachToParent true, a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.subheading_bill_payments, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SubheadingBillPaymentsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tv_subheading_placeholder;
            // The placeholder view found here is stored as the subheadingText field.
            TextView tvSubheadingPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (tvSubheadingPlaceholder == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a RelativeLayout.
            return new SubheadingBillPaymentsBinding((RelativeLayout) rootView,
                    tvSubheadingPlaceholder);
        }
        // Runs only after the break, when id still holds the placeholder's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(app.strings2.StringTable.a(18214).concat(missingId));
    }
}
