/*
 * Wires the pay link layout's views into SendPayLinkBinding. The static id map tells mapBindings
 * which slot each view it finds goes into. The private constructor hands nine of those slots to
 * the superclass in its parameter order, tags the root with this binding and marks itself dirty.
 * The dirty flags, read and written under this object's lock, are the only state: invalidateAll
 * sets them, executeBindings clears them, and hasPendingBindings reports whether a pass is still
 * due.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import ik.emerge.velsario.R;

/**
 * Binding for the pay link layout. It has no variables, so a binding pass only clears the dirty
 * flags.
 */
public final class PayLinkBinding2 extends SendPayLinkBinding {

    /**
     * 13 ids are mapped to slots 1 to 13. The root takes slot 0, which gives the array size of 14.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_pay_link_title, 1);
        sViewsWithIds.put(R.id.tv_pay_link_amount, 2);
        sViewsWithIds.put(R.id.cv_pay_link_reference_container, 3);
        sViewsWithIds.put(R.id.tv_pay_link_ref_title, 4);
        sViewsWithIds.put(R.id.tv_pay_link_reference, 5);
        sViewsWithIds.put(R.id.tv_pay_link_ref, 6);
        sViewsWithIds.put(R.id.cv_pay_link_container, 7);
        sViewsWithIds.put(R.id.tv_pay_link, 8);
        sViewsWithIds.put(R.id.tv_pay_link_message, 9);
        sViewsWithIds.put(R.id.tv_pay_link_rate, 10);
        sViewsWithIds.put(R.id.btn_pay_link_share, 11);
        sViewsWithIds.put(R.id.btn_pay_link_done, 12);
        sViewsWithIds.put(R.id.circularProgressIndicator, 13);
    }

    public PayLinkBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns a 14-slot array indexed by the slots in
        // sViewsWithIds; the null argument means the layout has no included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    /**
     * Slot numbers come from the map. The first button passed is bindings[12], btn_pay_link_done,
     * and the second is bindings[11], btn_pay_link_share, so swapping them would bind each field
     * to the other button.
     */
    private PayLinkBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order and casts must match the superclass constructor. Slots 1, 4, 6 and 9 are found but
        // not passed on.
        super(bindingComponent, root
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.widget.ProgressBar) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Lets this binding be retrieved from its root view.
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty so the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value keeps hasPendingBindings true until executeBindings clears
                // it.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules a pass that ends in executeBindings, which resets the flags to
        // 0.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The read takes the same lock as the writers, so it sees the latest value that
        // invalidateAll or executeBindings stored.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every variable id is accepted and ignored.
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returning false tells ViewDataBinding that the change needs no rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no change is ever handled.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only the pending state is cleared, as there are no values to write.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Replaced by 0x1 through the constructor's invalidateAll call.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
