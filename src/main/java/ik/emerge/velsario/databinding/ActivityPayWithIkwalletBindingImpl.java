/*
 * Holds the views of one data-binding layout and accepts four string variables, but draws nothing
 * from them onto the screen. A static table maps 23 view ids to slots 1–23 of the array that
 * mapBindings fills; slot 0 is the root ConstraintLayout, and the constructor hands the other
 * slots to the superclass in a fixed order. Rebind state lives in mDirtyFlags and is read and
 * written under the object's lock: invalidateAll sets a bit and asks for a rebind,
 * hasPendingBindings tests it, and executeBindings clears it without touching any view.
 */
package ik.emerge.velsario.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPayWithIkwalletBindingImpl extends ActivityPayWithIkwalletBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Key is a view resource id, value is that view's slot in the bindings array; put
        // overwrites on a repeated key, so each id can own only one slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131361924, 1);
        sViewsWithIds.put(2131362288, 2);
        sViewsWithIds.put(2131362638, 3);
        sViewsWithIds.put(2131363069, 4);
        sViewsWithIds.put(2131363066, 5);
        sViewsWithIds.put(2131362089, 6);
        sViewsWithIds.put(2131362289, 7);
        sViewsWithIds.put(2131363496, 8);
        sViewsWithIds.put(2131363061, 9);
        sViewsWithIds.put(2131363059, 10);
        sViewsWithIds.put(2131363884, 11);
        sViewsWithIds.put(2131362290, 12);
        sViewsWithIds.put(2131363070, 13);
        sViewsWithIds.put(2131363885, 14);
        sViewsWithIds.put(2131363065, 15);
        sViewsWithIds.put(2131363062, 16);
        sViewsWithIds.put(2131362612, 17);
        sViewsWithIds.put(2131363087, 18);
        sViewsWithIds.put(2131363064, 19);
        sViewsWithIds.put(2131363067, 20);
        sViewsWithIds.put(2131363063, 21);
        sViewsWithIds.put(2131363071, 22);
        sViewsWithIds.put(2131363068, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    public ActivityPayWithIkwalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 24 covers slot 0 for the root plus slots 1–23 taken from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityPayWithIkwalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads a fixed slot, so the argument order must match the superclass
        // constructor's parameter order; if the layout holds a view of another class at that id,
        // its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[14]
            );
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x10 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set, but no code here tests single bits, so any non-zero value
                // has the same effect on hasPendingBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings write under, so a
            // torn long is never seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id selects one setter; the (String) cast throws ClassCastException for a non-String
        // value, while null passes and is stored. Any other id returns false so the caller knows
        // it was not handled.
        if (25 == variableId) {
            setNewBalance((String) variable);
        }
        else if (34 == variableId) {
            setTransactionAmount((String) variable);
        }
        else if (5 == variableId) {
            setAvailableBalance((String) variable);
        }
        else if (35 == variableId) {
            setTransactionDate((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewBalance(@Nullable String NewBalance) {
        // Only stores the value in the superclass field; mDirtyFlags is left as it was and no
        // rebind is requested.
        this.mNewBalance = NewBalance;
    }

    @Override
    public void setTransactionAmount(@Nullable String TransactionAmount) {
        this.mTransactionAmount = TransactionAmount;
    }

    @Override
    public void setAvailableBalance(@Nullable String AvailableBalance) {
        this.mAvailableBalance = AvailableBalance;
    }

    @Override
    public void setTransactionDate(@Nullable String TransactionDate) {
        this.mTransactionDate = TransactionDate;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags makes hasPendingBindings return false; none of the four stored
            // strings is written to a view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a change in an observed field never marks this binding dirty.
        return false;
    }
}
