/*
 * Data binding for a transaction entry screen with a keypad; it extends TransactionFragmentBinding
 * and declares no variables. The public constructor asks mapBindings for 41 slots, using
 * sViewsWithIds to place each view that has an id, then passes 23 of them, cast to their widget
 * types, to the superclass constructor. After that the root's tag is cleared, the binding stores
 * itself on the root view, and invalidateAll schedules a rebind. mDirtyFlags is the only mutable
 * state; invalidateAll sets it and executeBindings clears it, both under the binding's monitor.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public final class TransactionBinding4 extends TransactionFragmentBinding {

    @NonNull
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the 41-entry array, and slot 0, the root ConstraintLayout,
        // has no id entry; resource ids use the fully qualified R class because this file doesn't
        // import it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ik.emerge.velsario.R.id.f_trans_layout_notice_bar, 1);
        sViewsWithIds.put(ik.emerge.velsario.R.id.iv_bluetooth_ind, 2);
        sViewsWithIds.put(ik.emerge.velsario.R.id.cl_trans_vals_container, 3);
        sViewsWithIds.put(ik.emerge.velsario.R.id.f_trans_current_val, 4);
        sViewsWithIds.put(ik.emerge.velsario.R.id.f_trans_button_add, 5);
        sViewsWithIds.put(ik.emerge.velsario.R.id.f_trans_button_disabled, 6);
        sViewsWithIds.put(ik.emerge.velsario.R.id.til_trans_desc, 7);
        sViewsWithIds.put(ik.emerge.velsario.R.id.f_trans_desc, 8);
        sViewsWithIds.put(ik.emerge.velsario.R.id.tv_product_select, 9);
        sViewsWithIds.put(ik.emerge.velsario.R.id.trans_desc_view, 10);
        sViewsWithIds.put(ik.emerge.velsario.R.id.cv_num_pad, 11);
        sViewsWithIds.put(ik.emerge.velsario.R.id.guideline_1, 12);
        sViewsWithIds.put(ik.emerge.velsario.R.id.guideline_2, 13);
        sViewsWithIds.put(ik.emerge.velsario.R.id.guideline_3, 14);
        sViewsWithIds.put(ik.emerge.velsario.R.id.guideline_4, 15);
        sViewsWithIds.put(ik.emerge.velsario.R.id.guideline_5, 16);
        sViewsWithIds.put(ik.emerge.velsario.R.id.view_1, 17);
        sViewsWithIds.put(ik.emerge.velsario.R.id.view_2, 18);
        sViewsWithIds.put(ik.emerge.velsario.R.id.view_3, 19);
        sViewsWithIds.put(ik.emerge.velsario.R.id.view_4, 20);
        sViewsWithIds.put(ik.emerge.velsario.R.id.view_5, 21);
        sViewsWithIds.put(ik.emerge.velsario.R.id.f_trans_button_1, 22);
        sViewsWithIds.put(ik.emerge.velsario.R.id.f_trans_button_2, 23);
        sViewsWithIds.put(ik.emerge.velsario.R.id.f_trans_button_3, 24);
        sViewsWithIds.put(ik.emerge.velsario.R.id.f_trans_button_4, 25);
        sViewsWithIds.put(ik.emerge.velsario.R.id.f_trans_button_5, 26);
        sViewsWithIds.put(ik.emerge.velsario.R.id.f_trans_button_6, 27);
        sViewsWithIds.put(ik.emerge.velsario.R.id.f_trans_button_7, 28);
        sViewsWithIds.put(ik.emerge.velsario.R.id.f_trans_button_8, 29);
        sViewsWithIds.put(ik.emerge.velsario.R.id.f_trans_button_9, 30);
        sViewsWithIds.put(ik.emerge.velsario.R.id.f_trans_button_00, 31);
        sViewsWithIds.put(ik.emerge.velsario.R.id.f_trans_button_0, 32);
        sViewsWithIds.put(ik.emerge.velsario.R.id.f_trans_button_c, 33);
        sViewsWithIds.put(ik.emerge.velsario.R.id.btn_trans_checkout, 34);
        sViewsWithIds.put(ik.emerge.velsario.R.id.ll_checkout, 35);
        sViewsWithIds.put(ik.emerge.velsario.R.id.charge_icon, 36);
        sViewsWithIds.put(ik.emerge.velsario.R.id.checkout_icon, 37);
        sViewsWithIds.put(ik.emerge.velsario.R.id.basket_icon, 38);
        sViewsWithIds.put(ik.emerge.velsario.R.id.txt_item_count, 39);
        sViewsWithIds.put(ik.emerge.velsario.R.id.charge_checkout_text, 40);
    }

    public TransactionBinding4(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 41 must be one more than the highest slot, 40, or there would be no place for
        // charge_checkout_text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, null, sViewsWithIds));
    }
    private TransactionBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, not slot order: slot 34
        // (btn_trans_checkout) comes first, and the keypad runs 0 and 00 (slots 32, 31), then 1 to
        // 9 (slots 22 to 30). Slot 33, f_trans_button_c, is typed ImageView while the other keys
        // are TextView. Slots 1, 3, 7, 10 to 21, 35 and 38 are resolved but not passed on.
        super(bindingComponent, root
            , (CardView) bindings[34]
            , (MaterialTextView) bindings[40]
            , (AppCompatImageView) bindings[36]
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
            , (AppCompatImageView) bindings[2]
            , (MaterialTextView) bindings[9]
            , (TextView) bindings[39]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registering under R.id.dataBinding is what lets the data binding library find this
        // binding from the root view.
        root.setTag(ik.emerge.velsario.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever used, and writing it under the monitor keeps it consistent
                // with hasPendingBindings and executeBindings on other threads.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones value from the
            // initializer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no declared variables, every id is reported as set and nothing is stored.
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
            // There are no expressions to evaluate, so executing only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
