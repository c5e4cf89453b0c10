/*
 * Data binding for a pay-link detail layout with no variables. The public constructor resolves
 * eleven view slots through mapBindings and sViewsWithIds, casts them into the PayLinkBinding3
 * superclass, then tags the root with itself and invalidates. mDirtyFlags is the only state:
 * invalidateAll raises it and executeBindings clears it, so hasPendingBindings is true between the
 * two calls.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ik.emerge.velsario.R;

@SuppressWarnings("unchecked")
public final class PayLinkDetailBinding extends PayLinkBinding3  {

    @NonNull
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array; slots 0 and 1 have no entry here and are
        // filled by mapBindings from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.component_ik_amount, 2);
        sViewsWithIds.put(R.id.pay_link_reference_component, 3);
        sViewsWithIds.put(R.id.pay_link_url_component, 4);
        sViewsWithIds.put(R.id.component_ik_loading, 5);
        sViewsWithIds.put(R.id.tv_pay_link_ref, 6);
        sViewsWithIds.put(R.id.tv_pay_link_message, 7);
        sViewsWithIds.put(R.id.tv_pay_link_rate, 8);
        sViewsWithIds.put(R.id.btn_pay_link_share, 9);
        sViewsWithIds.put(R.id.btn_pay_link_done, 10);
    }

    public PayLinkDetailBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private PayLinkDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 4 hold included layouts, each wrapped in its own binding and passed as null
        // when absent; slots 6 and 7 are resolved but not passed on.
        super(bindingComponent, root
            , (MaterialButton) bindings[10]
            , (MaterialButton) bindings[9]
            , (View) bindings[2]
            , (View) bindings[5]
            , bindings[3] != null ? PayLinkReferenceComponentBinding.bind((View) bindings[3]) : null
            , bindings[4] != null ? PayLinkUrlBinding.bind((View) bindings[4]) : null
            , (MaterialTextView) bindings[8]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Lets the data binding library find this binding from the root view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used, and this runs after the field initializer, so a new
                // binding starts at 1 rather than with all bits set.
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
        // No variables are declared, so every id is reported as set and nothing is stored.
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
