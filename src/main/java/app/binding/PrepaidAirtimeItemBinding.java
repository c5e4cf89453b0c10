/*
 * Wraps one item of the vend_prepaid_product_bundle_airtime_item layout: a FrameLayout root, a
 * selected-state card, a check icon and the type value text. Callers inflate through either
 * inflate overload, both of which end in bind, or pass an inflated root to bind directly. bind
 * requires six child ids to be present. It keeps three of those views along with the root and
 * otherwise throws with the missing id's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ik.emerge.velsario.R;

public final class PrepaidAirtimeItemBinding implements ViewBinding {
    public final FrameLayout rootFrame;

    public final MaterialCardView selectedIconCard;

    public final ImageView checkIcon;

    public final TextView typeValue;

    /**
     * Puts typeValue before checkIcon, unlike the field declarations, so positional callers must
     * follow this order.
     */
    public PrepaidAirtimeItemBinding(FrameLayout rootFrame,
            MaterialCardView selectedIconCard,
            TextView typeValue,
            ImageView checkIcon) {
        this.rootFrame = rootFrame;
        this.selectedIconCard = selectedIconCard;
        this.typeValue = typeValue;
        this.checkIcon = checkIcon;
    }

    @Override
    public FrameLayout getRoot() {
        return rootFrame;
    }

    public static PrepaidAirtimeItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PrepaidAirtimeItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
    // Passes false even when a parent is given, so the parent only shapes the layout params and
    // addView below attaches. A null parent with attachToParent true throws NullPointerException
    // at addView.
    View root = inflater.inflate(
            R.layout.vend_prepaid_product_bundle_airtime_item,
            parent,
            false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is set before each lookup so that, after a break, it still names the view that was not
     * found. Example: if type_container is missing, the provider icon check passes, id becomes
     * R.id.type_container, the break runs and the message names type_container.
     */
    public static PrepaidAirtimeItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.provider_selected_icon;
            // This card becomes the selectedIconCard field, even though the local and field names
            // differ.
            MaterialCardView providerSelectedIcon = ViewBindings.findChildViewById(rootView, id);
            if (providerSelectedIcon == null) {
                break missingId;
            }
            // type_container, type_label and vend_prepaid_type_item are checked for presence but
            // not kept.
            id = R.id.type_container;
            LinearLayout typeContainer = ViewBindings.findChildViewById(rootView, id);
            if (typeContainer == null) {
                break missingId;
            }
            id = R.id.type_label;
            TextView typeLabel = ViewBindings.findChildViewById(rootView, id);
            if (typeLabel == null) {
                break missingId;
            }
            id = R.id.type_value;
            TextView typeValue = ViewBindings.findChildViewById(rootView, id);
            if (typeValue == null) {
                break missingId;
            }
            id = R.id.vend_prepaid_airtime_check;
            ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
            if (checkIcon == null) {
                break missingId;
            }
            id = R.id.vend_prepaid_type_item;
            ConstraintLayout vendPrepaidTypeItem = ViewBindings.findChildViewById(rootView, id);
            if (vendPrepaidTypeItem == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a FrameLayout.
            return new PrepaidAirtimeItemBinding((FrameLayout) rootView, providerSelectedIcon,
                    typeValue, checkIcon);
        }
        // The resource name of the failing id is appended to a string-table prefix to form the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(app.strings2.StringTable.a(19844).concat(missingId));
    }
}
