/*
 * View binding for the vend_product_item layout, whose root is itself a VendProductItemView, so
 * rootView and itemView hold the same object. inflate hands the inflated root to bind. bind does
 * no child lookups and only rejects a null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ik.emerge.velsario.R;
import ik.emerge.velsario.widgets.VendProductItemView;
import androidx.viewbinding.ViewBinding;
import app.strings2.StringTable;

public final class VendProductItemBinding implements ViewBinding {
    @NonNull
    public final VendProductItemView rootView;

    @NonNull
    public final VendProductItemView itemView;

    public VendProductItemBinding(@NonNull VendProductItemView rootView,
            @NonNull VendProductItemView itemView) {
        this.rootView = rootView;
        this.itemView = itemView;
    }

    @Override
    @NonNull
    public VendProductItemView getRoot() {
        return rootView;
    }

    @NonNull
    public static VendProductItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VendProductItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lends layout params without the view being attached. attachToParent true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.vend_product_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VendProductItemBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            // A null view throws a NullPointerException whose message is StringTable.a(9365)
            // alone; there is no id, so no resource name is added.
            throw new NullPointerException(StringTable.a(9365));
        }

        // The cast requires the view to be a VendProductItemView; any other type fails with a
        // ClassCastException.
        VendProductItemView itemView = (VendProductItemView) rootView;

        return new VendProductItemBinding((VendProductItemView) rootView, itemView);
    }
}
