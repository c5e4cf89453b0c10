/*
 * Binds the top-payment layout for the data binding framework in the same way as the onboarding
 * binding, but with 17 slots. Two slots hold included layouts, which are wrapped in their own
 * bindings. mapBindings fills the bindings array from the root view and sViewsWithIds. The private
 * constructor casts each slot, or wraps it, and passes the results to ActivityTopPaymentBinding.
 * The dirty-flag methods then share mDirtyFlags under the instance lock, with nothing to apply
 * beyond clearing it.
 */
package ik.emerge.velsario.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.R;

public class ActivityTopPaymentBindingImpl extends ActivityTopPaymentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 has no id entry here. The view in that slot is the toolbar, whose tag is cleared
        // after construction just like the root's.
        sViewsWithIds.put(2131363547, 2);
        sViewsWithIds.put(2131362306, 3);
        sViewsWithIds.put(2131363073, 4);
        sViewsWithIds.put(2131362685, 5);
        sViewsWithIds.put(2131362677, 6);
        sViewsWithIds.put(2131362678, 7);
        sViewsWithIds.put(2131362679, 8);
        sViewsWithIds.put(2131362680, 9);
        sViewsWithIds.put(2131363545, 10);
        sViewsWithIds.put(2131363767, 11);
        sViewsWithIds.put(2131363599, 12);
        sViewsWithIds.put(2131363774, 13);
        sViewsWithIds.put(2131363911, 14);
        sViewsWithIds.put(2131362890, 15);
        // R here is the Material library's R class imported above, so this key is that class's
        // guideline id constant.
        sViewsWithIds.put(R.id.guideline, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityTopPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 17 covers slots 0 to 16; index 16 is the guideline entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityTopPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 2 hold the roots of included layouts. Each is wrapped through its binding
        // class's bind(View), and null is passed when mapBindings left the slot empty.
        super(bindingComponent, root, 0
            , ((bindings[3] != null) ? ik.emerge.velsario.databinding.ContentCircularDialogBinding.bind((android.view.View) bindings[3]) : null)
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (android.view.View) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , ((bindings[2] != null) ? ik.emerge.velsario.databinding.TapOnPhoneCountdownBinding.bind((android.view.View) bindings[2]) : null)
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The toolbar's tag is cleared as well, because it was mapped into slot 1 without an id
        // entry.
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks the whole binding dirty; executeBindings sets it back to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variableId and stores nothing, since no variable is read anywhere.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, so hasPendingBindings returns false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
