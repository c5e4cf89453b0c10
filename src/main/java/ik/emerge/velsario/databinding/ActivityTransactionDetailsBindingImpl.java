/*
 * Pushes three nullable strings (a total amount, a VAT amount and a pay-link reference) into a
 * transaction details layout, and redraws only the views whose inputs changed. Each setter stores
 * its value, sets one bit in mDirtyFlags, notifies its property id and requests a rebind.
 * executeBindings later takes and clears those bits under the object's lock and writes the stored
 * values to the matching views. The constructor maps the layout into a 17-slot view array and
 * calls invalidateAll, so the first pass writes every view. The pay-link container is shown only
 * when the reference is non-empty.
 */
package ik.emerge.velsario.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityTransactionDetailsBindingImpl extends ActivityTransactionDetailsBinding {

    /**
     * Null because no include is resolved through this table; the header at slot 5 is bound
     * separately with CheckoutHeaderBinding.bind in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 5 to 16 are keyed here, and
        // the highest slot, 16, is why mapBindings is asked for 17 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363543, 5);
        sViewsWithIds.put(2131363133, 6);
        sViewsWithIds.put(2131363714, 7);
        sViewsWithIds.put(2131363612, 8);
        sViewsWithIds.put(2131362753, 9);
        sViewsWithIds.put(2131363478, 10);
        sViewsWithIds.put(2131363587, 11);
        sViewsWithIds.put(2131362568, 12);
        sViewsWithIds.put(2131362569, 13);
        sViewsWithIds.put(2131362080, 14);
        sViewsWithIds.put(2131363158, 15);
        sViewsWithIds.put(2131363903, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityTransactionDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityTransactionDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields, which matches onFieldChange never reacting; if
        // slot 5 is empty, the header binding passed up is null rather than a failed bind.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , bindings[5] != null ? ik.emerge.velsario.databinding.CheckoutHeaderBinding.bind((android.view.View) bindings[5]) : null
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            );
        // Tags are cleared on the root view and on the four views that later receive values from
        // executeBindings.
        this.cvPayLinkReferenceContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.taxTrxDetailsTextView.setTag(null);
        this.totalTrxDetailsTextView.setTag(null);
        this.tvPayLinkReference.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes all three strings, even while
        // they are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is not a variable bit, but every mask in executeBindings (0xc, 0xa, 0x9)
                // contains it; for example 0x8 & 0x9 = 0x8 is non-zero, so every view is
                // rewritten.
                mDirtyFlags = 0x8L;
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
        // Ids 32, 33 and 27 are the same ones the setters pass to notifyPropertyChanged; any other
        // id returns false and changes nothing, and a non-String value fails the cast with
        // ClassCastException.
        if (32 == variableId) {
            setTotalAmount((String) variable);
        }
        else if (33 == variableId) {
            setTotalVatAmount((String) variable);
        }
        else if (27 == variableId) {
            setPayLinkReference((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTotalAmount(@Nullable String TotalAmount) {
        this.mTotalAmount = TotalAmount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    /**
     * Bit 0x2 falls only in mask 0xa, so only taxTrxDetailsTextView is rewritten.
     */
    @Override
    public void setTotalVatAmount(@Nullable String TotalVatAmount) {
        this.mTotalVatAmount = TotalVatAmount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    /**
     * Bit 0x4 falls in mask 0xc, which updates both the container's visibility and
     * tvPayLinkReference.
     */
    @Override
    public void setPayLinkReference(@Nullable String PayLinkReference) {
        this.mPayLinkReference = PayLinkReference;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter running during this pass
        // sets bits for the next pass instead of having them wiped unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String totalAmount = mTotalAmount;
        java.lang.String totalVatAmount = mTotalVatAmount;
        java.lang.String payLinkReference = mPayLinkReference;
        int payLinkReferenceContainerVisibility = 0;
        boolean payLinkReferenceIsNullOrEmpty = false;

        // 0xc is the pay-link bit 0x4 plus the invalidateAll bit 0x8; TextUtils.isEmpty is true
        // for both null and a zero-length string.
        if ((dirtyFlags & 0xcL) != 0) {


                // read payLinkReference.isNullOrEmpty()
                payLinkReferenceIsNullOrEmpty = android.text.TextUtils.isEmpty(payLinkReference);
            if((dirtyFlags & 0xcL) != 0) {
                if(payLinkReferenceIsNullOrEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read payLinkReference.isNullOrEmpty() ? View.GONE : View.VISIBLE
                payLinkReferenceContainerVisibility = ((payLinkReferenceIsNullOrEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: after setPayLinkReference(null) the flags hold 0x4, 0x4 & 0xc is non-zero, and
        // isEmpty(null) is true, so the container becomes GONE and the text is set to null; any
        // non-empty reference makes it VISIBLE.
        if ((0xcL & dirtyFlags) != 0) {

            this.cvPayLinkReferenceContainer.setVisibility(payLinkReferenceContainerVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayLinkReference, payLinkReference);
        }
        // 0xa is the VAT bit 0x2 plus 0x8, so this runs after setTotalVatAmount or invalidateAll.
        if ((0xaL & dirtyFlags) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taxTrxDetailsTextView, totalVatAmount);
        }
        // 0x9 is the total bit 0x1 plus 0x8.
        if ((0x9L & dirtyFlags) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalTrxDetailsTextView, totalAmount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): TotalAmount
        flag 1 (0x2L): TotalVatAmount
        flag 2 (0x4L): payLinkReference
        flag 3 (0x8L): null
        flag 4 (0x10L): payLinkReference.isNullOrEmpty() ? View.GONE : View.VISIBLE
        flag 5 (0x20L): payLinkReference.isNullOrEmpty() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
