/*
 * Binds a layout with a FrameLayout root (slot 0) holding a ConstraintLayout (slot 1). That
 * ConstraintLayout includes layout_onboarding_notification, bound as a nested binding in slot 4,
 * plus error, loading, logo and two option views. The nested binding is registered as contained,
 * and invalidation, pending checks, execution and lifecycle-owner changes are all passed on to it.
 * This binding's own executeBindings only clears its flags. Dirty bit 1 marks a change reported by
 * the nested binding, and bit 2 marks a full invalidation.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.velsario.components.optionaction.OptionActionView;

import app.strings2.StringTable;
import ik.emerge.velsario.R;

public final class OnboardingHomeBinding extends FragmentPayMeBinding  {

    /**
     * Eight slots in total. The include declared under slot 1 goes into slot 4 and is inflated
     * from layout_onboarding_notification; the other id'd views fill slots 2, 3, 5, 6 and 7.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sIncludes.setIncludes(1, new String[]{StringTable.get(24279)}, new int[]{4}, new int[] { R.layout.layout_onboarding_notification});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.error_component, 2);
        sViewsWithIds.put(R.id.loading_component, 3);
        sViewsWithIds.put(R.id.velsario_home_logo, 5);
        sViewsWithIds.put(R.id.cv_send_pay, 6);
        sViewsWithIds.put(R.id.cv_invoice, 7);
    }

    public OnboardingHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private OnboardingHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LayoutOnboardingNotificationBinding) bindings[4], (OptionActionView) bindings[7],
                (OptionActionView) bindings[6], (View) bindings[2], (View) bindings[3]);
        // the home logo has no field of its own, only its type is checked
        AppCompatImageView homeLogo = (AppCompatImageView) bindings[5];
        // Registering the nested binding as contained routes its rebind requests through this
        // binding.
        ViewDataBinding notificationsResource = this.includedToolbar;
        if (notificationsResource != null) {
            setContainedBinding(notificationsResource);
        }
        ((FrameLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same lifecycle owner to the nested binding, so both observe under one owner.
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 2, replacing any earlier bits rather than adding to them, and also
                // invalidates the nested binding.
                mDirtyFlags = 2L;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the nested binding also counts as pending here.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // Runs the nested binding's pending work now instead of waiting for its own rebind.
        executeBindingsOn(includedToolbar);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, the nested binding, is handled; any other id returns false.
        if (localFieldId != 0) {
            return false;
        }
        LayoutOnboardingNotificationBinding notifications = (LayoutOnboardingNotificationBinding) object;
        // Only fieldId 0 sets bit 1. For example, after invalidateAll the flags are 2, a
        // notification with fieldId 0 makes them 3, and executeBindings resets them to 0.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

}
