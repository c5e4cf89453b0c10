/*
 * Keeps typed references to the views of the my_products layout so callers can reach them without
 * repeated lookups. Both inflate overloads build the view tree from R.layout.my_products and pass
 * it to bind. bind finds six child views by id and wraps them, together with the root, in one
 * immutable instance. If any id is absent, bind throws instead of returning a partial object, so
 * every public field is non-null once an instance exists. The root must be a RelativeLayout,
 * because bind casts it to one.
 */
package ik.emerge.velsario.databinding;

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
import androidx.viewbinding.ViewBinding;

import ik.emerge.velsario.R;

import app.strings2.StringTable;

public final class MyProductsBinding implements ViewBinding {
    /**
     * Root of the inflated tree, handed out only through getRoot to satisfy the ViewBinding
     * contract.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageButton btnAddNewProduct;

    @NonNull
    public final ProgressBar findProductsProgressWheel;

    @NonNull
    public final RelativeLayout fragmentContent;

    @NonNull
    public final RecyclerView lvMyProducts;

    @NonNull
    public final LinearLayout myProductsLayoutNoticeBar;

    @NonNull
    public final TextView tvNoProducts;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so none of the arguments is
     * null.
     */
    private MyProductsBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnAddNewProduct,
                              @NonNull ProgressBar findProductsProgressWheel,
                              @NonNull RelativeLayout fragmentContent, @NonNull RecyclerView lvMyProducts,
                              @NonNull LinearLayout myProductsLayoutNoticeBar, @NonNull TextView tvNoProducts) {
        this.rootView = rootView;
        this.btnAddNewProduct = btnAddNewProduct;
        this.findProductsProgressWheel = findProductsProgressWheel;
        this.fragmentContent = fragmentContent;
        this.lvMyProducts = lvMyProducts;
        this.myProductsLayoutNoticeBar = myProductsLayoutNoticeBar;
        this.tvNoProducts = tvNoProducts;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyProductsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attach, the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // The parent is passed with attach set to false so the inflater can still build layout
        // params from it. Attaching happens in a separate step below, and only when requested.
        View root = inflater.inflate(R.layout.my_products, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyProductsBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id in id before searching, so a break leaves id naming the first
        // view that was not found. For example, if lv_my_products is absent, the first three
        // lookups pass and id still holds R.id.lv_my_products when control jumps past the block.
        missingId: {
            id = R.id.btn_add_new_product;
            ImageButton btnAddNewProduct = rootView.findViewById(id);
            if (btnAddNewProduct == null) {
                break missingId;
            }

            id = R.id.find_products_progress_wheel;
            ProgressBar findProductsProgressWheel = rootView.findViewById(id);
            if (findProductsProgressWheel == null) {
                break missingId;
            }

            id = R.id.fragment_content;
            RelativeLayout fragmentContent = rootView.findViewById(id);
            if (fragmentContent == null) {
                break missingId;
            }

            id = R.id.lv_my_products;
            RecyclerView lvMyProducts = rootView.findViewById(id);
            if (lvMyProducts == null) {
                break missingId;
            }

            id = R.id.my_products_layout_notice_bar;
            LinearLayout myProductsLayoutNoticeBar = rootView.findViewById(id);
            if (myProductsLayoutNoticeBar == null) {
                break missingId;
            }

            id = R.id.tv_no_products;
            TextView tvNoProducts = rootView.findViewById(id);
            if (tvNoProducts == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a RelativeLayout; any other root type
            // throws ClassCastException here.
            return new MyProductsBinding((RelativeLayout) rootView, btnAddNewProduct, findProductsProgressWheel,
                    fragmentContent, lvMyProducts, myProductsLayoutNoticeBar, tvNoProducts);
        }
        // Reached only through a break. The failing id becomes its full resource name in
        // package:type/entry form and is appended to a message prefix looked up from StringTable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.lookup(50404).concat(missingId));
    }
}
