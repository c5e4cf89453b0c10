/*
 * Connects the checkout screen's view tree to its data-binding base class. A static table gives
 * each view id a slot, and the public constructor fills a 38-slot array from the tree. It then
 * hands typed views to the superclass, clears the tags on slots 0 and 1, tags the root with this
 * binding and marks it dirty. One long flag, guarded by the object's lock, records pending work:
 * invalidateAll sets it and asks for a rebind, executeBindings clears it, and hasPendingBindings
 * reports it. The only variable accepted is the activity.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import ik.emerge.velsario.R;
import ik.emerge.velsario.checkout.ui.activities.CheckoutActivity;

public final class CheckoutBinding3 extends CheckoutBinding  {

    /**
     * Slots 0 and 1 are not listed; the constructor takes them as the FrameLayout and
     * ConstraintLayout whose tags it clears. Listed slots run from 2 to 37 with none repeated.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    static {

        viewIdToIndex.put(R.id.topHeader, 2); 
        viewIdToIndex.put(R.id.error_component, 3); 
        viewIdToIndex.put(R.id.loading_component, 4); 
        viewIdToIndex.put(R.id.progress, 5); 
        viewIdToIndex.put(R.id.ll_checkout_notice_bar, 6); 
        viewIdToIndex.put(R.id.masterpass_checkout, 7); 
        viewIdToIndex.put(R.id.ll_checkout_client_info, 8); 
        viewIdToIndex.put(R.id.rl_merch_details, 9); 
        viewIdToIndex.put(R.id.ll_checkout_details, 10); 
        viewIdToIndex.put(R.id.tv_checkout_name, 11); 
        viewIdToIndex.put(R.id.iv_checkout_mobile_icon, 12); 
        viewIdToIndex.put(R.id.tv_checkout_mobile_text, 13); 
        viewIdToIndex.put(R.id.iv_checkout_email_icon, 14); 
        viewIdToIndex.put(R.id.tv_checkout_email_text, 15); 
        viewIdToIndex.put(R.id.iv_checkout_address_icon, 16); 
        viewIdToIndex.put(R.id.tv_checkout_address, 17); 
        viewIdToIndex.put(R.id.checkout_layout_image, 18); 
        viewIdToIndex.put(R.id.checkout_profile_image, 19); 
        viewIdToIndex.put(R.id.checkout_time, 20); 
        viewIdToIndex.put(R.id.checkout_layout_list, 21); 
        viewIdToIndex.put(R.id.cv_pay_link_reference_container, 22); 
        viewIdToIndex.put(R.id.tv_pay_link_ref_title, 23); 
        viewIdToIndex.put(R.id.tv_pay_link_reference, 24); 
        viewIdToIndex.put(R.id.recyclerView, 25); 
        viewIdToIndex.put(R.id.eT_invoice_number, 26); 
        viewIdToIndex.put(R.id.f_trans_edit_layout_bottom, 27); 
        viewIdToIndex.put(R.id.f_trans_edit_vat_layout, 28); 
        viewIdToIndex.put(R.id.f_trans_edit_label_vat, 29); 
        viewIdToIndex.put(R.id.tv_vat_mount2, 30); 
        viewIdToIndex.put(R.id.f_trans_edit_label_total, 31); 
        viewIdToIndex.put(R.id.tv_transaction_total, 32); 
        viewIdToIndex.put(R.id.buttonClearAllTransaction, 33); 
        viewIdToIndex.put(R.id.btn_checkout, 34); 
        viewIdToIndex.put(R.id.loadingBar, 35); 
        viewIdToIndex.put(R.id.guideline1, 36); 
        viewIdToIndex.put(R.id.guideline2, 37);    }
    public long dirtyFlags;
    public CheckoutBinding3(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the tree under view and stores each view it finds in the table at its
        // slot. The size 38 is the highest slot, 37, plus one.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 38, null, viewIdToIndex));
    }
    private CheckoutBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the superclass constructor expects, in that constructor's
        // parameter order. Slot 2, the header, is wrapped with CheckoutHeaderBinding.bind only
        // when that view exists; otherwise null is passed.
        super(bindingComponent, root
            , (com.google.android.material.button.MaterialButton) bindings[34]
            , (TextView) bindings[33]
            , (TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.EditText) bindings[26]
            , (View) bindings[3]
            , (View) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , null
            , ((bindings[2] != null) ? CheckoutHeaderBinding.bind((View) bindings[2]) : null)
            , (TextView) bindings[15]
            , (TextView) bindings[13]
            , (TextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (com.google.android.material.textview.MaterialTextView) bindings[32]
            , (com.google.android.material.textview.MaterialTextView) bindings[30]
            );
        // Replaced by invalidateAll() before the constructor returns; hasPendingBindings() treats any non-zero value alike.
        dirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding so the root view leads back to
        // it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        // Flags are read and written under this object's monitor, so this clear cannot interleave
        // with invalidateAll setting them. No view is written; clearing the flag is the whole
        // pass.
        synchronized(this) {
                // After this, hasPendingBindings() returns false until invalidateAll() sets a flag again.
                dirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Value 2 here, where the other bindings use 1; either one makes hasPendingBindings() return true.
            dirtyFlags = 2L;
        }
        // Called after the lock is released and once the flag is already non-zero, so
        // hasPendingBindings is true by the time the rebind is scheduled.
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 1 is handled, and it expects a CheckoutActivity; any other type throws
        // ClassCastException at the cast. Any other id changes nothing and returns false.
        switch(variableId) {
            case 1 :
                setActivity((CheckoutActivity) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }
    @Override
    public void setActivity(CheckoutActivity Activity) {
        // Only stores the reference in the inherited field; no dirty flag is set and no rebind is
        // requested.
        this.activity = Activity;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever marks this binding dirty.
        return false;
    }
}
