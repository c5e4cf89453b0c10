/*
 * Binds the transaction-edit layout to the EditTransactionBinding fields. mapBindings fills a
 * 13-slot array using the id-to-slot map. The private constructor hands seven slots to the
 * superclass and wraps slot 1 as a header binding. A dirty-flag word guarded by the instance lock
 * records whether a rebind is pending; no variables are stored and executeBindings writes no
 * views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import ik.emerge.velsario.R;

public final class EditTransactionBinding2 extends EditTransactionBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topHeader, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.f_trans_edit_layout_bottom, 3);
        sViewsWithIds.put(R.id.f_trans_edit_vat_layout, 4);
        sViewsWithIds.put(R.id.f_trans_edit_label_vat, 5);
        sViewsWithIds.put(R.id.txtVatAmount, 6);
        sViewsWithIds.put(R.id.f_trans_edit_label_total, 7);
        sViewsWithIds.put(R.id.txtTransactionTotal, 8);
        sViewsWithIds.put(R.id.buttonClearAllTransaction, 9);
        sViewsWithIds.put(R.id.btn_edit_trans_checkout, 10);
        sViewsWithIds.put(R.id.guideline1, 11);
        sViewsWithIds.put(R.id.guideline2, 12);
    }

    public EditTransactionBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: slot 0 for the root ConstraintLayout, plus the ids mapped to 1 through 12.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    /**
     * Slot order follows the EditTransactionBinding constructor: checkout button, clear-all text,
     * VAT layout, list, header, total and VAT amount. The header is bound only if slot 1 holds a
     * view; otherwise null is passed.
     */
    private EditTransactionBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MaterialButton) bindings[10]
            , (TextView) bindings[9]
            , (RelativeLayout) bindings[4]
            , (RecyclerView) bindings[2]
            , bindings[1] != null ? CheckoutHeaderBinding.bind((View) bindings[1]) : null
            , (TextView) bindings[8]
            , (TextView) bindings[6]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this instance on the root under R.id.dataBinding so later lookups of that view
        // return it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit replaces the all-ones start value, so hasPendingBindings() reports true until executeBindings() zeroes
            // it.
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

    /**
     * Reports every variable id as set, unknown ones included, yet stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
