/*
 * Implements the binding for the signature layout: it gathers the layout's views into an array,
 * passes them to the parent constructor and keeps a bit mask of which values changed. Each setter
 * stores its string, sets its bit and requests a rebind. executeBindings takes and clears the mask
 * under the lock and updates only the text views whose bits are set. invalidateAll sets a separate
 * bit that refreshes both text views.
 */
package ik.emerge.velsario.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivitySignatureBindingImpl extends ActivitySignatureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; for example id 2131363342 goes to slot 3,
        // which the constructor casts to the RelativeLayout signatureLayoutTop.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363342, 3);
        sViewsWithIds.put(2131363341, 4);
        sViewsWithIds.put(2131363340, 5);
        sViewsWithIds.put(2131363339, 6);
        sViewsWithIds.put(2131363338, 7);
        sViewsWithIds.put(2131363789, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySignatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 sizes the bindings array for slots 0 through 8: the root plus the eight
        // views handed to the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySignatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.gesture.GestureOverlayView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags of the root and the two text views, then setRootTag records this binding
        // on the root; invalidateAll comes last so the first rebind writes both strings.
        this.mboundView0.setTag(null);
        this.signatureAmount.setTag(null);
        this.signatureTxt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside both masks tested in executeBindings, 0x5 and 0x6, so a
                // full invalidation refreshes the amount and the agreement message together.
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
        // Ids 3 and 2 are the same ones the setters pass to notifyPropertyChanged; a non-String
        // value fails the cast, and any other id returns false without changing state.
        if (3 == variableId) {
            setAmount((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setAgreementMessage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAmount(@Nullable java.lang.String Amount) {
        this.mAmount = Amount;
        synchronized(this) {
            // Setting the bit under the lock keeps it from being lost while executeBindings is
            // swapping the mask out.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setAgreementMessage(@Nullable java.lang.String AgreementMessage) {
        this.mAgreementMessage = AgreementMessage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the mask in one locked step means a setter that runs afterwards
            // sets a fresh bit and gets its own rebind. Example: after only setAmount the mask is
            // 0x1, which passes the 0x5 test and fails the 0x6 test, so only signatureAmount is
            // written.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String amount = mAmount;
        java.lang.String agreementMessage = mAgreementMessage;

        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signatureAmount, amount);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signatureTxt, agreementMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): amount
        flag 1 (0x2L): agreementMessage
        flag 2 (0x4L): null
    flag mapping end*/
}
