/*
 * Connects the inflated checkout layout to the CheckoutBinding fields. The public constructor has
 * mapBindings fill a 39-slot array from the static id-to-slot map. The private constructor passes
 * chosen slots to the superclass, wraps the header slot in its own binding and registers itself on
 * the root. A dirty-flag word guarded by the instance lock tracks pending work: invalidateAll sets
 * it and requests a rebind, executeBindings clears it, and hasPendingBindings reads it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ik.emerge.velsario.R;
import ik.emerge.velsario.checkout.ui.activities.CheckoutActivity;

public final class CheckoutBinding2 extends CheckoutBinding  {

    /**
     * Slot indices run from 2 to 38. Slots 0 and 1 are kept for the root FrameLayout and the inner
     * ConstraintLayout, which are not listed here.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topHeader, 2);
        sViewsWithIds.put(R.id.error_component, 3);
        sViewsWithIds.put(R.id.loading_component, 4);
        sViewsWithIds.put(R.id.progress, 5);
        sViewsWithIds.put(R.id.ll_checkout_notice_bar, 6);
        sViewsWithIds.put(R.id.masterpass_checkout, 7);
        sViewsWithIds.put(R.id.ll_checkout_client_info, 8);
        sViewsWithIds.put(R.id.rl_merch_details, 9);
        sViewsWithIds.put(R.id.ll_checkout_details, 10);
        sViewsWithIds.put(R.id.tv_checkout_name, 11);
        sViewsWithIds.put(R.id.iv_checkout_mobile_icon, 12);
        sViewsWithIds.put(R.id.tv_checkout_mobile_text, 13);
        sViewsWithIds.put(R.id.iv_checkout_email_icon, 14);
        sViewsWithIds.put(R.id.tv_checkout_email_text, 15);
        sViewsWithIds.put(R.id.iv_checkout_address_icon, 16);
        sViewsWithIds.put(R.id.tv_checkout_address, 17);
        sViewsWithIds.put(R.id.checkout_layout_image, 18);
        sViewsWithIds.put(R.id.checkout_profile_image, 19);
        sViewsWithIds.put(R.id.checkout_time, 20);
        sViewsWithIds.put(R.id.checkout_layout_list, 21);
        sViewsWithIds.put(R.id.cv_pay_link_reference_container, 22);
        sViewsWithIds.put(R.id.tv_pay_link_ref_title, 23);
        sViewsWithIds.put(R.id.tv_pay_link_reference, 24);
        sViewsWithIds.put(R.id.recyclerView, 25);
        sViewsWithIds.put(R.id.eT_invoice_number, 26);
        sViewsWithIds.put(R.id.f_trans_edit_layout_bottom, 27);
        sViewsWithIds.put(R.id.rl_vat_container, 28);
        sViewsWithIds.put(R.id.f_trans_edit_label_vat, 29);
        sViewsWithIds.put(R.id.tv_vat_mount2, 30);
        sViewsWithIds.put(R.id.rl_total_container, 31);
        sViewsWithIds.put(R.id.f_trans_edit_label_total, 32);
        sViewsWithIds.put(R.id.tv_transaction_total, 33);
        sViewsWithIds.put(R.id.buttonClearAllTransaction, 34);
        sViewsWithIds.put(R.id.btn_checkout, 35);
        sViewsWithIds.put(R.id.loadingBar, 36);
        sViewsWithIds.put(R.id.guideline1, 37);
        sViewsWithIds.put(R.id.guideline2, 38);
    }

    public CheckoutBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 is the highest mapped slot, 38 (guideline2), plus 1. Mapping an id to slot 39 would
        // also need this count raised.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 39, null, sViewsWithIds));
    }
    /**
     * Arguments follow the CheckoutBinding constructor order, not slot order. Each cast throws
     * ClassCastException if the layout holds another view type under that id. Only the header slot
     * is null-checked before it is bound.
     */
    private CheckoutBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MaterialButton) bindings[35]
            , (TextView) bindings[34]
            , (TextView) bindings[20]
            , (ConstraintLayout) bindings[22]
            , (EditText) bindings[26]
            , (View) bindings[3]
            , (View) bindings[4]
            , (ProgressBar) bindings[5]
            , (RecyclerView) bindings[25]
            , (RelativeLayout) bindings[28]
            , bindings[2] != null ? CheckoutHeaderBinding.bind((View) bindings[2]) : null
            , (TextView) bindings[15]
            , (TextView) bindings[13]
            , (TextView) bindings[11]
            , (MaterialTextView) bindings[24]
            , (MaterialTextView) bindings[33]
            , (MaterialTextView) bindings[30]);
        ((FrameLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Storing the binding under R.id.dataBinding on the root lets the data binding library
        // return this instance for that view instead of creating another.
        root.setTag(R.id.dataBinding, this);
        // The field initializer has already set mDirtyFlags to all ones. This call lowers it to
        // 0x2 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 0x2 rather than 0x1. hasPendingBindings() stays true until executeBindings() clears the flags.
            mDirtyFlags = 0x2L;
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

    /**
     * Only id 1 is taken, and it returns true; other ids return false and change nothing. A
     * non-null value that is not a CheckoutActivity throws ClassCastException at the cast, while
     * null is stored as is.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1 holds the checkout activity
        if (1 == variableId) {
            setActivity((CheckoutActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable CheckoutActivity Activity) {
        // Only stores the reference. It neither changes mDirtyFlags nor calls requestRebind().
        this.activity = Activity;
    }

    /**
     * With no observed fields, a field change never leads to a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The rebind only resets the flags. No view is written, so the views keep what the layout and
     * other code set.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
