/*
 * Concrete binding for the send-receipt dialog. The constructor maps the inflated tree into a
 * 15-slot array, hands the typed views to the parent class and schedules a first binding pass. All
 * shared state is one dirty-flag bitmask guarded by synchronized(this): setHideSMS sets 0x1,
 * invalidateAll sets 0x2, and executeBindings takes and clears the mask. executeBindings then
 * shows or hides six views together: HideSMS true makes them GONE, while false or null makes them
 * VISIBLE.
 */
package ik.emerge.velsario.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogFragmentSendReceiptBindingImpl extends DialogFragmentSendReceiptBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ik.emerge.velsario.R.id.title_textview, 7);
        sViewsWithIds.put(ik.emerge.velsario.R.id.receipt_trx_radio_grp, 8);
        sViewsWithIds.put(ik.emerge.velsario.R.id.receipt_email_image, 9);
        sViewsWithIds.put(ik.emerge.velsario.R.id.receipt_email_text, 10);
        sViewsWithIds.put(ik.emerge.velsario.R.id.editTxtMobile, 11);
        sViewsWithIds.put(ik.emerge.velsario.R.id.editTxtEmail, 12);
        sViewsWithIds.put(ik.emerge.velsario.R.id.btnSend, 13);
        sViewsWithIds.put(ik.emerge.velsario.R.id.cancel, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogFragmentSendReceiptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 15-element array indexed by slot, which the
        // private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DialogFragmentSendReceiptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, which matches onFieldChange never reacting to
        // anything.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[11]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RadioGroup) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // Tags used to locate these bound views during mapBindings are cleared once the views are
        // captured.
        this.emailCheckbox.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mobileCheckbox.setTag(null);
        this.receiptMobileImage.setTag(null);
        this.receiptMobileText.setTag(null);
        this.srLayoutEmail.setTag(null);
        this.srLayoutMobile.setTag(null);
        // setRootTag attaches this binding to the root view so DataBindingUtil.getBinding can find
        // it later.
        setRootTag(root);
        // Forces a first pass even if setHideSMS is never called; with HideSMS still null, that
        // pass makes the six views VISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so the initial all-ones mask is replaced by the single
                // invalidate bit.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter or from invalidateAll, counts as a pending
            // binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the variable id this layout uses for HideSMS; any other id leaves state unchanged
        // and returns false.
        if (20 == variableId) {
            // The cast throws ClassCastException for a value that is not a Boolean.
            setHideSMS((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHideSMS(@Nullable java.lang.Boolean HideSMS) {
        // The field is written outside the lock, but the dirty bit is set inside it so
        // executeBindings sees a consistent mask.
        this.mHideSMS = HideSMS;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers registered on this binding that property 20 changed.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter running during this pass sets a fresh
        // bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean HideSMS = mHideSMS;
        int HideSMSViewGONEViewVISIBLE = 0;
        boolean HideSMSSafeUnbox = false;

        // 0x3 covers both HideSMS changing (0x1) and a full invalidate (0x2); after invalidateAll
        // the mask is 0x2, and 0x2 & 0x3 is nonzero, so visibility is recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

                    // safeUnbox turns a null Boolean into false, so an unset HideSMS behaves like
                    // false.
                    HideSMSSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(HideSMS);
                if((dirtyFlags & 0x3L) != 0) {
                    if(HideSMSSafeUnbox) {
                            // Bits 0x8 and 0x4 record which branch was taken; this method does not
                            // read them again.
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                    // For example, HideSMS TRUE yields View.GONE, while FALSE or null yields
                    // View.VISIBLE.
                    HideSMSViewGONEViewVISIBLE = ((HideSMSSafeUnbox) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All six views, including the email checkbox and email row, receive the same
            // visibility value.
            this.emailCheckbox.setVisibility(HideSMSViewGONEViewVISIBLE);
            this.mobileCheckbox.setVisibility(HideSMSViewGONEViewVISIBLE);
            this.receiptMobileImage.setVisibility(HideSMSViewGONEViewVISIBLE);
            this.receiptMobileText.setVisibility(HideSMSViewGONEViewVISIBLE);
            this.srLayoutEmail.setVisibility(HideSMSViewGONEViewVISIBLE);
            this.srLayoutMobile.setVisibility(HideSMSViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): HideSMS
        flag 1 (0x2L): null
        flag 2 (0x4L): HideSMS ? View.GONE : View.VISIBLE
        flag 3 (0x8L): HideSMS ? View.GONE : View.VISIBLE
    flag mapping end*/
}
