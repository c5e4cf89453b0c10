/*
 * Binds the payment card error layout with no variables or bound expressions. The constructor maps
 * six slots, passes the error component view and the amount text view to the parent binding, and
 * tags the root with this binding. executeBindings only resets the dirty flag that invalidateAll
 * sets.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import ik.emerge.velsario.R;

public final class PaymentCardErrorBinding extends PaymentCardMirivoBinding {

    /**
     * Every child used here is found by id. Slot 0 is the root ConstraintLayout and slots 1 to 5
     * follow this table.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.error_component, 1);
        sViewsWithIds.put(R.id.payment_card_header, 2);
        sViewsWithIds.put(R.id.payment_card_amount_text, 3);
        sViewsWithIds.put(R.id.left_margin, 4);
        sViewsWithIds.put(R.id.linearLayout, 5);
    }

    public PaymentCardErrorBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size: the root plus the five mapped ids.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private PaymentCardErrorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 (error_component) goes to the parent as a plain View, and slot 3
        // (payment_card_amount_text) goes as a TextView.
        super(bindingComponent, root
            , (View) bindings[1]
            , (TextView) bindings[3]
        );
        Guideline leftMargin = (Guideline) bindings[4];
        LinearLayout linearLayout = (LinearLayout) bindings[5];
        RelativeLayout paymentCardHeader = (RelativeLayout) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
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

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        // Setting 0x1 makes hasPendingBindings return true until the next executeBindings sets the
        // flags back to 0.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Non-zero while a rebind is pending.
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
