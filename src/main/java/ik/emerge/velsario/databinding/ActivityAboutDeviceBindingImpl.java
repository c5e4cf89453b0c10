/*
 * Concrete binding for the about-device layout, with no bound variables. A static table maps view
 * ids to slots in a bindings array. The constructor fills that array, wraps included rows in their
 * own binding classes and passes everything to the base constructor. It then tags the root and
 * calls invalidateAll, which sets a dirty flag and requests a rebind. executeBindings only clears
 * that flag, and hasPendingBindings reports whether the flag is still set.
 */
package ik.emerge.velsario.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media.R;

public class ActivityAboutDeviceBindingImpl extends ActivityAboutDeviceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each entry maps a view id to a slot index from 1 to 11; slot 0 holds the root, which is
        // why mapBindings is asked for 12 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361925, 1);
        sViewsWithIds.put(2131363025, 2);
        sViewsWithIds.put(2131363444, 3);
        sViewsWithIds.put(2131363550, 4);
        sViewsWithIds.put(2131363004, 5);
        sViewsWithIds.put(2131362627, 6);
        sViewsWithIds.put(2131361809, 7);
        sViewsWithIds.put(2131362752, 8);
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(2131363400, 10);
        sViewsWithIds.put(2131363003, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityAboutDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and stores each registered view in the slot the table
        // above assigns to it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityAboutDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is fixed by the table: for example slot 7, the view with id 2131361809,
        // becomes aboutDeviceAppBuildContainer, and slot 1 becomes appVersion; an empty slot
        // yields null for a nested row.
        super(bindingComponent, root, 0
                , bindings[7] != null ? ComponentAppBuildsDataBinding.bind((android.view.View) bindings[7]) : null
                , bindings[1] != null ? AboutDeviceItemBinding.bind((android.view.View) bindings[1]) : null
                , bindings[6] != null ? AboutDeviceItemBinding.bind((android.view.View) bindings[6]) : null
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (android.widget.ImageView) bindings[11]
                , bindings[5] != null ? AboutDeviceItemBinding.bind((android.view.View) bindings[5]) : null
                , bindings[2] != null ? AboutDeviceItemBinding.bind((android.view.View) bindings[2]) : null
                , (android.widget.TextView) bindings[10]
                , bindings[3] != null ? AboutDeviceItemBinding.bind((android.view.View) bindings[3]) : null
                , (android.widget.TextView) bindings[9]
                , bindings[4] != null ? AboutDeviceItemBinding.bind((android.view.View) bindings[4]) : null
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Starts with all bits set, so a pending rebind is reported before the first invalidateAll
     * narrows it to 0x1.
     */
    private long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The rebind is requested after the lock is released, so the scheduling code never runs
        // while this object is held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored, and true is returned for every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting to 0 makes hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
