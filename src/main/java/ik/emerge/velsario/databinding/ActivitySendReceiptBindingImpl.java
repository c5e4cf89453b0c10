/*
 * Implements the send-receipt binding. The public constructor has the data-binding library collect
 * the layout's views into an array, and the private constructor hands those array slots to the
 * parent's fields. Dirty flags record whether a rebind is pending: invalidateAll sets them and
 * requests a rebind, and executeBindings clears them without touching any view. HideSMS is the
 * only variable setVariable accepts.
 */
package ik.emerge.velsario.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivitySendReceiptBindingImpl extends ActivitySendReceiptBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs a key that mapBindings looks up with a slot in the bindings array.
        // Slots 1 to 26, plus slot 0 for the root, give the 27 passed to mapBindings; no included
        // layouts are mapped, so sIncludes stays null.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362148, 1);
        sViewsWithIds.put(2131363411, 2);
        sViewsWithIds.put(2131363549, 3);
        sViewsWithIds.put(2131363787, 4);
        sViewsWithIds.put(2131363788, 5);
        sViewsWithIds.put(2131363883, 6);
        sViewsWithIds.put(2131363429, 7);
        sViewsWithIds.put(2131362081, 8);
        sViewsWithIds.put(2131362006, 9);
        sViewsWithIds.put(2131362849, 10);
        sViewsWithIds.put(2131363112, 11);
        sViewsWithIds.put(2131363117, 12);
        sViewsWithIds.put(2131362011, 13);
        sViewsWithIds.put(2131362855, 14);
        sViewsWithIds.put(2131363268, 15);
        sViewsWithIds.put(2131363271, 16);
        sViewsWithIds.put(2131362012, 17);
        sViewsWithIds.put(2131362579, 18);
        sViewsWithIds.put(2131362578, 19);
        sViewsWithIds.put(2131362577, 20);
        sViewsWithIds.put(2131362580, 21);
        sViewsWithIds.put(2131362581, 22);
        sViewsWithIds.put(2131362583, 23);
        sViewsWithIds.put(2131362584, 24);
        sViewsWithIds.put(2131363910, 25);
        sViewsWithIds.put(2131362889, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySendReceiptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 27-element array from the root view using sViewsWithIds, and the
        // private constructor then reads that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivitySendReceiptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are matched to fields by index. For example, the slot keyed to 9 in sViewsWithIds
        // becomes btnPrint, and slot 26 becomes masterCardBrandingView. The 0 tells the parent
        // there are no observable fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.sylatix.sonic.widget.SonicView) bindings[26]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            , (com.pelvinex.SensoryBrandingView) bindings[25]
            );
        // Slot 0 is the root ConstraintLayout. By this point the field initializer has already set
        // mDirtyFlags to all ones, because instance initializers run after super returns.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root view now that mapping is done.
        this.mboundView0.setTag(null);
        // Records this binding on the root so it can be retrieved from the view later.
        setRootTag(root);
        // Replaces the all-ones flags with 2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; executeBindings is the only method here
                // that resets the flags to 0.
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock as the writers, so a concurrent invalidateAll or
            // executeBindings is seen consistently.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 20 is recognized. A non-Boolean value throws ClassCastException at the
        // cast, and any other id returns false with no side effect.
        if (20 == variableId) {
            setHideSMS((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHideSMS(@Nullable Boolean HideSMS) {
        // Only stores the value. No flag is set and no rebind is requested, so hasPendingBindings
        // is unchanged by this call.
        this.mHideSMS = HideSMS;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending state. No view property is assigned here, so a rebind leaves
            // every view as it was.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
