/*
 * Connects the general-permissions layout to GeneralPermissionsBinding. Twenty-two view ids get
 * slots 1 to 22 and mapBindings fills a 23-entry array. Only slot 0, the root ConstraintLayout, is
 * passed to the superclass as container. The class also keeps a lock-guarded dirty-flag word:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is non-zero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import ik.emerge.velsario.R;

public final class PermissionsBinding extends GeneralPermissionsBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_general_permissions, 1);
        sViewsWithIds.put(R.id.tv_allow_access, 2);
        sViewsWithIds.put(R.id.divider1, 3);
        sViewsWithIds.put(R.id.tv_allowing_velsario, 4);
        sViewsWithIds.put(R.id.divider2, 5);
        sViewsWithIds.put(R.id.data_collection_main_view, 6);
        sViewsWithIds.put(R.id.iv_data_collection, 7);
        sViewsWithIds.put(R.id.tv_data_collection, 8);
        sViewsWithIds.put(R.id.tv_data_collection_sub, 9);
        sViewsWithIds.put(R.id.statusDataCollView, 10);
        sViewsWithIds.put(R.id.tv_dc_status, 11);
        sViewsWithIds.put(R.id.iv_dc_status, 12);
        sViewsWithIds.put(R.id.divider3, 13);
        sViewsWithIds.put(R.id.notification_main_view, 14);
        sViewsWithIds.put(R.id.iv_notification, 15);
        sViewsWithIds.put(R.id.tv_notification, 16);
        sViewsWithIds.put(R.id.tv_notification_sub, 17);
        sViewsWithIds.put(R.id.statusNotifView, 18);
        sViewsWithIds.put(R.id.tv_notification_status, 19);
        sViewsWithIds.put(R.id.iv_notification_status, 20);
        sViewsWithIds.put(R.id.skipBtn, 21);
        sViewsWithIds.put(R.id.continue_btn, 22);
    }

    public PermissionsBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 23 covers slot 0 plus the 22 mapped slots; a mapped index at or above 23 would
        // not fit the array.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }
    private PermissionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0]);
        // container is the field the superclass constructor just set from slot 0, so it refers to
        // the same root ConstraintLayout. Its tag is cleared before the binding is stored on root.
        container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Moves the flag word from its all-ones initial value to 0x1 and asks the base class for a
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the all-ones starting value with a single bit, so hasPendingBindings() stays true until executeBindings()
            // clears it.
            mDirtyFlags = 0x1L;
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

    /**
     * Accepts any id and value by returning true while storing nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returning false means a change to an observed field never schedules a rebind.
     */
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
