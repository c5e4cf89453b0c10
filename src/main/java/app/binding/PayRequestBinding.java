/*
 * Binds the pay-request layout's root to its parent binding class and tracks only whether a rebind
 * is pending. The constructor has mapBindings gather the views into an indexed array, clears the
 * root's tag, tags the root with this binding and marks it dirty. No variables or observed fields
 * exist, so executeBindings just resets the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ik.emerge.velsario.R;

public final class PayRequestBinding extends MasterpassPayRequestBinding  {

    /**
     * Registers eleven view ids at indexes 1 to 11; index 0 is the root RelativeLayout, which the
     * constructor reads directly.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pay_request_top, 1);
        sViewsWithIds.put(R.id.invoice_amount, 2);
        sViewsWithIds.put(R.id.customer_name, 3);
        sViewsWithIds.put(R.id.customer_company_name, 4);
        sViewsWithIds.put(R.id.customer_email, 5);
        sViewsWithIds.put(R.id.customer_mobile_number, 6);
        sViewsWithIds.put(R.id.check_email, 7);
        sViewsWithIds.put(R.id.check_sms, 8);
        sViewsWithIds.put(R.id.checkout_invoice_layout, 9);
        sViewsWithIds.put(R.id.send_pay_request, 10);
        sViewsWithIds.put(R.id.sendPayRequestProgress, 11);
    }
    public long mDirtyFlags = -1L;

    public PayRequestBinding(DataBindingComponent bindingComponent, View root) {
        // An array size of 12 leaves room for index 0 plus the eleven registered slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private PayRequestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Storing this binding under R.id.dataBinding lets later lookups by view return this same
        // instance.
        root.setTag(R.id.dataBinding, this);
        // Sets the dirty flag to 1 and schedules executeBindings through requestRebind.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void executeBindings(){
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings(){
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
