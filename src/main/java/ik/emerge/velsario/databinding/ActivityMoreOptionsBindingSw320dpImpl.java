/*
 * Has the same slot table, fields and flag handling as ActivityMoreOptionsBindingImpl; both extend
 * ActivityMoreOptionsBinding and expose the same five sections. It tracks no variables, so its
 * only state is the single invalidate-all bit. The constructor sets that bit through invalidateAll
 * and executeBindings clears it.
 */
package ik.emerge.velsario.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ik.emerge.velsario.R;

public class ActivityMoreOptionsBindingSw320dpImpl extends ActivityMoreOptionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Section slots 1 to 5 here must stay the same as the bindings indexes the constructor
        // passes to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llMoreOptTitle, 1);
        sViewsWithIds.put(R.id.llMoreOptDivider1, 2);
        sViewsWithIds.put(R.id.llMoreOptScan, 3);
        sViewsWithIds.put(R.id.llMoreOptDivider2, 4);
        sViewsWithIds.put(R.id.llMoreOptSend, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivityMoreOptionsBindingSw320dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 for the ConstraintLayout held below, and 1 to 5 for the sections
        // listed in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMoreOptionsBindingSw320dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            );
        // Kept in this class because the base class has no field for it; its tag is cleared once
        // it has been mapped.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag this binding uses, so hasPendingBindings reduces to whether
            // this bit is set.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
        }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass because there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
}
