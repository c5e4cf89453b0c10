/*
 * Binds the cash payment layout's views: mapBindings fills a 25-slot array from the static id
 * table, and the private constructor hands twenty of the mapped views to the superclass, then
 * type-checks the remaining four containers. The dirty-flag methods share one long under the
 * instance lock, with invalidateAll() setting a bit that executeBindings() merely clears, since
 * nothing is bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import ik.emerge.velsario.R;

/**
 * Binding for the cash payment screen. It holds views only and binds no variables, so executeBindings() has
 * nothing to apply.
 */
public final class CashPaymentBinding extends PaymentCashBinding {

    /**
     * Keys are view ids and values slot indices, e.g. R.id.btnPayWithCash maps to 24, so
     * bindings[24] is the first view passed to super.
     */
    public static final SparseIntArray viewIdMap;

    static {
        // Slots 1 to 24 come from these ids and slot 0 is the root. The count of 25 passed to
        // ViewDataBinding.mapBindings must stay one above the highest slot.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.payment_cash_header, 1);
        viewIdMap.put(R.id.f_trans_layout_main, 2);
        viewIdMap.put(R.id.f_trans_layout_top, 3);
        viewIdMap.put(R.id.pay_cash_label_received, 4);
        viewIdMap.put(R.id.pay_cash_received, 5);
        viewIdMap.put(R.id.pay_cash_label_due, 6);
        viewIdMap.put(R.id.pay_cash_due, 7);
        viewIdMap.put(R.id.pay_cash_label_change, 8);
        viewIdMap.put(R.id.pay_cash_change, 9);
        viewIdMap.put(R.id.cv_num_pad, 10);
        viewIdMap.put(R.id.f_trans_layout_bottom, 11);
        viewIdMap.put(R.id.f_trans_button_1, 12);
        viewIdMap.put(R.id.f_trans_button_2, 13);
        viewIdMap.put(R.id.f_trans_button_3, 14);
        viewIdMap.put(R.id.f_trans_button_4, 15);
        viewIdMap.put(R.id.f_trans_button_5, 16);
        viewIdMap.put(R.id.f_trans_button_6, 17);
        viewIdMap.put(R.id.f_trans_button_7, 18);
        viewIdMap.put(R.id.f_trans_button_8, 19);
        viewIdMap.put(R.id.f_trans_button_9, 20);
        viewIdMap.put(R.id.f_trans_button_00, 21);
        viewIdMap.put(R.id.f_trans_button_0, 22);
        viewIdMap.put(R.id.f_trans_button_c, 23);
        viewIdMap.put(R.id.btnPayWithCash, 24);
    }

    /**
     * Starts at -1 so a pending binding is reported before the constructor's invalidateAll()
     * replaces it with 0x1.
     */
    public long dirtyFlags = -1L;

    public CashPaymentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Builds the slot array first and passes it to the private constructor, because the super
        // call must be the first statement and needs the mapped views as its arguments.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 25, null, viewIdMap));
    }

    private CashPaymentBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Slots go in the superclass's parameter order rather than ascending, e.g. 24, 22, 21,
        // then 12 to 20; a ClassCastException here means a view in the layout has a different type
        // than its cast.
        super(bindingComponent, root,
                (MaterialButton) bindings[24],
                (TextView) bindings[22],
                (TextView) bindings[21],
                (TextView) bindings[12],
                (TextView) bindings[13],
                (TextView) bindings[14],
                (TextView) bindings[15],
                (TextView) bindings[16],
                (TextView) bindings[17],
                (TextView) bindings[18],
                (TextView) bindings[19],
                (TextView) bindings[20],
                (LinearLayout) bindings[23],
                (TextView) bindings[9],
                (TextView) bindings[7],
                (TextView) bindings[8],
                (TextView) bindings[6],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[1]);
        // Views without a field are only type-checked
        MaterialCardView numPadCard = (MaterialCardView) bindings[10];
        LinearLayout bottomLayout = (LinearLayout) bindings[11];
        LinearLayout mainLayout = (LinearLayout) bindings[2];
        LinearLayout topLayout = (LinearLayout) bindings[3];
        ((LinearLayout) bindings[0]).setTag(null);

        // Registers this instance under the R.id.dataBinding key tag on root, separate from the
        // plain tag cleared above.
        root.setTag(R.id.dataBinding, this);
        // Marks bit 0x1 and requests a rebind; the resulting executeBindings() only resets the
        // flag.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Reports any id as set without storing it; this binding has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True for any nonzero flag, including -1 before the constructor's invalidateAll().
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding uses. hasPendingBindings() reports true until executeBindings() clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count 0 was passed to super, so no field changes arrive to mark the binding
        // dirty.
        return false;
    }
}
