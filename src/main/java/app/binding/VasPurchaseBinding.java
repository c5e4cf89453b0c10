/*
 * A concrete data binding for an airtime purchase layout that has no bound variables or
 * expressions. The constructor maps 30 view slots from the id table, casts each slot to its
 * expected type, tags the root with this binding and schedules one rebind. Nothing is bound, so
 * executeBindings only clears the dirty flags, and onFieldChange never asks for a rebind. The
 * views are not kept as fields by this class; the base constructor receives only the component,
 * the root and a zero field count.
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
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

import ik.emerge.velsario.R;

public final class VasPurchaseBinding extends ActivitySelectVasAirtimeBinding  {

    /**
     * Ids take slots 1 to 29 in order, and slot 0 holds the root cast below, so the array passed
     * to mapBindings has 30 entries.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sa_layout_notice_bar, 1);
        sViewsWithIds.put(R.id.provider_type_ll, 2);
        sViewsWithIds.put(R.id.ll_service_provider, 3);
        sViewsWithIds.put(R.id.service_provider_icon, 4);
        sViewsWithIds.put(R.id.service_provider_tv, 5);
        sViewsWithIds.put(R.id.spinner_service_provider, 6);
        sViewsWithIds.put(R.id.service_provider_spinner, 7);
        sViewsWithIds.put(R.id.ll_prepaid_type, 8);
        sViewsWithIds.put(R.id.prepaid_type_icon, 9);
        sViewsWithIds.put(R.id.prepaid_type_tv, 10);
        sViewsWithIds.put(R.id.spinner_prepaid_type, 11);
        sViewsWithIds.put(R.id.prepaid_type_spinner, 12);
        sViewsWithIds.put(R.id.select_amount_ll, 13);
        sViewsWithIds.put(R.id.prepaid_amount_tv, 14);
        sViewsWithIds.put(R.id.amount_spinner, 15);
        sViewsWithIds.put(R.id.ll_vas_trx_summary, 16);
        sViewsWithIds.put(R.id.divider, 17);
        sViewsWithIds.put(R.id.tv_voucher_details, 18);
        sViewsWithIds.put(R.id.divider1, 19);
        sViewsWithIds.put(R.id.tv_voucher_total, 20);
        sViewsWithIds.put(R.id.divider2, 21);
        sViewsWithIds.put(R.id.rl_cart_items, 22);
        sViewsWithIds.put(R.id.airtime_cart, 23);
        sViewsWithIds.put(R.id.rl_txt_airtym_voucher_count, 24);
        sViewsWithIds.put(R.id.txt_airtym_voucher_count, 25);
        sViewsWithIds.put(R.id.add_voucher_btn, 26);
        sViewsWithIds.put(R.id.charge_airtime_btn, 27);
        sViewsWithIds.put(R.id.guideline, 28);
        sViewsWithIds.put(R.id.guideline2, 29);
    }

    /**
     * The view array must be built inside the this(...) call, since no statement may come before a
     * constructor delegation.
     */
    public VasPurchaseBinding(DataBindingComponent bindingComponent, View root) {
        // Views are mapped before the base constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, null, sViewsWithIds));
    }

    private VasPurchaseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local observable field count, so no field listeners are registered.
        super(bindingComponent, root, 0);
        // Each cast checks a view's class at construction, so a layout change that puts a
        // different view type at one of these ids throws ClassCastException here; a slot left null
        // passes the cast.
        MaterialButton addVoucherBtn = (MaterialButton) bindings[26];
        ImageButton airtimeCart = (ImageButton) bindings[23];
        Spinner amountSpinner = (Spinner) bindings[15];
        // Cast only to View, so any view type at this id is accepted.
        View chargeAirtimeBtn = (View) bindings[27];
        LinearLayout divider = (LinearLayout) bindings[17];
        LinearLayout divider1 = (LinearLayout) bindings[19];
        LinearLayout divider2 = (LinearLayout) bindings[21];
        Guideline guideline = (Guideline) bindings[28];
        Guideline guideline2 = (Guideline) bindings[29];
        LinearLayout llPrepaidType = (LinearLayout) bindings[8];
        LinearLayout llServiceProvider = (LinearLayout) bindings[3];
        LinearLayout llVasTrxSummary = (LinearLayout) bindings[16];
        TextView prepaidAmountTv = (TextView) bindings[14];
        ImageView prepaidTypeIcon = (ImageView) bindings[9];
        Spinner prepaidTypeSpinner = (Spinner) bindings[12];
        TextView prepaidTypeTv = (TextView) bindings[10];
        LinearLayout providerTypeLl = (LinearLayout) bindings[2];
        RelativeLayout rlCartItems = (RelativeLayout) bindings[22];
        RelativeLayout rlTxtAirtymVoucherCount = (RelativeLayout) bindings[24];
        RelativeLayout saLayoutNoticeBar = (RelativeLayout) bindings[1];
        LinearLayout selectAmountLl = (LinearLayout) bindings[13];
        ImageView serviceProviderIcon = (ImageView) bindings[4];
        Spinner serviceProviderSpinner = (Spinner) bindings[7];
        TextView serviceProviderTv = (TextView) bindings[5];
        RelativeLayout spinnerPrepaidType = (RelativeLayout) bindings[11];
        RelativeLayout spinnerServiceProvider = (RelativeLayout) bindings[6];
        TextView tvVoucherDetails = (TextView) bindings[18];
        TextView tvVoucherTotal = (TextView) bindings[20];
        TextView txtAirtymVoucherCount = (TextView) bindings[25];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets the data binding library find the existing
        // binding for that view later.
        root.setTag(R.id.dataBinding, this);
        // Leaves flags at 0x1 and requests a rebind, so hasPendingBindings is true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x1 alone marks the whole binding stale.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change report never marks anything dirty or
        // requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so a pending rebind only resets the flags to 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // Bit 0x1 requests a full rebind.
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
