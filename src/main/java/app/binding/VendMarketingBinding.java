/*
 * View binding for the vend marketing banner: bind() checks that four child views exist and wraps
 * the root, which serves as both rootView and bannerLayout, while inflate() inflates unattached
 * and optionally adds the result to the parent itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ik.emerge.velsario.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.strings2.StringTable;

public final class VendMarketingBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final ConstraintLayout bannerLayout;

    public VendMarketingBinding(ConstraintLayout rootView, ConstraintLayout bannerLayout) {
        this.rootView = rootView;
        this.bannerLayout = bannerLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static VendMarketingBinding bind(View view) {
        // id is set before each lookup so that, after a break, it names the first view not found.
        int id;
        missingId:
        {
            id = R.id.banner_background;
            if (((ImageView) ViewBindings.findChildViewById(view, id)) == null) break missingId;

            // The cast comes after the first lookup, so a missing banner_background is reported
            // before a non-ConstraintLayout root would throw ClassCastException.
            ConstraintLayout vendMarketingRoot = (ConstraintLayout) view;

            id = R.id.vend_banner_title1;
            if (((TextView) ViewBindings.findChildViewById(view, id)) == null) break missingId;

            id = R.id.vend_banner_title2;
            if (((TextView) ViewBindings.findChildViewById(view, id)) == null) break missingId;

            id = R.id.vend_banner_title3;
            if (((TextView) ViewBindings.findChildViewById(view, id)) == null) break missingId;

            return new VendMarketingBinding(vendMarketingRoot, vendMarketingRoot);
        }
        // Appends the missing view's resource name to a message from StringTable and throws
        // NullPointerException.
        String idName = view.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.get(31332).concat(idName));
    }

    public static VendMarketingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static VendMarketingBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                               boolean attachToParent) {
        View root = inflater.inflate(R.layout.vend_marketing_component, parent, false);
        // Requires a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
