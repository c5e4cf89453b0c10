package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ik.emerge.velsario.R;

/**
 * Implements data binding for {@link SendReceiptBinding}.
 * This class extends {@link SendReceiptBinding} and sets up the view bindings.
 */
public final class SendReceiptBindingImpl extends SendReceiptBinding {

    /**
     * Index 0 of the bindings array is always the root, so the mapped ids here start at 1.
     */
    @NonNull
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps view ids to their index in the bindings array.
        sViewsWithIds.put(R.id.component_approved, 1);
        sViewsWithIds.put(R.id.sr_layout_notice_bar, 2);
        sViewsWithIds.put(R.id.receipt_trx_status_loader, 3);
        sViewsWithIds.put(R.id.receipt_trx_status_img, 4);
        sViewsWithIds.put(R.id.receipt_trx_status_title, 5);
        sViewsWithIds.put(R.id.receipt_trx_status_text, 6);
        sViewsWithIds.put(R.id.receipt_trx_status_detailtext, 7);
        sViewsWithIds.put(R.id.receipt_trx_radio_view, 8);
        sViewsWithIds.put(R.id.receipt_trx_radio_grp, 9);
        sViewsWithIds.put(R.id.sr_layout_email, 10);
        sViewsWithIds.put(R.id.sr_email_checkbox, 11);
        sViewsWithIds.put(R.id.receipt_email_image, 12);
        sViewsWithIds.put(R.id.receipt_email_text, 13);
        sViewsWithIds.put(R.id.sr_layout_mobile, 14);
        sViewsWithIds.put(R.id.sr_mobile_checkbox, 15);
        sViewsWithIds.put(R.id.receipt_mobile_image, 16);
        sViewsWithIds.put(R.id.receipt_mobile_text, 17);
        sViewsWithIds.put(R.id.sr_email, 18);
        sViewsWithIds.put(R.id.sr_mobile, 19);
        sViewsWithIds.put(R.id.sr_layout_bottom, 20);
        sViewsWithIds.put(R.id.sr_button_print, 21);
        sViewsWithIds.put(R.id.sr_button_send, 22);
        sViewsWithIds.put(R.id.sr_button_skip, 23);
    }

    // Used for data binding flags.
    public long mDirtyFlags = -1L;

    /**
     * Constructor to initialize the binding with the provided component and root view.
     *
     * @param bindingComponent The component used for data binding.
     * @param root The root view of the layout.
     */
    public SendReceiptBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 24 slots are the root at index 0 plus ids 1 to 23. Keep this count one above the
        // highest index in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }

    /**
     * Private constructor for SendReceiptBindingImpl.
     */
    private SendReceiptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Of the mapped views, only bindings[0] (the root) is used here. None of the others are
        // kept.
        super(root, 0, bindingComponent);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so code that holds only the view
        // can get the binding back.
        root.setTag(R.id.dataBinding, this);
        // Runs last, after the tag is set. It leaves mDirtyFlags at 1.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and ignores the value.
        return true;
    }

    @Override
    public final void executeBindings() {
        //noinspection deprecation
        synchronized (this) {
            mDirtyFlags = 0L;  // Mark the binding as clean.
        }
    }

    @Override
    public boolean hasPendingBindings() {
        //noinspection deprecation
        synchronized (this) {
            // This is true from construction until executeBindings() sets the flags to 0.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        //noinspection deprecation
        synchronized (this) {
            // Overwrites the flags rather than OR-ing into them, so any earlier value becomes 1.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
