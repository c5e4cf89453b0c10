/*
 * View-binding holder for the vend_prepaid_product_network_item layout, a FrameLayout root with
 * four required children. inflate inflates the layout unattached, adds it to the parent on request
 * and calls bind. bind looks the children up in a fixed order and throws on the first missing one,
 * naming its resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ik.emerge.velsario.R;
import app.strings2.StringTable;

public final class VendPrepaidProductNetworkItemBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final FrameLayout networkBackground;

    public final ImageView networkCheck;

    public final MaterialCardView networkItem;

    public final ImageView providerIcon;

    public VendPrepaidProductNetworkItemBinding(FrameLayout rootView,
            FrameLayout networkBackground, ImageView networkCheck, MaterialCardView networkItem,
            ImageView providerIcon) {
        this.rootView = rootView;
        this.networkBackground = networkBackground;
        this.networkCheck = networkCheck;
        this.networkItem = networkItem;
        this.providerIcon = providerIcon;
    }

    /**
     * Returns the FrameLayout that inflate produced or that bind was given.
     */
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static VendPrepaidProductNetworkItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static VendPrepaidProductNetworkItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing false means the parent supplies only layout params; with attachToParent true, a
        // null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.vend_prepaid_product_network_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static VendPrepaidProductNetworkItemBinding bind(View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // Lookups run in this order, so when several children are missing the error names the
            // first one, for example vend_prepaid_network_bg before vend_provider_icon.
            id = R.id.vend_prepaid_network_bg;
            FrameLayout networkBackground = ViewBindings.findChildViewById(rootView, id);
            if (networkBackground == null) {
                break missingId;
            }

            id = R.id.vend_prepaid_network_check;
            ImageView networkCheck = ViewBindings.findChildViewById(rootView, id);
            if (networkCheck == null) {
                break missingId;
            }

            id = R.id.vend_prepaid_network_item;
            MaterialCardView networkItem = ViewBindings.findChildViewById(rootView, id);
            if (networkItem == null) {
                break missingId;
            }

            id = R.id.vend_provider_icon;
            ImageView providerIcon = ViewBindings.findChildViewById(rootView, id);
            if (providerIcon == null) {
                break missingId;
            }

            // Reached only when all four children were found; the root cast throws
            // ClassCastException if the layout root isn't a FrameLayout.
            return new VendPrepaidProductNetworkItemBinding((FrameLayout) rootView, networkBackground,
                    networkCheck, networkItem, providerIcon);
        }
        // id still holds the id whose lookup returned null, and its full resource name is appended
        // to the StringTable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.get(22075).concat(missingId));
    }
}
