/*
 * Concrete binding for the cash-advance layout. The static block declares five bound slots: the
 * root at 0, llLoanStats at 1, the included payment-method binding at 2, the web view at 3 and the
 * progress bar at 4. mapBindings fills an array in that order for the private constructor. The
 * class has no expressions of its own. Its dirty flags only record invalidation of itself or of
 * the included binding, and executeBindings clears them and forwards to the child. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also act on includeLoanStats, keeping parent and child
 * in step.
 */
package ik.emerge.velsario.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import ik.emerge.velsario.BR;
import ik.emerge.velsario.R;

import app.strings2.StringTable;

public class FragmentCashAdvanceBindingImpl extends FragmentCashAdvanceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five is the size of the bindings array that mapBindings returns, one entry per slot
        // listed above.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The view at index 1 holds one include, whose binding goes to index 2 and is inflated
        // from fragment_select_payment_method.
        sIncludes.setIncludes(1,
            new String[] { StringTable.lookup(68047) },
            new int[] { 2 },
            new int[] { R.layout.fragment_select_payment_method });
        // Views without binding expressions but with ids are mapped from id to slot, here 3 and 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wvCashAdvance, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentCashAdvanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the five-slot array consumed by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCashAdvanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked, the included binding, which onFieldChange sees as
        // localFieldId 0.
        super(bindingComponent, root, 1
            , (app.binding.FragmentSelectPaymentMethodBinding) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            , (android.webkit.WebView) bindings[3]
            );
        // Registers the include as a child so its changes reach this binding through
        // onFieldChange.
        setContainedBinding(this.includeLoanStats);
        // Tags are cleared on the mapped views once their bindings are taken.
        this.llLoanStats.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) can return it later.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 marks a full invalidation; it replaces, rather than ORs into, any flags
                // already set.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so one call refreshes the included layout too.
        includeLoanStats.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, even when this binding's own flags
        // are zero.
        if (includeLoanStats.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so its LiveData observers follow the parent's lifecycle.
        includeLoanStats.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists; any other id reports no change.
                return onChangeIncludeLoanStats((app.binding.FragmentSelectPaymentMethodBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeLoanStats(app.binding.FragmentSelectPaymentMethodBinding IncludeLoanStats, int fieldId) {
        // Only a whole-object change of the include (BR._all) sets flag 0x1 and returns true to
        // request a rebind; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the work runs, so changes made during the
            // run mark the binding dirty again.
            mDirtyFlags = 0;
        }
        // With no expressions of its own, the only work left is running the included binding's
        // pending bindings.
        executeBindingsOn(includeLoanStats);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeLoanStats
        flag 1 (0x2L): null
    flag mapping end*/
}
