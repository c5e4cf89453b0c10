/*
 * Binds the payment-method selection layout, which includes a nested notification layout with its
 * own binding. mapBindings uses both the included-layout table and the id table to fill 11 slots,
 * and the nested binding from slot 4 goes to the superclass first. This class then registers the
 * header field as contained and forwards lifecycle owner, invalidation, pending checks and
 * execution to it. The flag long gets 0x2 on full invalidation and 0x1 when the header reports a
 * change.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsario.components.optionaction.OptionActionView;

import ik.emerge.velsario.R;
import app.strings2.StringTable;

public final class PaymentOptionsBinding2 extends FragmentSelectPaymentMethodBinding {

    /**
     * Describes which slots hold included layouts; read by mapBindings alongside viewIdMap.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    /**
     * The id table skips slots 0, 1 and 4: 0 and 1 are the two containers whose tags the
     * constructor clears, and 4 comes from includedLayouts.
     */
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

    static {
        // Sized 11 to match the count passed to ViewDataBinding.mapBindings. The entry puts the included
        // layout_onboarding_notification in slot 4, nested inside slot 1.
        includedLayouts = new ViewDataBinding.IncludedLayouts(11);
        includedLayouts.setIncludes(1,
                new String[]{StringTable.get(31655)},
                new int[]{4},
                new int[]{R.layout.layout_onboarding_notification});

        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.error_component, 2);
        viewIdMap.put(R.id.loading_component, 3);
        viewIdMap.put(R.id.img_ik_logo, 5);
        viewIdMap.put(R.id.cv_card_payment, 6);
        viewIdMap.put(R.id.cv_tap_on_phone, 7);
        viewIdMap.put(R.id.cv_cash_payment, 8);
        viewIdMap.put(R.id.cv_send_pay, 9);
        viewIdMap.put(R.id.cv_invoice, 10);
    }

    public PaymentOptionsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewIdMap));
    }

    private PaymentOptionsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        super(bindingComponent, root,
                (LayoutOnboardingNotificationBinding) bindings[4],
                (OptionActionView) bindings[6],
                (OptionActionView) bindings[8],
                (OptionActionView) bindings[7],
                (View) bindings[2],
                (AppCompatImageView) bindings[5]);
        // Views without a field are only type-checked
        OptionActionView invoiceOption = (OptionActionView) bindings[10];
        OptionActionView sendPayOption = (OptionActionView) bindings[9];
        View loadingComponent = (View) bindings[3];

        // Marks the header as contained in this binding; skipped when it is null.
        if (header != null) {
            setContainedBinding(header);
        }

        ((FrameLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Calls super first, then passes the same owner down so the header observes with the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);

        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No own views are bound, so the flags are just cleared before the header runs its
            // pending bindings.
            this.dirtyFlags = 0;
        }

        executeBindingsOn(header);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        // Pending work in the header counts too, so this returns true even when this binding's own
        // flags are 0.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full invalidation uses bit 0x2; 0x1 is left for header changes recorded in
            // onChangeHeader().
            dirtyFlags = 0x2L;
        }

        // Invalidates the header before requesting the rebind, so the rebind finds work pending on
        // both levels.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeHeader((LayoutOnboardingNotificationBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeader(
            LayoutOnboardingNotificationBinding header,
            int branchLocalFieldId) {

        // Only field id 0 marks this binding dirty: a call with 0 ORs 0x1 into the flags and
        // returns true, any other id returns false with the flags unchanged.
        if (branchLocalFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
