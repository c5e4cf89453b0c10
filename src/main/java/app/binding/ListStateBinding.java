/*
 * Binds a layout whose root ConstraintLayout holds a progress bar, an error image, an error text
 * and a RecyclerView to the fields of FragmentTransactionHistoryBinding. It has no variables and
 * no observed fields, so invalidation and execution only set and clear a dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ik.emerge.velsario.R;

public final class ListStateBinding extends FragmentTransactionHistoryBinding  {

    /**
     * Maps each view id to its slot in the array built by mapBindings. Slot 0 is the root, so
     * these slots run from 1 to 4 and the array size passed below is 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, with all bits set, so hasPendingBindings reports true until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.imgError, 2);
        sViewsWithIds.put(R.id.txt_v_error, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }

    public ListStateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ListStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the order the superclass constructor expects, not in slot order: image 2,
        // progress bar 1, list 4, text 3.
        super(bindingComponent, root, (AppCompatImageView) bindings[2], (ProgressBar) bindings[1],
                (RecyclerView) bindings[4], (TextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding return it for that
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
        // There are no declared variables, yet every id is reported as set.
        boolean variableSet = true;
        return variableSet;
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
