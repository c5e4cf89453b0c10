/*
 * Data binding for a pay-link screen that extends SendPayLinkBinding and has no variables or
 * observed fields. The constructor resolves fourteen slots through mapBindings and sViewsWithIds
 * and passes nine of them, cast to their widget types, to the superclass. It then clears the
 * root's tag, registers itself on the root under R.id.dataBinding and invalidates. mDirtyFlags
 * alone records pending work: invalidateAll sets it to 1 and requests a rebind, and
 * executeBindings resets it to 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import ik.emerge.velsario.R;

@SuppressWarnings("unchecked")
public final class PayLinkFragmentBinding extends SendPayLinkBinding  {

    @NonNull
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers index the 14-entry bindings array built below; slot 0 has no entry and
        // holds the root ConstraintLayout.
        sViewsWithIds.put(R.id.tv_pay_link_title, 1);
        sViewsWithIds.put(R.id.tv_pay_link_amount, 2);
        sViewsWithIds.put(R.id.circularProgressIndicator, 3);
        sViewsWithIds.put(R.id.cv_pay_link_reference_container, 4);
        sViewsWithIds.put(R.id.tv_pay_link_ref_title, 5);
        sViewsWithIds.put(R.id.tv_pay_link_reference, 6);
        sViewsWithIds.put(R.id.tv_pay_link_ref, 7);
        sViewsWithIds.put(R.id.cv_pay_link_container, 8);
        sViewsWithIds.put(R.id.tv_pay_link, 9);
        sViewsWithIds.put(R.id.tv_pay_link_message, 10);
        sViewsWithIds.put(R.id.tv_pay_link_rate, 11);
        sViewsWithIds.put(R.id.btn_pay_link_share, 12);
        sViewsWithIds.put(R.id.btn_pay_link_done, 13);
    }

    public PayLinkFragmentBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private PayLinkFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass constructor; slots 1, 5, 7 and 10 are resolved
        // but not passed, for example tv_pay_link_title in slot 1.
        super(bindingComponent, root
            , (MaterialButton) bindings[13]
            , (MaterialButton) bindings[12]
            , (ProgressBar) bindings[3]
            , (MaterialCardView) bindings[8]
            , (ConstraintLayout) bindings[4]
            , (MaterialTextView) bindings[9]
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[11]
            , (MaterialTextView) bindings[6]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones value that the field initializer sets just before the
                // constructor body runs, leaving only bit 0 set.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // There is nothing to bind to views, so clearing the flag is the whole effect, and it
        // makes hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
