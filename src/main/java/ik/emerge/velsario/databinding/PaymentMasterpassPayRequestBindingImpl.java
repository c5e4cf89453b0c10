/*
 * Concrete binding for payment_masterpass_pay_request, which declares no bound variables. The
 * public constructor has mapBindings place the root and eleven id-bearing views into a twelve-slot
 * array. The private constructor forwards those views to the parent fields. One dirty-flag word is
 * shared by invalidateAll, hasPendingBindings and executeBindings, and a pass is pending from
 * construction until executeBindings clears it.
 */
package ik.emerge.velsario.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ik.emerge.velsario.R;

public class PaymentMasterpassPayRequestBindingImpl extends PaymentMasterpassPayRequestBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run 1 to 11 in the order below; slot 0 belongs to the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.payRequestTop, 1);
        sViewsWithIds.put(R.id.invoiceAmount, 2);
        sViewsWithIds.put(R.id.customerName, 3);
        sViewsWithIds.put(R.id.customerCompanyName, 4);
        sViewsWithIds.put(R.id.customerEmail, 5);
        sViewsWithIds.put(R.id.customerMobileNumber, 6);
        sViewsWithIds.put(R.id.checkEmail, 7);
        sViewsWithIds.put(R.id.checkSms, 8);
        sViewsWithIds.put(R.id.checkoutInvoiceLayout, 9);
        // Slot 10 is keyed by the resource id of the view passed as sendPayRequest.
        sViewsWithIds.put(R.id.send_pay_request, 10);
        sViewsWithIds.put(R.id.sendPayRequestProgress, 11);
    }
    /**
     * Root view from slot 0; a root that is not a RelativeLayout throws ClassCastException at the
     * cast.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public PaymentMasterpassPayRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 12 is the root plus the eleven ids; an added id needs this count raised, or its
        // slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PaymentMasterpassPayRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor: checkEmail from slot 7 comes first, and
        // customerName from slot 3 comes after the three other EditTexts in slots 4 to 6.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.ProgressBar) bindings[11]
            );
        // The root's inflation tag is cleared, and the binding itself is then stored on the root
        // by setRootTag.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flags at 1 and requests a rebind, so one pass is pending after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone marks a full rebind, since no variables have bits of their own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True from construction or any invalidateAll until executeBindings resets the
                // flags.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value and the id are ignored, and true is returned for every id.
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
            // The flags are cleared under the same lock used by invalidateAll and
            // hasPendingBindings; no view is updated.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set until the constructor's call to invalidateAll replaces the value with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
