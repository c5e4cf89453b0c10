/*
 * Wraps the views of the airtime selection layout: a static id-to-slot table drives
 * ViewDataBinding.mapBindings, and the constructor type-checks each mapped view, clears the root
 * tag and registers itself on the root. The dirty-flag methods share one long under the instance
 * lock. invalidateAll() sets the single bit and requests a rebind, hasPendingBindings() reports
 * it, and executeBindings() only clears it, because no variables or observable fields feed any
 * view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import ik.emerge.velsario.R;

/**
 * Views-only binding for the airtime selection screen. No variables are bound, so executeBindings() only clears
 * the flag.
 */
public final class AirtimeVasBinding extends ActivitySelectVasAirtimeBinding {

    /**
     * Maps a layout view id to its slot in the array returned by mapBindings; for example
     * R.id.divider1 lands in slot 19 and is read back as bindings[19] below.
     */
    public static final SparseIntArray viewIdMap;

    static {
        // Slots 1 to 29 come from these ids and slot 0 is the root ConstraintLayout. The count of
        // 30 passed to ViewDataBinding.mapBindings must stay one above the highest slot.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.sa_layout_notice_bar, 1);
        viewIdMap.put(R.id.provider_type_ll, 2);
        viewIdMap.put(R.id.ll_service_provider, 3);
        viewIdMap.put(R.id.service_provider_icon, 4);
        viewIdMap.put(R.id.service_provider_tv, 5);
        viewIdMap.put(R.id.spinner_service_provider, 6);
        viewIdMap.put(R.id.service_provider_spinner, 7);
        viewIdMap.put(R.id.ll_prepaid_type, 8);
        viewIdMap.put(R.id.prepaid_type_icon, 9);
        viewIdMap.put(R.id.prepaid_type_tv, 10);
        viewIdMap.put(R.id.spinner_prepaid_type, 11);
        viewIdMap.put(R.id.prepaid_type_spinner, 12);
        viewIdMap.put(R.id.select_amount_ll, 13);
        viewIdMap.put(R.id.prepaid_amount_tv, 14);
        viewIdMap.put(R.id.amount_spinner, 15);
        viewIdMap.put(R.id.ll_vas_trx_summary, 16);
        viewIdMap.put(R.id.divider, 17);
        viewIdMap.put(R.id.tv_voucher_details, 18);
        viewIdMap.put(R.id.divider1, 19);
        viewIdMap.put(R.id.tv_voucher_total, 20);
        viewIdMap.put(R.id.divider2, 21);
        viewIdMap.put(R.id.rl_cart_items, 22);
        viewIdMap.put(R.id.airtime_cart, 23);
        viewIdMap.put(R.id.rl_txt_airtym_voucher_count, 24);
        viewIdMap.put(R.id.txt_airtym_voucher_count, 25);
        viewIdMap.put(R.id.add_voucher_btn, 26);
        viewIdMap.put(R.id.charge_airtime_btn, 27);
        viewIdMap.put(R.id.guideline, 28);
        viewIdMap.put(R.id.guideline2, 29);
    }

    /**
     * Starts with every bit set, so hasPendingBindings() is true from the start; the constructor's
     * invalidateAll() then narrows it to 0x1.
     */
    public long dirtyFlags = -1L;

    public AirtimeVasBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Passes 0 as the local field count: no observable fields are tracked, which is why
        // onFieldChange() always returns false.
        super(bindingComponent, root, 0);

        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 30, null, viewIdMap);
        // Views without a field are only type-checked
        MaterialButton addVoucherButton = (MaterialButton) bindings[26];
        ImageButton airtimeCartButton = (ImageButton) bindings[23];
        Spinner amountSpinner = (Spinner) bindings[15];
        // Cast only to View, so any view type in that slot passes, while each other cast here
        // throws ClassCastException at construction if the layout holds a different type.
        View chargeAirtimeButton = (View) bindings[27];
        LinearLayout divider = (LinearLayout) bindings[17];
        LinearLayout divider1 = (LinearLayout) bindings[19];
        LinearLayout divider2 = (LinearLayout) bindings[21];
        Guideline guideline = (Guideline) bindings[28];
        Guideline guideline2 = (Guideline) bindings[29];
        LinearLayout llPrepaidType = (LinearLayout) bindings[8];
        LinearLayout llServiceProvider = (LinearLayout) bindings[3];
        LinearLayout llVasTrxSummary = (LinearLayout) bindings[16];
        TextView prepaidAmountText = (TextView) bindings[14];
        ImageView prepaidTypeIcon = (ImageView) bindings[9];
        Spinner prepaidTypeSpinner = (Spinner) bindings[12];
        TextView prepaidTypeText = (TextView) bindings[10];
        LinearLayout providerTypeLayout = (LinearLayout) bindings[2];
        RelativeLayout rlCartItems = (RelativeLayout) bindings[22];
        RelativeLayout rlTxtAirtymVoucherCount = (RelativeLayout) bindings[24];
        RelativeLayout saLayoutNoticeBar = (RelativeLayout) bindings[1];
        LinearLayout selectAmountLayout = (LinearLayout) bindings[13];
        ImageView serviceProviderIcon = (ImageView) bindings[4];
        Spinner serviceProviderSpinner = (Spinner) bindings[7];
        TextView serviceProviderText = (TextView) bindings[5];
        RelativeLayout spinnerPrepaidType = (RelativeLayout) bindings[11];
        RelativeLayout spinnerServiceProvider = (RelativeLayout) bindings[6];
        TextView voucherDetailsText = (TextView) bindings[18];
        TextView voucherTotalText = (TextView) bindings[20];
        TextView txtAirtymVoucherCount = (TextView) bindings[25];
        ((ConstraintLayout) bindings[0]).setTag(null);

        // Stored under the keyed tag R.id.dataBinding, separate from the plain tag cleared just
        // above, so code reading that key from the root finds this instance.
        root.setTag(R.id.dataBinding, this);
        // Sets the dirty bit and requests a rebind, so the first pass runs executeBindings(),
        // which here just resets the flag to 0.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Accepts any variable id and reports it as set without storing anything, since this
        // binding declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        // Locks on this like invalidateAll() and hasPendingBindings(), so clearing the flags
        // cannot interleave with a concurrent write.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts, including the initial -1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit used. hasPendingBindings() reports true until executeBindings() clears it.
            dirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the rebind it schedules sees the flag already set.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0 above), so there is never a change to
        // record.
        return false;
    }
}
