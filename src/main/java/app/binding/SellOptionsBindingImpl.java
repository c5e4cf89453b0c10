/*
 * Binds the transaction home layout, which holds an included onboarding notification layout and
 * two mapped views. Given sIncludes, mapBindings puts the include's own binding in slot 1. The
 * superclass receives it, and this class reads it back as contentBinding. Lifecycle owner,
 * invalidation, pending checks and execution are forwarded to contentBinding. The dirty state uses
 * two bits: bit 0 is set when the include reports field 0 changed, and bit 1 is set by
 * invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.velsario.components.optionaction.OptionActionView;

import ik.emerge.velsario.R;
import app.strings2.StringTable;

public final class SellOptionsBindingImpl extends CentralTransactionHomeBinding {

    @NonNull
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);

    @NonNull
    public static final SparseIntArray sViewsWithIds;

    static {
        // The onboarding notification layout is included at index 1 of the root.
        sIncludes.setIncludes(0, new String[] { StringTable.get(27415) }, new int[] { 1 }, new int[] { R.layout.layout_onboarding_notification });
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 come after the include's slot 1.
        sViewsWithIds.put(R.id.img_ik_logo, 2);

        sViewsWithIds.put(R.id.cv_sell, 3);

    }

    public long mDirtyFlags = -1;

    public  SellOptionsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private  SellOptionsBindingImpl(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        // Slot 1 is the include binding and slot 3 is the option action view. The logo in slot 2
        // is not passed on.
        super(bindingComponent, root,
               (LayoutOnboardingNotificationBinding) bindings[1],
               (OptionActionView) bindings[3]);

        mDirtyFlags = -1;

        // contentBinding is linked back only when the include was found.
        if (contentBinding != null) {
            // Makes this binding the include's containing binding, so a rebind request from the
            // include goes through this binding.
            setContainedBinding(contentBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so both bindings follow one lifecycle.
        contentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // The include is checked outside the lock, and only when this binding's own flags are 0.
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses bit 1 (2L), which is separate from bit 0 (1L) set in
            // onFieldChangeContentBinding. For example, invalidateAll() followed by such a change leaves the
            // flags at 3.
            mDirtyFlags = 2L;
        }
        // Calls the include's invalidateAll() before requestRebind().
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId,@Nullable Object value) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                // Local field 0 is the include; any other local id returns false.
                return onFieldChangeContentBinding((LayoutOnboardingNotificationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onFieldChangeContentBinding(LayoutOnboardingNotificationBinding ContentBinding,
            int fieldId) {
        // Only field id 0 marks the binding dirty. For example, a fieldId of 5 returns false and
        // leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                // The OR keeps bit 1 if invalidateAll set it earlier.
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Calls the include's executeBindingsInternal() after this binding's own flags are cleared.
        executeBindingsOn(contentBinding);
    }
}
