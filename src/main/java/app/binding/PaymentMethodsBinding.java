/*
 * Concrete data binding for the payment method selection layout, built over an 11-slot view array
 * in which slot 4 holds the binding of an included notification layout, exposed as header. The
 * header is kept in step with this binding: the lifecycle owner, invalidation, pending-binding
 * checks and execution all pass through to it. Local field 0 watches the header, so a
 * whole-binding change there sets dirty bit 0x1, while invalidateAll sets 0x2. The layout declares
 * no variables, so executeBindings clears flags and runs the header's bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import ik.emerge.velsario.R;
import app.strings2.StringTable;

public final class PaymentMethodsBinding extends FragmentSelectPaymentMethodBinding{

    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        // The 11 matches the slot count given to mapBindings; setIncludes says the view in slot 1
        // contains an include, identified by the tag string from the table, whose binding is
        // stored in slot 4.
        includedLayouts = new IncludedLayouts(11);
        includedLayouts.setIncludes(1, new String[] {StringTable.get(30540)},
            new int[] {4}, new int[] { R.layout.layout_onboarding_notification});
        viewIdMap = new SparseIntArray();
        // Each entry sends a view id to its array slot; slots 3, 9 and 10 are mapped here but are
        // not passed to the parent constructor.
        viewIdMap.put(R.id.error_component, 2);
        viewIdMap.put(R.id.loading_component, 3);
        viewIdMap.put(R.id.img_ik_logo, 5);
        viewIdMap.put(R.id.cv_card_payment, 6);
        viewIdMap.put(R.id.cv_tap_on_phone, 7);
        viewIdMap.put(R.id.cv_cash_payment, 8);
        viewIdMap.put(R.id.cv_send_pay, 9);
        viewIdMap.put(R.id.cv_invoice, 10);
    }

    public PaymentMethodsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewIdMap));
    }
    private PaymentMethodsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor rather than the slots; for example, slot 8
        // is passed before slot 7.
        super(bindingComponent, root
            , (LayoutOnboardingNotificationBinding) bindings[4]
            , (com.velsario.components.optionaction.OptionActionView) bindings[6]
            , (com.velsario.components.optionaction.OptionActionView) bindings[8]
            , (com.velsario.components.optionaction.OptionActionView) bindings[7]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            );
        // Link the included layout back to this binding
        if (this.header != null) {
            // Marks this binding as the header's container, tying the included binding to this
            // one.
            setContainedBinding(this.header);
        }
        ((FrameLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Storing this binding under the dataBinding tag lets DataBindingUtil find this instance
        // from the root instead of binding again.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on gives the included layout the same lifecycle as this one for any
        // LiveData it observes.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No expressions belong to this layout, so clearing the flags is all the local work
            // before the header runs its own bindings.
            mDirtyFlags = 0;
        }
        // Run the included layout's pending bindings
        executeBindingsOn(header);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header counts as pending here too, even when this binding's
        // own flags are 0.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the invalidate-all bit, separate from the 0x1 header bit; invalidating the
            // header as well marks the included layout dirty before the rebind is requested.
            mDirtyFlags = 0x2L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the header binding, matching flag 0 in the mapping below; any
                // other id is ignored.
                return onChangeHeader((LayoutOnboardingNotificationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(LayoutOnboardingNotificationBinding Header, int fieldId) {
        // Field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // For example, flags at 0x0 become 0x1, so hasPendingBindings returns true
                    // until executeBindings resets them to 0.
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells ViewDataBinding to request a rebind; other field ids return
            // false and change nothing.
            return true;
        }
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
    flag mapping end*/
}
