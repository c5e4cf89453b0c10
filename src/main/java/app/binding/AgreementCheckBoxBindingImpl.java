/*
 * Binds the agreement checkbox list item layout. The static table gives each named child view a
 * slot, mapBindings fills a six-slot array from the inflated root, and the private constructor
 * passes the checkbox and the two text views in slots 3, 5 and 4 to the superclass. The layout
 * declares no variables, so the remaining methods only keep the dirty-flag cycle: the constructor
 * calls invalidateAll to mark a rebind as pending, and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import ik.emerge.velsario.R;

public final class AgreementCheckBoxBindingImpl extends ListItemAgreementLayoutBinding  {

    /**
     * Slot 0 holds the root ConstraintLayout, so the numbering here starts at 1 and mapBindings is
     * asked for 6 slots (0 to 5).
     */
    public static final SparseIntArray indexByViewId;
    static {
        indexByViewId = new SparseIntArray();
        indexByViewId.put(R.id.divider, 1);
        indexByViewId.put(R.id.ll_checkbox_agreement, 2);
        indexByViewId.put(R.id.checkbox_agreement, 3);
        indexByViewId.put(R.id.tv_checkbox_agreement_name, 4);
        indexByViewId.put(R.id.tv_agreement_link_name, 5);
    }
    /**
     * Starts at -1, with all bits set, until the constructor's invalidateAll sets it to 1.
     * hasPendingBindings treats any nonzero value as a pending rebind.
     */
    public long dirtyFlags = -1L;

    public AgreementCheckBoxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, indexByViewId));
    }
    private AgreementCheckBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing the binding under the dataBinding tag lets the data binding library recover it
        // from the root view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The write is synchronized because executeBindings clears the same field under the same
        // lock.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids are handled here. The method reports true for any id and value and
        // stores nothing.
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
            // Clearing the flags is the whole bind step, because the layout has no expressions to
            // evaluate.
            dirtyFlags = 0L;
        }
    }

}
