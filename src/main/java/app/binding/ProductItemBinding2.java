/*
 * Binds a row whose ConstraintLayout root holds a RelativeLayout, an image and four text views
 * (abbreviation, name, description, price). It accepts a Product and a
 * ProductsAdapter.ProductClickListener through setVariable or the setters. The setters only store
 * the values: they set no dirty bit and request no rebind. executeBindings writes nothing into the
 * views, so nothing shown here copies the product onto the screen.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import ik.emerge.velsario.R;
import ik.emerge.velsario.products.data.models.Product;
import products.ProductsAdapter;

public final class ProductItemBinding2 extends ProductItemBinding {

    /**
     * Slots 1 to 6 are the named children; slot 0 is the root, which becomes the container field.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.leftItem, 1);
        sViewsWithIds.put(R.id.productImage, 2);
        sViewsWithIds.put(R.id.txtProductAbr, 3);
        sViewsWithIds.put(R.id.txtProductName, 4);
        sViewsWithIds.put(R.id.txtProductDescription, 5);
        sViewsWithIds.put(R.id.txtProductPrice, 6);
    }

    public ProductItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 7 is the root plus the six ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ProductItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is container 0, image 2, abbreviation 3, description 5, name 4,
        // price 6, so name and description are swapped relative to slot order.
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (ShapeableImageView) bindings[2],
                (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[6]);
        // the left item has no field of its own, only its type is checked
        RelativeLayout leftItem = (RelativeLayout) bindings[1];
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is set alone, and the setters below never add other bits.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 24 takes the Product and id 7 takes the click listener. Any other id returns
        // false, so the caller can tell it was not consumed. A value of the wrong type throws
        // ClassCastException at the cast.
        if (24 == variableId) {
    setProduct((Product) variable);
        }
        else if (7 == variableId) {
    setViewModel((ProductsAdapter.ProductClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProductsAdapter.ProductClickListener viewModel) {
        // Stores the listener only; no rebind is requested.
        this.viewModel = viewModel;
    }
    @Override
    public void setProduct(@Nullable Product product) {
        this.product = product;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
