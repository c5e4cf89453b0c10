/*
 * View binding for the my_products layout under a RelativeLayout root, exposing an add-product
 * button, a progress wheel, a RecyclerView of products and an empty-state text. bind checks six
 * child ids in order. Two of them, fragment_content and the notice bar, are looked up but not kept
 * in fields. Any missing id, kept or not, aborts with a NullPointerException naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import ik.emerge.velsario.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.strings2.StringTable;

public final class MyProductsBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageButton addProductButton;

    @NonNull
    public final ProgressBar progressWheel;

    @NonNull
    public final RecyclerView productsList;

    @NonNull
    public final TextView emptyText;

    public MyProductsBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageButton addProductButton, @NonNull ProgressBar progressWheel,
            @NonNull RecyclerView productsList, @NonNull TextView emptyText) {
        this.rootView = rootView;
        this.addProductButton = addProductButton;
        this.progressWheel = progressWheel;
        this.productsList = productsList;
        this.emptyText = emptyText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyProductsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyProductsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the root take the parent's layout
        // params. attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.my_products, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyProductsBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves id set to the id that failed, and the code after this block reports it.
        // Example: if btnAddNewProduct and findProductsProgressWheel are present but
        // fragment_content is absent, id is R.id.fragment_content at the break and lvMyProducts is
        // never searched.
        missingId: {
            id = R.id.btnAddNewProduct;
            ImageButton addProductButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (addProductButton == null) {
                break missingId;
            }

            id = R.id.findProductsProgressWheel;
            ProgressBar progressWheel = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressWheel == null) {
                break missingId;
            }

            id = R.id.fragment_content;
            // Found only to confirm it exists. No field keeps this view, but its absence still
            // makes bind fail.
            RelativeLayout fragmentContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (fragmentContent == null) {
                break missingId;
            }

            id = R.id.lvMyProducts;
            RecyclerView productsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (productsList == null) {
                break missingId;
            }

            id = R.id.my_products_layout_notice_bar;
            // Like fragment_content, this view must exist for bind to succeed even though no field
            // holds it.
            LinearLayout myProductsLayoutNoticeBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (myProductsLayoutNoticeBar == null) {
                break missingId;
            }

            id = R.id.tvNoProducts;
            TextView emptyText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout.
            return new MyProductsBinding((RelativeLayout) rootView, addProductButton, progressWheel,
                    productsList, emptyText);
        }
        // getResourceName gives the failing id's resource name, which is appended to
        // StringTable.a(9311) as the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.a(9311).concat(missingId));
    }
}
