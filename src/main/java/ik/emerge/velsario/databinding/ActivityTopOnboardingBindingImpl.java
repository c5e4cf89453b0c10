/*
 * Binds the top-onboarding layout's views for the data binding framework. The public constructor
 * has mapBindings walk the root view into a 16-slot array, using sViewsWithIds to place each
 * id-tagged view at its slot. The private constructor then casts those slots and passes them to
 * the superclass in its parameter order. The layout has no variables, so setVariable stores
 * nothing, onFieldChange never reports a change and executeBindings only clears the dirty flag.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the instance lock.
 */
package ik.emerge.velsario.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityTopOnboardingBindingImpl extends ActivityTopOnboardingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array. Slot 0 has no entry because
        // it holds the root ConstraintLayout, and slots 1 to 15 come from these entries.
        sViewsWithIds.put(2131363533, 1);
        sViewsWithIds.put(2131363352, 2);
        sViewsWithIds.put(2131363544, 3);
        sViewsWithIds.put(2131362761, 4);
        sViewsWithIds.put(2131362763, 5);
        sViewsWithIds.put(2131362762, 6);
        sViewsWithIds.put(2131362760, 7);
        sViewsWithIds.put(2131363021, 8);
        sViewsWithIds.put(2131363020, 9);
        sViewsWithIds.put(2131363789, 10);
        sViewsWithIds.put(2131363771, 11);
        sViewsWithIds.put(2131361999, 12);
        sViewsWithIds.put(2131363272, 13);
        sViewsWithIds.put(2131362568, 14);
        sViewsWithIds.put(2131362569, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityTopOnboardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 16 covers slot 0 plus the highest mapped index, 15; a smaller size would leave
        // no room for the last slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityTopOnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is tracked. The casts must follow
        // the superclass parameter order: bindings[12], the Button, comes first, while the toolbar
        // in slot 1 comes thirteenth.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (com.pelvinex.SensoryBrandingView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is set to 1 rather than OR-ed with other bits, because this layout
                // tracks a single bit.
                mDirtyFlags = 0x1L;
        }
        // The rebind is requested after the lock is released, so the flag is set before any rebind
        // can read it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the all-ones starting value of the
            // field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId without storing anything, because the layout has no
        // variables to hold.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so clearing the flag is all that happens and
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
