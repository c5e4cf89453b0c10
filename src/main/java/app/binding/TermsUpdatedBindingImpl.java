/*
 * Concrete data binding behind ActivityTermsUpdatedBinding. The static table assigns four child
 * views to slots 1 to 4, mapBindings fills a five-slot array whose slot 0 is the root, and only
 * the proceed button in slot 4 is passed to the superclass. With no layout variables, the other
 * methods reduce to the dirty-flag cycle: the constructor marks a rebind as pending, and
 * executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import ik.emerge.velsario.R;

public final class TermsUpdatedBindingImpl extends ActivityTermsUpdatedBinding  {

    public static final SparseIntArray indexByViewId;
    static {
        indexByViewId = new SparseIntArray();
        indexByViewId.put(R.id.heading_terms_updated, 1);
        indexByViewId.put(R.id.iv_terms_updated, 2);
        indexByViewId.put(R.id.tv_thank_you, 3);
        indexByViewId.put(R.id.btn_terms_accepted_proceed, 4);
    }
    /**
     * Starts at -1 and becomes 1 once the constructor calls invalidateAll. Any nonzero value means
     * a rebind is pending.
     */
    public long dirtyFlags = -1L;

    public TermsUpdatedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, indexByViewId));
    }
    private TermsUpdatedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.button.MaterialButton) bindings[4]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The binding is tagged onto the root before invalidateAll, so the view already maps back
        // to this binding when the rebind is requested.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock is shared with hasPendingBindings and executeBindings, so each of them
                // sees a whole value.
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
        // No variable is handled. The method reports true for any id and keeps nothing.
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
            // Clearing the flags is the only work, because the layout has no binding expressions.
            dirtyFlags = 0L;
        }
    }

}
