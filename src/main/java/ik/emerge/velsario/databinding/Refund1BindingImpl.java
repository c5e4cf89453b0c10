/*
 * Binds six nullable strings (total, VAT, mobile number, name, email and receipt number) into six
 * text views of the refund screen. Each setter stores its value, sets one bit in mDirtyFlags,
 * notifies listeners of the change and asks for a rebind. executeBindings later takes and clears
 * those bits under the object lock and writes only the views whose bit, or the shared bit 0x40, is
 * set. The constructor maps the view tree into a 16-slot array and passes the slots to the
 * superclass. It then calls invalidateAll, so the first pass writes every text view.
 */
package ik.emerge.velsario.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ik.emerge.velsario.R;

public class Refund1BindingImpl extends Refund1Binding  {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to fixed slots 7 to 15 of the bindings array. Slot 0 is the root, and
        // slots 1 to 6 are the six text views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        // Slot 7 holds the header view, which the constructor wraps with
        // CheckoutHeaderBinding.bind only when that slot is non-null.
        sViewsWithIds.put(R.id.vCheckoutHeaderView, 7);
        sViewsWithIds.put(R.id.refund1Duration, 8);
        sViewsWithIds.put(R.id.refund1DurationIcon, 9);
        sViewsWithIds.put(R.id.refund1DropDownIcon, 10);
        sViewsWithIds.put(R.id.refund1TextAmount, 11);
        sViewsWithIds.put(R.id.include_keypad_refund1, 12);
        sViewsWithIds.put(R.id.confirm_refund_btn, 13);
        sViewsWithIds.put(R.id.transaction1_done_btn, 14);
        sViewsWithIds.put(R.id.supervisor_done_btn, 15);
    }
    /**
     * The root ConstraintLayout taken from slot 0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public Refund1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 16 must exceed the highest slot index used, which is 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private Refund1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here must match the superclass constructor's parameter order. The 0 means
        // no observable fields are tracked, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.Button) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , bindings[7] != null ? CheckoutHeaderBinding.bind((android.view.View) bindings[7]) : null
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags on the root and the six text views are cleared once their slots have been read into
        // fields.
        this.mboundView0.setTag(null);
        this.refund1EmailText.setTag(null);
        this.refund1MobileText.setTag(null);
        this.refund1Name.setTag(null);
        this.refund1ReceiptNumber.setTag(null);
        this.refund1Total.setTag(null);
        this.refund1Vat.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills every text view, including those
        // whose value is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x40 rather than OR-ing is enough, because each mask in
                // executeBindings includes 0x40, so every view is rewritten.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; the lock keeps this read consistent with the
            // setters.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter. For example, id 32 with a String calls
        // setTotalAmount. A value that is not a String throws ClassCastException. An id not listed
        // here changes nothing and returns false.
        boolean variableSet = true;
        if (32 == variableId) {
            setTotalAmount((String) variable);
        }
        else if (33 == variableId) {
            setTotalVatAmount((String) variable);
        }
        else if (23 == variableId) {
            setMobileNumber((String) variable);
        }
        else if (24 == variableId) {
            setName((String) variable);
        }
        else if (15 == variableId) {
            setEmail((String) variable);
        }
        else if (29 == variableId) {
            setReceiptNumber((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTotalAmount(@Nullable String TotalAmount) {
        // The field is written before the flag is set, so the next executeBindings reads the new
        // value.
        this.mTotalAmount = TotalAmount;
        synchronized(this) {
            // Bit 0x1 marks only the total view as needing a write.
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id (32) that setVariable uses for this property.
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setTotalVatAmount(@Nullable String TotalVatAmount) {
        // Same pattern as setTotalAmount: value, then bit 0x2, then notify with id 33, then
        // rebind.
        this.mTotalVatAmount = TotalVatAmount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setMobileNumber(@Nullable String MobileNumber) {
        // Same pattern: bit 0x4 and id 23.
        this.mMobileNumber = MobileNumber;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable String Name) {
        // Same pattern: bit 0x8 and id 24.
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setEmail(@Nullable String Email) {
        // Same pattern: bit 0x10 and id 15.
        this.mEmail = Email;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setReceiptNumber(@Nullable String ReceiptNumber) {
        // Same pattern: bit 0x20 and id 29.
        this.mReceiptNumber = ReceiptNumber;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields bound, no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs during this pass sets
            // its bit for the next pass rather than losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The values are read once into locals, so each view gets a single consistent value for
        // this pass.
        java.lang.String totalAmount = mTotalAmount;
        java.lang.String totalVatAmount = mTotalVatAmount;
        java.lang.String mobileNumber = mMobileNumber;
        java.lang.String name = mName;
        java.lang.String email = mEmail;
        java.lang.String receiptNumber = mReceiptNumber;

        // 0x50 is the email bit 0x10 plus the shared bit 0x40. After only setEmail, dirtyFlags is
        // 0x10, so this write runs and the five other checks skip.
        if ((dirtyFlags & 0x50L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.refund1EmailText, email);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.refund1MobileText, mobileNumber);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.refund1Name, name);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.refund1ReceiptNumber, receiptNumber);
        }
        // 0x41 is the total bit 0x1 plus 0x40. A null totalAmount is passed on as null.
        if ((dirtyFlags & 0x41L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.refund1Total, totalAmount);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.refund1Vat, totalVatAmount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): totalAmount
        flag 1 (0x2L): totalVatAmount
        flag 2 (0x4L): mobileNumber
        flag 3 (0x8L): name
        flag 4 (0x10L): email
        flag 5 (0x20L): receiptNumber
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
