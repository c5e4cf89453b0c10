/*
 * Binds the transaction screen's view tree to its data-binding base class. A static table assigns
 * each view id a slot, and the public constructor fills a 41-slot array from the tree. It then
 * passes typed views to the superclass, clears the tag on slot 0, tags the root with this binding
 * and marks it dirty. A long flag under the object's lock tracks pending work across
 * invalidateAll, executeBindings and hasPendingBindings. No variables or observed fields are
 * handled.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import ik.emerge.velsario.R;

public final class TransactionBinding3 extends TransactionFragmentBinding  {

    /**
     * Slot 0 is not listed; the constructor takes it as the root ConstraintLayout. Listed slots
     * run from 1 to 40 with none repeated.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    static {

        viewIdToIndex.put(R.id.f_trans_layout_notice_bar, 1); 
        viewIdToIndex.put(R.id.iv_bluetooth_ind, 2); 
        viewIdToIndex.put(R.id.cl_trans_vals_container, 3); 
        viewIdToIndex.put(R.id.f_trans_current_val, 4); 
        viewIdToIndex.put(R.id.f_trans_button_add, 5); 
        viewIdToIndex.put(R.id.f_trans_button_disabled, 6); 
        viewIdToIndex.put(R.id.til_trans_desc, 7); 
        viewIdToIndex.put(R.id.f_trans_desc, 8); 
        viewIdToIndex.put(R.id.tv_product_select, 9); 
        viewIdToIndex.put(R.id.trans_desc_view, 10); 
        viewIdToIndex.put(R.id.cv_num_pad, 11); 
        viewIdToIndex.put(R.id.guideline_1, 12); 
        viewIdToIndex.put(R.id.guideline_2, 13); 
        viewIdToIndex.put(R.id.guideline_3, 14); 
        viewIdToIndex.put(R.id.guideline_4, 15); 
        viewIdToIndex.put(R.id.guideline_5, 16); 
        viewIdToIndex.put(R.id.view_1, 17); 
        viewIdToIndex.put(R.id.view_2, 18); 
        viewIdToIndex.put(R.id.view_3, 19); 
        viewIdToIndex.put(R.id.view_4, 20); 
        viewIdToIndex.put(R.id.view_5, 21); 
        viewIdToIndex.put(R.id.f_trans_button_1, 22); 
        viewIdToIndex.put(R.id.f_trans_button_2, 23); 
        viewIdToIndex.put(R.id.f_trans_button_3, 24); 
        viewIdToIndex.put(R.id.f_trans_button_4, 25); 
        viewIdToIndex.put(R.id.f_trans_button_5, 26); 
        viewIdToIndex.put(R.id.f_trans_button_6, 27); 
        viewIdToIndex.put(R.id.f_trans_button_7, 28); 
        viewIdToIndex.put(R.id.f_trans_button_8, 29); 
        viewIdToIndex.put(R.id.f_trans_button_9, 30); 
        viewIdToIndex.put(R.id.f_trans_button_00, 31); 
        viewIdToIndex.put(R.id.f_trans_button_0, 32); 
        viewIdToIndex.put(R.id.f_trans_button_c, 33); 
        viewIdToIndex.put(R.id.btn_trans_checkout, 34); 
        viewIdToIndex.put(R.id.ll_checkout, 35); 
        viewIdToIndex.put(R.id.charge_icon, 36); 
        viewIdToIndex.put(R.id.checkout_icon, 37); 
        viewIdToIndex.put(R.id.basket_icon, 38); 
        viewIdToIndex.put(R.id.txt_item_count, 39); 
        viewIdToIndex.put(R.id.charge_checkout_text, 40);    }
    public long dirtyFlags;
    public TransactionBinding3(DataBindingComponent bindingComponent, View view) {
        // 41 slots: the highest listed slot, 40, plus one for slot 0.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 41, null, viewIdToIndex));
    }
    private TransactionBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order. For example, slot 32
        // (f_trans_button_0) comes before slot 31 (f_trans_button_00) and slots 22 to 30
        // (f_trans_button_1 to f_trans_button_9). Slot 33 (f_trans_button_c) is cast to ImageView
        // while the other f_trans_button slots are TextViews, and slot 37 is cast to
        // ConstraintLayout. A layout with other view types in those slots throws
        // ClassCastException here.
        super(bindingComponent, root
            , (CardView) bindings[34]
            , (MaterialTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (ConstraintLayout) bindings[37]
            , (TextView) bindings[32]
            , (TextView) bindings[31]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            , (TextView) bindings[28]
            , (TextView) bindings[29]
            , (TextView) bindings[30]
            , (MaterialButton) bindings[5]
            , (ImageView) bindings[33]
            , (MaterialButton) bindings[6]
            , (TextView) bindings[4]
            , (TextInputEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (MaterialTextView) bindings[9]
            , (TextView) bindings[39]
            );
        // Replaced by invalidateAll() before the constructor returns; hasPendingBindings() only tests for non-zero.
        dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding so the root view leads back to
        // it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        // Shares the lock with invalidateAll; only the flag is cleared, and no view is written.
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
            dirtyFlags = 1L;
        }
        // Requested after the lock is released, once the flag is already non-zero.
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Reports every id as set without storing anything.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change never marks this binding dirty.
        return false;
    }
}
