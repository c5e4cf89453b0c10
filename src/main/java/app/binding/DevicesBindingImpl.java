/*
 * Binds the device selection layout. Four ids map to slots 1 to 4 of the array that mapBindings
 * fills, and slot 0 is the root. The constructor casts those slots to their view types for the
 * superclass. There are no variables and no observed fields, so mDirtyFlags alone records whether
 * a rebind is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ik.emerge.velsario.R;

public final class DevicesBindingImpl extends DeviceSelectionBinding {

    @NonNull
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_layout, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.tv_no_device, 3);

        sViewsWithIds.put(R.id.tv_pairing_message, 4);

    }


    /**
     * The field defaults to 0. The constructor sets it to -1 after super returns, and
     * invalidateAll then sets it to 1.
     */
    public long mDirtyFlags;


    public DevicesBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));

    }

    private DevicesBindingImpl(DataBindingComponent bindingComponent,
                               View root, Object[] bindings) {
        // This superclass takes the root first and the component last. The slots are passed in the
        // order 3, 4, 2, 1, and a null slot casts to null rather than failing.
        super(root,
                (TextView) bindings[3],
                (TextView) bindings[4],
                (RecyclerView) bindings[2],
                (SwipeRefreshLayout) bindings[1],
                bindingComponent);

        mDirtyFlags = -1;

        ((ConstraintLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        // The flags end at 1 and a rebind is scheduled, so hasPendingBindings returns true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all a rebind does, because there are no expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }

}
