/*
 * Data-binding class for a number-pad entry layout. The public constructor asks mapBindings to
 * collect 41 view slots from the inflated root, using sViewsWithIds to place views by id, and the
 * private constructor casts chosen slots to the view types the superclass expects. The binding
 * attaches itself to the root under R.id.dataBinding and then marks itself dirty. The dirty-flag
 * methods share mDirtyFlags under the object's lock: invalidateAll sets a bit and requests a
 * rebind, hasPendingBindings reads it, and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import ik.emerge.velsario.R;

public final class EntryPadBinding extends TransactionFragmentBinding {

    /**
     * Maps each view id to its slot in the bindings array; slots here run 1 through 40. Slot 0 is
     * not listed and is read separately as a ConstraintLayout. Every slot number cast in the
     * private constructor must match this table.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.f_trans_layout_notice_bar, 1);
        sViewsWithIds.put(R.id.iv_bluetooth_ind, 2);
        sViewsWithIds.put(R.id.cl_trans_vals_container, 3);
        sViewsWithIds.put(R.id.f_trans_current_val, 4);
        sViewsWithIds.put(R.id.f_trans_button_add, 5);
        sViewsWithIds.put(R.id.f_trans_button_disabled, 6);
        sViewsWithIds.put(R.id.til_trans_desc, 7);
        sViewsWithIds.put(R.id.f_trans_desc, 8);
        sViewsWithIds.put(R.id.tv_product_select, 9);
        sViewsWithIds.put(R.id.trans_desc_view, 10);
        sViewsWithIds.put(R.id.cv_num_pad, 11);
        sViewsWithIds.put(R.id.guideline_1, 12);
        sViewsWithIds.put(R.id.guideline_2, 13);
        sViewsWithIds.put(R.id.guideline_3, 14);
        sViewsWithIds.put(R.id.guideline_4, 15);
        sViewsWithIds.put(R.id.guideline_5, 16);
        sViewsWithIds.put(R.id.view_1, 17);
        sViewsWithIds.put(R.id.view_2, 18);
        sViewsWithIds.put(R.id.view_3, 19);
        sViewsWithIds.put(R.id.view_4, 20);
        sViewsWithIds.put(R.id.view_5, 21);
        sViewsWithIds.put(R.id.f_trans_button_1, 22);
        sViewsWithIds.put(R.id.f_trans_button_2, 23);
        sViewsWithIds.put(R.id.f_trans_button_3, 24);
        sViewsWithIds.put(R.id.f_trans_button_4, 25);
        sViewsWithIds.put(R.id.f_trans_button_5, 26);
        sViewsWithIds.put(R.id.f_trans_button_6, 27);
        sViewsWithIds.put(R.id.f_trans_button_7, 28);
        sViewsWithIds.put(R.id.f_trans_button_8, 29);
        sViewsWithIds.put(R.id.f_trans_button_9, 30);
        sViewsWithIds.put(R.id.f_trans_button_00, 31);
        sViewsWithIds.put(R.id.f_trans_button_0, 32);
        sViewsWithIds.put(R.id.f_trans_button_c, 33);
        sViewsWithIds.put(R.id.btn_trans_checkout, 34);
        sViewsWithIds.put(R.id.ll_checkout, 35);
        sViewsWithIds.put(R.id.charge_icon, 36);
        sViewsWithIds.put(R.id.checkout_icon, 37);
        sViewsWithIds.put(R.id.basket_icon, 38);
        sViewsWithIds.put(R.id.txt_item_count, 39);
        sViewsWithIds.put(R.id.charge_checkout_text, 40);
    }

    public EntryPadBinding(DataBindingComponent bindingComponent, View root) {
        // 41 is the array size, one more than the highest slot in sViewsWithIds, so index 40 is in
        // range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, null, sViewsWithIds));
    }
    private EntryPadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 34 comes first and
        // slot 40 second. A cast throws ClassCastException if the layout declares a different view
        // type for that id.
        super(bindingComponent, root
            , (androidx.cardview.widget.CardView) bindings[34]
            , (com.google.android.material.textview.MaterialTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            , (TextView) bindings[28]
            , (TextView) bindings[29]
            , (TextView) bindings[30]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.ImageView) bindings[33]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (TextView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (android.widget.TextView) bindings[39]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so code holding only the
        // view can get the binding back.
        root.setTag(R.id.dataBinding, this);
        // Runs last, so the dirty bit is set and a rebind requested only after every superclass
        // field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them in, so earlier bits are dropped. One
                // set bit is enough for hasPendingBindings to report true.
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
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears every bit under the lock. No view is written here, so a rebind only resets
            // the pending state.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true from construction until
     * executeBindings first runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
