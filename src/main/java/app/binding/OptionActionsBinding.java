/*
 * Concrete data binding extending FragmentPayMeBinding. Its onFieldChange handles local field 0 as
 * a LayoutOnboardingNotificationBinding. The constructor maps the root's views, passes selected
 * ones to the superclass, tags the root with this binding and calls invalidateAll. Dirty state
 * lives in mDirtyFlags, guarded by synchronized(this): bit 0x1 marks a notification change, 0x2
 * marks a full invalidation, and executeBindings clears both.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ik.emerge.velsario.R;

public final class OptionActionsBinding extends FragmentPayMeBinding {

    /**
     * Maps view ids to their slots in the bindings array. Slot 0 holds the layout root, which has
     * no entry here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.error_component, 1);
        sViewsWithIds.put(R.id.loading_component, 2);
        sViewsWithIds.put(R.id.velsario_home_logo, 3);
        sViewsWithIds.put(R.id.cv_send_pay, 4);
        sViewsWithIds.put(R.id.cv_invoice, 5);
    }

    public OptionActionsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 6 slots: slot 0 for the root plus one for each index used
        // in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private OptionActionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, null
            , (com.velsario.components.optionaction.OptionActionView) bindings[5]
            , (com.velsario.components.optionaction.OptionActionView) bindings[4]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Tagging the root with R.id.dataBinding lets the library find this binding again from the
        // view.
        root.setTag(R.id.dataBinding, this);
        // The field initializer set all bits of mDirtyFlags. This call replaces them with 0x2 and
        // schedules a rebind, so a new instance starts with pending bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only one handled. Any other id returns false, which means
                // no rebind is needed.
                return onChangeNotification((LayoutOnboardingNotificationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNotification(LayoutOnboardingNotificationBinding Notification, int fieldId) {
        // Only fieldId 0 marks bit 0x1. Any other property id leaves the flags alone and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only clears the dirty bits; no view is written here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notification
        flag 1 (0x2L): null
    flag mapping end*/
}
