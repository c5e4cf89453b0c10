/*
 * Binds the reference-field dialog layout. Eight ids map to slots 1 to 8, and slot 0 is the
 * dialog's root layout. The constructor casts seven of these slots to their Material view types
 * for the superclass. Slots 2 and 3 are located by mapBindings but dropped. With no variables or
 * observed fields, mDirtyFlags alone tracks pending work: it is set by invalidateAll and cleared
 * by executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import ik.emerge.velsario.R;

public final class PayLinkReferenceBindingImpl extends ReferenceFieldDialogBinding {

    @NonNull
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_ref_title, 1);
        sViewsWithIds.put(R.id.ll_ref, 2);
        sViewsWithIds.put(R.id.tv_pay_link_ref_title, 3);
        sViewsWithIds.put(R.id.cv_ref_container, 4);
        sViewsWithIds.put(R.id.tv_pay_link, 5);
        sViewsWithIds.put(R.id.tv_ref_err, 6);
        sViewsWithIds.put(R.id.btnNext, 7);
        // mapBindings below is asked for 9 slots: these eight ids plus the root in slot 0.
        sViewsWithIds.put(R.id.ed_skip, 8);

    }

    public long mDirtyFlags = -1;

    public PayLinkReferenceBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));

    }

    private PayLinkReferenceBindingImpl(DataBindingComponent bindingComponent, View root,
                                        Object[] bindings) {
        // The argument order is the button from slot 7, the card from slot 4, the text view from
        // slot 8, the root layout from slot 0, the edit text from slot 5, the error text from slot
        // 6 and the title from slot 1.
        super(bindingComponent, root,
               (MaterialButton) bindings[7],
               (MaterialCardView) bindings[4],
                (MaterialTextView) bindings[8],
                (ConstraintLayout) bindings[0],
               (TextInputEditText) bindings[5],
                (MaterialTextView) bindings[6],
                (MaterialTextView) bindings[1]);

        // Sets -1 again after super(...) returns. invalidateAll() below then sets the flags to 1.
        mDirtyFlags = -1;
        // dialogContainer is the superclass field filled from slot 0. Its tag is cleared, and this
        // binding is then stored on root under R.id.dataBinding.
        dialogContainer.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId,@Nullable Object value) {
        // Accepts any variable id without storing the value.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero covers both the initial -1 and the 1 set by invalidateAll.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }

        // requestRebind is called outside the lock, after the flags are set.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole rebind; no views are updated here.
            mDirtyFlags = 0L;
        }
    }

}
