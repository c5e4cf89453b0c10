/*
 * Gives typed access to the views of a welcome layout that has no data variables. The public
 * constructor has mapBindings walk the root view once and fill an eight-slot array by the indices
 * in sViewsWithIds. The private constructor then hands those slots to the superclass. Rebinding is
 * reduced to flag bookkeeping: invalidateAll sets one bit and requests a rebind, executeBindings
 * only clears the bits, and hasPendingBindings reports whether any bit is still set.
 */
package ik.emerge.velsario.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WelcomeActivityBindingSw600dpImpl extends WelcomeActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    // view ids mapped to their index in the bindings array
    static {
        sIncludes = null;
        // Slot 0 is kept for the root view, so the seven ids take indices 1 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ik.emerge.velsario.R.id.tabLayout, 1);
        sViewsWithIds.put(ik.emerge.velsario.R.id.imageView, 2);
        sViewsWithIds.put(ik.emerge.velsario.R.id.imageView2, 3);
        sViewsWithIds.put(ik.emerge.velsario.R.id.imageView3, 4);
        sViewsWithIds.put(ik.emerge.velsario.R.id.proceedButton, 5);
        sViewsWithIds.put(ik.emerge.velsario.R.id.cant_login, 6);
        sViewsWithIds.put(ik.emerge.velsario.R.id.privacy_policy, 7);
    }

    public WelcomeActivityBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 covers the root at index 0 plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private WelcomeActivityBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must equal the index its view id got in sViewsWithIds. The 0 is the
        // count of observed fields, which is why onFieldChange never reacts.
        super(bindingComponent, root, 0
                , (com.google.android.material.textview.MaterialTextView) bindings[6]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (com.google.android.material.button.MaterialButton) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.google.android.material.textview.MaterialTextView) bindings[7]
                , (androidx.viewpager2.widget.ViewPager2) bindings[1]
        );
        this.parentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit 0x1 is enough to make hasPendingBindings return true until
            // executeBindings runs.
            mDirtyFlags = 0x1L;
        }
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
        // Every variable id is reported as set, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change ever leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flags are reset; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
