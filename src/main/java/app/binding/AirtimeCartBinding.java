/*
 * Data binding for a layout with a ConstraintLayout root and the 29 id'd views listed below. The
 * public constructor maps the view tree into 30 slots, tags the root with this binding and
 * schedules a first rebind. State is one long of dirty bits guarded by this object's monitor.
 * invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it without
 * updating any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ik.emerge.velsario.R;

public final class AirtimeCartBinding extends ActivitySelectVasAirtimeBinding {

    /** Positions of the views with ids in the mapped bindings array. */
    public static final SparseIntArray viewIndexes;

    static {
        // Slot 0 of the mapped array is the root and has no entry here. The ids fill slots 1 to
        // 29, so the size passed to mapBindings must stay 30, one more than the highest index.
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.sa_layout_notice_bar, 1);
        viewIndexes.put(R.id.provider_type_ll, 2);
        viewIndexes.put(R.id.ll_service_provider, 3);
        viewIndexes.put(R.id.service_provider_icon, 4);
        viewIndexes.put(R.id.service_provider_tv, 5);
        viewIndexes.put(R.id.spinner_service_provider, 6);
        viewIndexes.put(R.id.service_provider_spinner, 7);
        viewIndexes.put(R.id.ll_prepaid_type, 8);
        viewIndexes.put(R.id.prepaid_type_icon, 9);
        viewIndexes.put(R.id.prepaid_type_tv, 10);
        viewIndexes.put(R.id.spinner_prepaid_type, 11);
        viewIndexes.put(R.id.prepaid_type_spinner, 12);
        viewIndexes.put(R.id.select_amount_ll, 13);
        viewIndexes.put(R.id.prepaid_amount_tv, 14);
        viewIndexes.put(R.id.amount_spinner, 15);
        viewIndexes.put(R.id.ll_vas_trx_summary, 16);
        viewIndexes.put(R.id.divider, 17);
        viewIndexes.put(R.id.tv_voucher_details, 18);
        viewIndexes.put(R.id.divider1, 19);
        viewIndexes.put(R.id.tv_voucher_total, 20);
        viewIndexes.put(R.id.divider2, 21);
        viewIndexes.put(R.id.rl_cart_items, 22);
        viewIndexes.put(R.id.airtime_cart, 23);
        viewIndexes.put(R.id.rl_txt_airtym_voucher_count, 24);
        viewIndexes.put(R.id.txt_airtym_voucher_count, 25);
        viewIndexes.put(R.id.add_voucher_btn, 26);
        viewIndexes.put(R.id.charge_airtime_btn, 27);
        viewIndexes.put(R.id.guideline, 28);
        viewIndexes.put(R.id.guideline2, 29);
    }
    // dirty flag
    public long dirtyFlags = -1L;

    public AirtimeCartBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, null, viewIndexes));
    }

    private AirtimeCartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The final 0 declares no observed local fields, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this instance on the root under the dataBinding tag key, so a later lookup on the
        // same view returns it instead of binding again.
        root.setTag(R.id.dataBinding, this);
        // Replaces the starting value of -1 (all bits set) with bit 1 and requests a rebind, so
        // executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and ignores the value, since there are no variables to store.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
