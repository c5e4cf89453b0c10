/*
 * View binding for vend_prepaid_menu_item, a row with a label, a product icon and an expandable
 * area holding a RecyclerView. bind() checks nine child ids in a fixed order and keeps seven of
 * them as fields. icon_container and menu_label are only checked for presence. The root view fills
 * both root and contentRoot. A null lookup ends the chain with a NullPointerException naming the
 * missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import ik.emerge.velsario.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.strings2.StringTable;

public final class VendPrepaidMenuItemBinding implements ViewBinding {
    public final ImageView arrowImage;
    /**
     * Same object as root, because bind() passes the root view for both.
     */
    public final ConstraintLayout contentRoot;
    public final ConstraintLayout expandableLayout;
    public final TextView itemText;
    public final RecyclerView menuContent;
    public final ImageView prodIcon;
    public final MaterialCardView prodIconCard;
    public final ImageView prodIconSelect;
    public final ConstraintLayout root;

    /**
     * Order matters: in bind(), the first and sixth arguments are both the root, and the three
     * ImageViews map in order to arrowImage, prodIcon and prodIconSelect.
     */
    public VendPrepaidMenuItemBinding(ConstraintLayout constraintLayout, ImageView imageView, ConstraintLayout constraintLayout2, TextView textView, RecyclerView recyclerView, ConstraintLayout constraintLayout3, ImageView imageView2, MaterialCardView materialCardView, ImageView imageView3) {
        this.root = constraintLayout;
        this.arrowImage = imageView;
        this.expandableLayout = constraintLayout2;
        this.itemText = textView;
        this.menuContent = recyclerView;
        this.contentRoot = constraintLayout3;
        this.prodIcon = imageView2;
        this.prodIconCard = materialCardView;
        this.prodIconSelect = imageView3;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    public static VendPrepaidMenuItemBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent, the row gets no container layout params and is not attached.
        return inflate(layoutInflater, null, false);
    }

    public static VendPrepaidMenuItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Attach is false, so the inflater returns the row root for bind(); when attachToParent is
        // true, the row is added afterwards, which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.vend_prepaid_menu_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static VendPrepaidMenuItemBinding bind(View view) {
        // i follows each lookup, so the exception names the first id that is missing.
        int i = R.id.arro_imageview;
        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.arro_imageview);
        if (imageView2 != null) {
            i = R.id.expandable_layout;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.expandable_layout);
            if (constraintLayout != null) {
                i = R.id.icon_container;
                if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.icon_container)) != null) {
                    i = R.id.itemTv;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.itemTv);
                    if (textView != null) {
                        i = R.id.menu_content;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.menu_content);
                        if (recyclerView != null) {
                            // The root is cast here, after five lookups; a root that is not a
                            // ConstraintLayout throws ClassCastException instead of the
                            // NullPointerException below.
                            ConstraintLayout constraintLayout2 = (ConstraintLayout) view;
                            i = R.id.menu_label;
                            // Presence check only: menu_label must exist, but it is not kept.
                            if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.menu_label)) != null) {
                                i = R.id.prod_icon;
                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.prod_icon);
                                if (imageView3 != null) {
                                    i = R.id.prod_icon_card;
                                    MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.prod_icon_card);
                                    if (materialCardView != null) {
                                        i = R.id.prod_icon_select;
                                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, R.id.prod_icon_select);
                                        if (imageView4 != null) {
                                            return new VendPrepaidMenuItemBinding(constraintLayout2, imageView2, constraintLayout, textView, recyclerView, constraintLayout2, imageView3, materialCardView, imageView4);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if prod_icon_card is absent, i is R.id.prod_icon_card and its resource name is
        // appended to the StringTable entry.
        throw new NullPointerException(StringTable.get(38568).concat(view.getResources().getResourceName(i)));
    }
}
