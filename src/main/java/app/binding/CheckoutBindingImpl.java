/*
 * Concrete data binding for the checkout fragment layout; it binds no variables and only wires
 * views. The static table maps each child view id to a slot in the array that mapBindings fills
 * from the view tree. The private constructor then picks slots out by index and passes them to the
 * superclass. The dirty flag records whether a rebind is pending, but executeBindings only clears
 * it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import ik.emerge.velsario.R;

public final class CheckoutBindingImpl extends FragmentCheckoutBinding  {

    /**
     * Keys are view ids and values are slot indexes. Slot 0 is left for the root layout, so
     * numbering runs from 1 to 37, within the 38 slots requested below.
     */
    public static final SparseIntArray sViewsWithIds;
    static {

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ik.emerge.velsario.R.id.topHeader, 1);
        sViewsWithIds.put(ik.emerge.velsario.R.id.error_component, 2);
        sViewsWithIds.put(ik.emerge.velsario.R.id.loading_component, 3);
        sViewsWithIds.put(ik.emerge.velsario.R.id.progress, 4);
        sViewsWithIds.put(ik.emerge.velsario.R.id.ll_checkout_notice_bar, 5);
        sViewsWithIds.put(ik.emerge.velsario.R.id.masterpass_checkout, 6);
        sViewsWithIds.put(ik.emerge.velsario.R.id.ll_checkout_client_info, 7);
        sViewsWithIds.put(ik.emerge.velsario.R.id.rl_merch_details, 8);
        sViewsWithIds.put(ik.emerge.velsario.R.id.ll_checkout_details, 9);
        sViewsWithIds.put(ik.emerge.velsario.R.id.tv_checkout_name, 10);
        sViewsWithIds.put(ik.emerge.velsario.R.id.iv_checkout_mobile_icon, 11);
        sViewsWithIds.put(ik.emerge.velsario.R.id.tv_checkout_mobile_text, 12);
        sViewsWithIds.put(ik.emerge.velsario.R.id.iv_checkout_email_icon, 13);
        sViewsWithIds.put(ik.emerge.velsario.R.id.tv_checkout_email_text, 14);
        sViewsWithIds.put(ik.emerge.velsario.R.id.iv_checkout_address_icon, 15);
        sViewsWithIds.put(ik.emerge.velsario.R.id.tv_checkout_address, 16);
        sViewsWithIds.put(ik.emerge.velsario.R.id.checkout_layout_image, 17);
        sViewsWithIds.put(ik.emerge.velsario.R.id.checkout_profile_image, 18);
        sViewsWithIds.put(ik.emerge.velsario.R.id.checkout_time, 19);
        sViewsWithIds.put(ik.emerge.velsario.R.id.checkout_layout_list, 20);
        sViewsWithIds.put(ik.emerge.velsario.R.id.cv_reference_container, 21);
        sViewsWithIds.put(ik.emerge.velsario.R.id.tv_ref_title, 22);
        sViewsWithIds.put(ik.emerge.velsario.R.id.tv_reference, 23);
        sViewsWithIds.put(ik.emerge.velsario.R.id.recyclerView, 24);
        sViewsWithIds.put(ik.emerge.velsario.R.id.eT_invoice_number, 25);
        sViewsWithIds.put(ik.emerge.velsario.R.id.f_trans_edit_layout_bottom, 26);
        sViewsWithIds.put(ik.emerge.velsario.R.id.rl_vat_container, 27);
        sViewsWithIds.put(ik.emerge.velsario.R.id.f_trans_edit_label_vat, 28);
        sViewsWithIds.put(ik.emerge.velsario.R.id.tv_vat_mount2, 29);
        sViewsWithIds.put(ik.emerge.velsario.R.id.rl_total_container, 30);
        sViewsWithIds.put(ik.emerge.velsario.R.id.f_trans_edit_label_total, 31);
        sViewsWithIds.put(ik.emerge.velsario.R.id.tv_transaction_total, 32);
        sViewsWithIds.put(ik.emerge.velsario.R.id.buttonClearAllTransaction, 33);
        sViewsWithIds.put(ik.emerge.velsario.R.id.btn_checkout, 34);
        sViewsWithIds.put(ik.emerge.velsario.R.id.loadingBar, 35);
        sViewsWithIds.put(ik.emerge.velsario.R.id.guideline1, 36);
        sViewsWithIds.put(ik.emerge.velsario.R.id.guideline2, 37);
    }

    /**
     * invalidateAll in the constructor sets this to 0x1; any nonzero value means a rebind is
     * pending.
     */
    public long mDirtyFlags = -1;

    public CheckoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is the slot count: the root plus the 37 ids in sViewsWithIds. null means there are no
        // included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, null, sViewsWithIds));
    }
    private CheckoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the superclass's parameter order, not slot order; for example, btn_checkout
        // in slot 34 is the first view argument. The topHeader slot holds a plain view that is
        // wrapped with CheckoutHeaderBinding.bind, or passed as null when absent.
        super(bindingComponent, root
            , (com.google.android.material.button.MaterialButton) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.RelativeLayout) bindings[27]
            , bindings[1] != null ? CheckoutHeaderBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[32]
            , (com.google.android.material.textview.MaterialTextView) bindings[29]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing this binding under R.id.dataBinding lets a later lookup on the same root return
        // it instead of building another.
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are read and written only under this lock, as in hasPendingBindings and
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means invalidateAll ran after the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; every call reports success whatever the id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever forwarded.
        return false;
    }



    @Override
    public final void executeBindings() {
        // Clearing the flags is the whole bind step because there are no expressions to evaluate;
        // afterwards hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
