/*
 * Binds a receipt-sending dialog layout to one Boolean variable, receiptByEmail, which switches
 * the visibility of six views together. The constructor maps views into a 15-slot array, passes
 * ten of them to the base class, clears their tags and schedules a full rebind. setReceiptByEmail
 * stores the value, sets its dirty bit and requests a rebind. executeBindings then takes and
 * clears the flags under the lock and applies GONE when the value is true and VISIBLE otherwise.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

import ik.emerge.velsario.R;

public final class ReceiptEmailBinding extends SendReceiptDialogBinding  {

    /**
     * Only slots 7 to 14 are looked up through this table; slots 1 to 6 are still read by the
     * constructor, and the views it binds have their tags cleared there.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_textview, 7);
        sViewsWithIds.put(R.id.receipt_trx_radio_grp, 8);
        sViewsWithIds.put(R.id.receipt_email_image, 9);
        sViewsWithIds.put(R.id.receipt_email_text, 10);
        sViewsWithIds.put(R.id.editTxtMobile, 11);
        sViewsWithIds.put(R.id.editTxtEmail, 12);
        sViewsWithIds.put(R.id.btnSend, 13);
        sViewsWithIds.put(R.id.cancel, 14);
    }

    public ReceiptEmailBinding(DataBindingComponent bindingComponent, View root) {
        // Views are mapped before the base constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private ReceiptEmailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order, so the slot numbers are
        // out of sequence; for example, slot 13 is the first argument.
        super(bindingComponent, root
            , (MaterialButton) bindings[13]
            , (ImageView) bindings[14]
            , (EditText) bindings[12]
            , (EditText) bindings[11]
            , (RadioButton) bindings[2]
            , (RadioButton) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[3]
            );
        ImageView receiptEmailImage = (ImageView) bindings[9];
        TextView receiptEmailText = (TextView) bindings[10];
        RadioGroup receiptTrxRadioGrp = (RadioGroup) bindings[8];
        TextView titleText = (TextView) bindings[7];
        // Tags are cleared on the bound views and the root once mapping is done, before the first
        // rebind is requested.
        this.emailOption.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.smsOption.setTag(null);
        this.qrIcon.setTag(null);
        this.titleText.setTag(null);
        this.emailLayout.setTag(null);
        this.smsLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The full rebind runs even if setReceiptByEmail is never called; a null value resolves to
        // false there, so the six views start VISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; assigning it also drops a pending 0x1, which changes
                // nothing because executeBindings tests both bits with one mask.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 16 is the variable id that setReceiptByEmail also passes to notifyPropertyChanged; a
        // non-Boolean value throws ClassCastException, while null is accepted.
        if (16 == variableId) {
            setReceiptByEmail((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReceiptByEmail(Boolean ReceiptByEmail) {
        this.receiptByEmail = ReceiptByEmail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean receiptByEmail = this.receiptByEmail;
        boolean receiptByEmailValue = false;
        int receiptByEmailVisibility = 0;

        // Mask 0x3 fires on the variable bit or the full-rebind bit; for example,
        // setReceiptByEmail(true) leaves flags at 0x1, so the value is true and the visibility is
        // GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                if (receiptByEmail != null) {
                    receiptByEmailValue = receiptByEmail;
                }
            // Bits 0x8 and 0x4 record the branch taken only on the local copy, not on mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(receiptByEmailValue) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        // A true value hides the views, and false or null shows them.
        receiptByEmailVisibility = ((receiptByEmailValue) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.emailOption.setVisibility(receiptByEmailVisibility);
            this.smsOption.setVisibility(receiptByEmailVisibility);
            this.qrIcon.setVisibility(receiptByEmailVisibility);
            this.titleText.setVisibility(receiptByEmailVisibility);
            this.emailLayout.setVisibility(receiptByEmailVisibility);
            this.smsLayout.setVisibility(receiptByEmailVisibility);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Bits: 0x1 receiptByEmail, 0x2 full rebind.
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
