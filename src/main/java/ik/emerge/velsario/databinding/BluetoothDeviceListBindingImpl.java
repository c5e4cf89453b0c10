/*
 * Supplies the concrete binding for bluetooth_device_list: it maps the layout's views into an
 * array by slot, passes them to the abstract parent in its parameter order, and tracks pending
 * work with a dirty-flag word. The layout has no variables or observable fields, so a rebind only
 * clears the flags.
 */
package ik.emerge.velsario.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ik.emerge.velsario.R;

public class BluetoothDeviceListBindingImpl extends BluetoothDeviceListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array that mapBindings fills; slot 0 is
        // left for the root container.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvDevice, 1);
        sViewsWithIds.put(R.id.tvNoDevice, 2);
        sViewsWithIds.put(R.id.btSwipeContainer, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BluetoothDeviceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root into an array of 5 slots, which matches slot 0 plus the four
        // ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BluetoothDeviceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed. The slots are reordered to the parent's parameter order:
        // 3 swipe container, 4 recycler, 1 tvDevice, 2 tvNoDevice.
        super(bindingComponent, root, 0
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 holds the ConstraintLayout container; its tag is cleared, and setRootTag then
        // stores this binding on the root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty once construction ends, so the first rebind pass runs
        // executeBindings and clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag used; the field starts with every bit set, but the
                // constructor replaces that with 0x1 through this call. Access is synchronized on
                // this because flags can be read and written from different threads.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag word means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variableId is accepted with true, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Because no observable fields are registered, a change notification never triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
