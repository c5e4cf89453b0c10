/*
 * Concrete binding for payment_cash, a layout with no bound variables. The public constructor lets
 * mapBindings fill a 25-slot array from the inflated tree, using sViewsWithIds to place each id.
 * The private constructor passes the slots to the parent fields in that class's parameter order. A
 * dirty-flag word shared by invalidateAll, hasPendingBindings and executeBindings leaves one
 * pending pass after construction.
 */
package ik.emerge.velsario.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ik.emerge.velsario.R;

public class PaymentCashBindingImpl extends PaymentCashBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 24 follow the id list in sequence, from the header to the pay button; slot 0
        // stays free for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.payment_cash_header, 1);
        sViewsWithIds.put(R.id.fTransLayoutMain, 2);
        sViewsWithIds.put(R.id.fTransLayoutTop, 3);
        sViewsWithIds.put(R.id.payCashLabelReceived, 4);
        sViewsWithIds.put(R.id.payCashReceived, 5);
        sViewsWithIds.put(R.id.payCashLabelDue, 6);
        sViewsWithIds.put(R.id.payCashDue, 7);
        sViewsWithIds.put(R.id.payCashLabelChange, 8);
        sViewsWithIds.put(R.id.payCashChange, 9);
        sViewsWithIds.put(R.id.cvNumPad, 10);
        sViewsWithIds.put(R.id.fTransLayoutBottom, 11);
        sViewsWithIds.put(R.id.fTransButton1, 12);
        sViewsWithIds.put(R.id.fTransButton2, 13);
        sViewsWithIds.put(R.id.fTransButton3, 14);
        sViewsWithIds.put(R.id.fTransButton4, 15);
        sViewsWithIds.put(R.id.fTransButton5, 16);
        sViewsWithIds.put(R.id.fTransButton6, 17);
        sViewsWithIds.put(R.id.fTransButton7, 18);
        sViewsWithIds.put(R.id.fTransButton8, 19);
        sViewsWithIds.put(R.id.fTransButton9, 20);
        sViewsWithIds.put(R.id.fTransButton00, 21);
        sViewsWithIds.put(R.id.fTransButton0, 22);
        sViewsWithIds.put(R.id.fTransButtonC, 23);
        sViewsWithIds.put(R.id.btnPayWithCash, 24);
    }
    /**
     * Root view from slot 0, held as a LinearLayout; a root of any other class throws
     * ClassCastException.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PaymentCashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 25 covers the root in slot 0 plus the 24 mapped ids; adding an id here without
        // raising it would overrun the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private PaymentCashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order mirrors the parent's parameters, not the slot numbers: btnPayWithCash comes
        // first from slot 24, fTransButton0 takes slot 22 and fTransButton00 slot 21.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[24]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried from inflation; setRootTag then stores this binding on
        // the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so the binding starts with a pass
        // pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use, since the layout declares no variables to track.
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
     * No variable is stored and every id, known or not, is reported as set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags under the same lock as invalidateAll; the views are not
            // touched.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
