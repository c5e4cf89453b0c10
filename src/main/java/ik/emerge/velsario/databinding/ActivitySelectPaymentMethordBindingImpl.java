/*
 * Concrete binding for the payment-method layout that copies the amount and date strings into
 * their two text views. A setter stores its value, sets a dirty bit and requests a rebind.
 * executeBindings later takes and clears the bits under the object's lock and updates only the
 * text views whose bits are set. Bit 0x1 is the amount, 0x2 the date, and 0x4 a full refresh set
 * by invalidateAll. The constructor calls invalidateAll, so both texts are written on the first
 * pass.
 */
package ik.emerge.velsario.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySelectPaymentMethordBindingImpl extends ActivitySelectPaymentMethordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ik.emerge.velsario.R.id.app_toolbar, 3);
        sViewsWithIds.put(ik.emerge.velsario.R.id.constraintLayout, 4);
        sViewsWithIds.put(ik.emerge.velsario.R.id.pay_with_card_constraint_layout, 5);
        sViewsWithIds.put(ik.emerge.velsario.R.id.imageView2, 6);
        sViewsWithIds.put(ik.emerge.velsario.R.id.pay_with_ik_wallet_constraint_layout, 7);
        sViewsWithIds.put(ik.emerge.velsario.R.id.imageView3, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySelectPaymentMethordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, the two bound text views and the six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Each bindings index here must match the slot assigned in sViewsWithIds. If the two disagree,
     * the wrong view reaches a field or a cast fails.
     */
    private ActivitySelectPaymentMethordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.paymentTypeAmountTextView.setTag(null);
        this.selectPaymentTypeDateTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone is enough to refresh both views, because both
                // masks in executeBindings include it.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id so the caller can tell the variable was ignored. A
        // non-String value for id 4 or 10 fails the cast.
        if (4 == variableId) {
            setAmountValue((java.lang.String) variable);
        }
        else if (10 == variableId) {
            setCurrentDateValue((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAmountValue(@Nullable java.lang.String AmountValue) {
        this.mAmountValue = AmountValue;
        synchronized(this) {
            // The OR and executeBindings' read-and-clear share this lock, so they never interleave
            // and no bit is lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setCurrentDateValue(@Nullable java.lang.String CurrentDateValue) {
        this.mCurrentDateValue = CurrentDateValue;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together under the lock. Bits set after this point stay
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String amountValue = mAmountValue;
        java.lang.String currentDateValue = mCurrentDateValue;
        // 0x5 is the amount bit plus the full-refresh bit. Example: after only setAmountValue the
        // flags are 0x1; 0x1 & 0x5 is 1, so the amount text is set, and 0x1 & 0x6 is 0, so the
        // date text is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentTypeAmountTextView, amountValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectPaymentTypeDateTextView, currentDateValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): amountValue
        flag 1 (0x2L): currentDateValue
        flag 2 (0x4L): null
    flag mapping end*/
}
