/*
 * Binds a transaction-details layout to three String variables: date, status and id. Each setter
 * stores its value, sets its own dirty bit, notifies observers and requests a rebind.
 * executeBindings takes and clears the flags under the lock and updates only the views whose
 * inputs changed. The id goes to statusText and also controls the root layout's visibility, the
 * status goes to titleText and the date goes to amountText.
 */
package app.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import ik.emerge.velsario.R;

public final class TrxDetailsBinding extends TransactionDetailsBinding  {

    /**
     * Only slots 5 to 16 are looked up through this table; slots 1 to 4 are still read by the
     * constructor, and those views have their tags cleared there.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topHeader, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
        sViewsWithIds.put(R.id.tv_pay_link_ref_title, 7);
        sViewsWithIds.put(R.id.trx_details_recycler_view, 8);
        sViewsWithIds.put(R.id.label_constraint_trx_details, 9);
        sViewsWithIds.put(R.id.tax_label_trx_details_text_view, 10);
        sViewsWithIds.put(R.id.total_label_trx_details_text_view, 11);
        sViewsWithIds.put(R.id.guideline1, 12);
        sViewsWithIds.put(R.id.guideline2, 13);
        sViewsWithIds.put(R.id.button_constraint_trx_details, 14);
        sViewsWithIds.put(R.id.receipt_options_button, 15);
        sViewsWithIds.put(R.id.view_receipt_details_button, 16);
    }

    /**
     * The view array must be built inside the this(...) call, since no statement may come before a
     * constructor delegation; 17 covers slots 0 to 16.
     */
    public TrxDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // Views are mapped before the base constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private TrxDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The header at slot 5 is wrapped with TrxDetailsHeaderBinding.bind only when it was
        // found; otherwise the base receives null.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[1]
            , (ProgressBar) bindings[6]
            , (MaterialButton) bindings[15]
            , (TextView) bindings[3]
            , bindings[5] != null ? TrxDetailsHeaderBinding.bind((View) bindings[5]) : null
            , (TextView) bindings[4]
            , (RecyclerView) bindings[8]
            , (MaterialTextView) bindings[2]
            , (MaterialButton) bindings[16]
            );
        ConstraintLayout buttonConstraintTrxDetails = (ConstraintLayout) bindings[14];
        Guideline guideline1 = (Guideline) bindings[12];
        Guideline guideline2 = (Guideline) bindings[13];
        ConstraintLayout labelConstraintTrxDetails = (ConstraintLayout) bindings[9];
        TextView taxLabelTrxDetailsTextView = (TextView) bindings[10];
        TextView totalLabelTrxDetailsTextView = (TextView) bindings[11];
        MaterialTextView tvPayLinkRefTitle = (MaterialTextView) bindings[7];
        this.rootLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.amountText.setTag(null);
        this.statusText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The full rebind sets all three texts and the visibility even if no setter was called;
        // with every value null, the root layout is GONE and the texts are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 replaces the single bits, which changes nothing because 0x8 is
                // part of every mask in executeBindings.
                mDirtyFlags = 0x8L;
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
        // 27, 28 and 23 match the ids the setters pass to notifyPropertyChanged; a value that is
        // not a String throws ClassCastException.
        if (27 == variableId) {
            setTransactionDate((String) variable);
        }
        else if (28 == variableId) {
            setTransactionStatus((String) variable);
        }
        else if (23 == variableId) {
            setTransactionId((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTransactionId(String TransactionId) {
        this.transactionId = TransactionId;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        requestRebind();
    }

    @Override
    public void setTransactionDate(String TransactionDate) {
        this.transactionDate = TransactionDate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public void setTransactionStatus(String TransactionStatus) {
        this.transactionStatus = TransactionStatus;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String transactionDate = this.transactionDate;
        String transactionStatus = this.transactionStatus;
        String transactionId = this.transactionId;
        boolean transactionIdEmpty = false;
        int transactionIdVisibility = 0;

        // Mask 0xc is the id bit 0x4 or the full bit 0x8; for example, setTransactionId("") leaves
        // flags at 0x4, isEmpty is true and the root layout becomes GONE, while "T1" makes it
        // VISIBLE.
        if ((dirtyFlags & 0xcL) != 0) {
            transactionIdEmpty = TextUtils.isEmpty(transactionId);
            if((dirtyFlags & 0xcL) != 0) {
                if(transactionIdEmpty) {
                        // Bits 0x20 and 0x10 are set only on the local copy, not on mDirtyFlags.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        transactionIdVisibility = ((transactionIdEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.rootLayout.setVisibility(transactionIdVisibility);
            // The id text is set even when it is empty or null, so a hidden layout still has its
            // text cleared.
            TextViewBindingAdapter.setText(this.statusText, transactionId);
        }
        // Mask 0xa is the status bit 0x2 or the full bit 0x8, so a new status updates only
        // titleText.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, transactionStatus);
        }
        // Mask 0x9 is the date bit 0x1 or the full bit 0x8; after setTransactionDate alone the
        // flags are 0x1, so only this block runs.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.amountText, transactionDate);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Bits: 0x1 transactionDate, 0x2 transactionStatus, 0x4 transactionId, 0x8 full rebind.
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
