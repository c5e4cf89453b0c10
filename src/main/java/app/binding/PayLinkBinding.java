/*
 * Attaches the pay-link send layout to the SendPayLinkBinding fields. The static map assigns view
 * ids to slots 1 through 13, and mapBindings fills a 14-entry array from the view tree. The
 * private constructor then passes nine slots to the superclass in its parameter order. A
 * lock-guarded dirty-flag word records pending rebinds: invalidateAll sets it, executeBindings
 * clears it without touching views, and hasPendingBindings tests it.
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

public final class PayLinkBinding extends SendPayLinkBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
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

    public PayLinkBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the highest slot, 13 (btn_pay_link_done), plus 1, with slot 0 reserved for the
        // root ConstraintLayout.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private PayLinkBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two MaterialButtons come first: done (slot 13), then share (slot 12). Swapping them
        // would bind each button field to the other view, because both casts succeed.
        super(bindingComponent, root
            , (MaterialButton) bindings[13]
            , (MaterialButton) bindings[12]
            , (ProgressBar) bindings[3]
            , (MaterialCardView) bindings[8]
            , (ConstraintLayout) bindings[4]
            , (MaterialTextView) bindings[9]
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[11]
            , (MaterialTextView) bindings[6]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets the data binding library hand back this instance
        // for the same view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the all-ones starting value with one bit. hasPendingBindings() then reports true until executeBindings()
            // resets it to zero.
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
     * Returns true for any id without storing the value, so callers cannot tell an unknown
     * variable from a stored one.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
