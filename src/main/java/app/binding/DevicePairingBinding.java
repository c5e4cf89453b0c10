/*
 * Binds the device pairing layout to its parent binding class with no variables or bound
 * expressions. The constructor maps the view tree into a five-slot array and tags the root with
 * this binding. invalidateAll sets the dirty flag and requests a rebind, and executeBindings only
 * clears that flag again. hasPendingBindings reports whether the flag is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ik.emerge.velsario.R;

public final class DevicePairingBinding extends ActivityBtConnectorBinding {

    /**
     * Maps layout ids to slots in the array mapBindings returns. Slot 0 is the root
     * ConstraintLayout, so these ids start at 1.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_no_device, 1);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.tv_pairing_message, 4);
    }

    public DevicePairingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 passed to mapBindings is the array size, one more than the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private DevicePairingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        RecyclerView recyclerView = (RecyclerView) bindings[3];
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) bindings[2];
        TextView noDeviceText = (TextView) bindings[1];
        TextView pairingMessageText = (TextView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x1 replaces any earlier value rather than adding to it. Since
            // executeBindings binds nothing, any non-zero value has the same meaning here.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Non-zero while a rebind is pending.
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
