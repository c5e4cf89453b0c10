/*
 * Binds the about-device layout, which has no variables or expressions. The static table gives
 * each view id a slot in the array that mapBindings fills from the inflated root, and slot 0 is
 * the root itself. The private constructor wraps slots 1 to 6 and 8 in row bindings for the
 * superclass. The only state is mDirtyFlags: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it, each under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ik.emerge.velsario.R;

/**
 * Data binding implementation for the about device screen.
 */
public final class AboutDeviceBindingImpl extends ActivityAboutDeviceBinding {

    @NonNull
    public static final SparseIntArray sViewsWithIds;

    static {
        // Initialize sparse array of views with IDs
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 12 and slot 0 is the root, so mapBindings below is asked for 13
        // entries.
        sViewsWithIds.put(R.id.app_version, 1);
        sViewsWithIds.put(R.id.app_code, 2);
        sViewsWithIds.put(R.id.os_version, 3);
        sViewsWithIds.put(R.id.support_top, 4);
        sViewsWithIds.put(R.id.top_enrolled, 5);
        sViewsWithIds.put(R.id.nfc_status, 6);
        sViewsWithIds.put(R.id.id, 7);
        sViewsWithIds.put(R.id.about_device_app_build_container, 8);
        sViewsWithIds.put(R.id.ksn, 9);
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.state, 11);
        sViewsWithIds.put(R.id.next, 12);

    }

    // Flags to track whether data binding is dirty (changed)
    public long mDirtyFlags = -1;

    public AboutDeviceBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings searches the tree under root and returns 13 entries. Slot i holds the view
        // whose id maps to i here, or null when no such view was found.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private AboutDeviceBindingImpl(DataBindingComponent bindingComponent,
                                   View root,
                                   Object[] bindings) {
        // The arguments do not follow slot order: slot 8 comes first, then slots 2, 1, 6, 3, 4 and
        // 5. A slot with no view becomes a null argument rather than an exception.
        super(bindingComponent, root,
               bindings[8] != null ? ComponentAppBuildsDataBinding.bind((View) bindings[8]) : null,
               bindings[2] != null ? AboutDeviceItemBinding.bind((View) bindings[2]) : null,
               bindings[1] != null ? AboutDeviceItemBinding.bind((View) bindings[1]) : null,
               bindings[6] != null ? AboutDeviceItemBinding.bind((View) bindings[6]) : null,
               bindings[3] != null ? AboutDeviceItemBinding.bind((View) bindings[3]) : null,
                bindings[4] != null ? AboutDeviceItemBinding.bind((View) bindings[4]) : null,
                bindings[5] != null ? AboutDeviceItemBinding.bind((View) bindings[5]) : null);

        // The id row is bound but not kept.
        if (bindings[7] != null) {
            // The returned binding is discarded, so the superclass gets no reference to this row.
            AboutDeviceItemBinding.bind((View) bindings[7]);
        }

        ((ConstraintLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts as pending, including the initial -1.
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
        // Nothing is observed, so a field change never requests a rebind.
        return false;
    }

    /**
     * Sets variables for data binding.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

}
