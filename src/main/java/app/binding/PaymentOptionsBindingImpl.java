/*
 * Concrete data binding for a FrameLayout root whose ConstraintLayout includes an onboarding
 * notification layout. Static tables tell mapBindings which ids become slots and where the
 * included binding goes. The constructor passes slots to the superclass and registers the included
 * header as a contained binding. Invalidation, pending checks, lifecycle owner and execution are
 * forwarded to the header, and a whole-object change reported for the header marks this binding
 * dirty.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import ik.emerge.velsario.R;
import app.strings2.StringTable;

/**
 * layout for choosing a payment method
 */
public final class PaymentOptionsBindingImpl extends FragmentSelectPaymentMethodBinding   {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are eleven slots. setIncludes(1, ...) says the ConstraintLayout in slot 1 holds
        // one include, tagged with the looked-up string, whose binding is built from
        // layout_onboarding_notification and stored in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1,
            new String[] {StringTable.get(35833)},
            new int[] {4},
            new int[] {ik.emerge.velsario.R.layout.layout_onboarding_notification});
        // Slots 2, 3 and 5 to 10 are plain views found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ik.emerge.velsario.R.id.error_component, 2);
        sViewsWithIds.put(ik.emerge.velsario.R.id.loading_component, 3);
        sViewsWithIds.put(ik.emerge.velsario.R.id.img_ik_logo, 5);
        sViewsWithIds.put(ik.emerge.velsario.R.id.cv_card_payment, 6);
        sViewsWithIds.put(ik.emerge.velsario.R.id.cv_tap_on_phone, 7);
        sViewsWithIds.put(ik.emerge.velsario.R.id.cv_cash_payment, 8);
        sViewsWithIds.put(ik.emerge.velsario.R.id.cv_send_pay, 9);
        sViewsWithIds.put(ik.emerge.velsario.R.id.cv_invoice, 10);
    }

    public long mDirtyFlags = -1;

    public PaymentOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PaymentOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LayoutOnboardingNotificationBinding) bindings[4]
            , (com.velsario.components.optionaction.OptionActionView) bindings[6]
            , (com.velsario.components.optionaction.OptionActionView) bindings[8]
            , (com.velsario.components.optionaction.OptionActionView) bindings[7]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            );
        // Records this binding as the container of the included header binding.
        setContainedBinding(this.header);

        ((FrameLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the plain invalidation bit; 0x1 is reserved for header changes.
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated too, so one rebind refreshes both.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Clean flags here do not prove nothing is pending, so the header is asked as well.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included header; any other id is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeContainerNotificationContractless((LayoutOnboardingNotificationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContainerNotificationContractless(LayoutOnboardingNotificationBinding ContainerNotificationContractless, int fieldId) {
        // field id 0 stands for a change of all fields
        if (fieldId == 0) {
            // A whole-object change sets the header bit 0x1 and returns true; a single-field
            // change returns false and leaves the flags alone.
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
            mDirtyFlags = 0;
        }
        // The flags are cleared before the header runs its own pending bindings.
        executeBindingsOn(header);
    }
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
        flag mapping end*/
}
