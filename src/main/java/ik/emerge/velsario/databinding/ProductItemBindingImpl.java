package ik.emerge.velsario.databinding;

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

import ik.emerge.velsario.mvi.cleanarch.domain.models.products.data.Product;
import ik.emerge.velsario.mvi.cleanarch.presentation.adapter.ProductAdapter;

/** The class holds the binding for the product item.
 */
@SuppressWarnings({"WeakerAccess", "deprecation", "cast", "unchecked"})
public class ProductItemBindingImpl extends ProductItemBinding {
    /** A collection of related view bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /** A collection of ids and their related view binding ids.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array built by mapBindings; the
        // slots must match the casts in the private constructor.
        sViewsWithIds.put(2131362779, 1);
        sViewsWithIds.put(2131363126, 2);
        sViewsWithIds.put(2131363776, 3);
        sViewsWithIds.put(2131363778, 4);
        sViewsWithIds.put(2131363777, 5);
        sViewsWithIds.put(2131363779, 6);
    }

    // variables.
    /** The long value for the dirty flags.
     */
    private long mDirtyFlags = -1L;

    /** Constructs the ProductItemBindingImpl class object.
     * @param bindingComponent The binding component instance for the view binding.
     * @param root The root view for the class.
     */
    public ProductItemBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Seven slots are mapped: slot 0 holds the root and slots 1 to 6 come from the table
        // above.
        this(bindingComponent, root, ProductItemBindingImpl.mapBindings(bindingComponent, root, 7, ProductItemBindingImpl.sIncludes, ProductItemBindingImpl.sViewsWithIds));
    }

    /** Constructs the ProductItemBindingImpl class object.
     * @param bindingComponent The binding component instance for the view binding.
     * @param root The root view for the class.
     * @param bindings Is a collection of parameters from the binding class.
     */
    private ProductItemBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        // Slot order decides which view goes to each field: 1 is the RelativeLayout, 0 the
        // container, 2 the image, then the text views in slots 3, 5, 4 and 6, in that order.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[1], (ConstraintLayout) bindings[0], (ShapeableImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[6]);
        // Clears the layout tag on the container so it is not mapped again later.
        this.productClContainer.setTag(null);

        this.setRootTag(root);
        // Marks everything dirty so the first pass through executeBindings runs.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only one dirty bit, 4, is set here, and executeBindings clears every flag together.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Starts at -1, so pending is true until the first executeBindings sets it to 0.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable ids 28 and 7 are the product and the callback; any other id returns false so
        // the caller knows the variable was not taken.
        if (28 == variableId) {
            this.setProduct((Product) variable);
        }
        else if (7 == variableId) {
            this.setCallback((ProductAdapter.ProductItemListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProduct(@Nullable final Product product) {
        // Only stores the product; no dirty flag is set and no rebind is requested, so views do
        // not change here.
        this.mProduct = product;
    }

    @Override
    public void setCallback(@Nullable final ProductAdapter.ProductItemListener callback) {
        this.mCallback = callback;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags without writing to any view, so both bound variables have no effect on
        // the display.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable final Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }
}
