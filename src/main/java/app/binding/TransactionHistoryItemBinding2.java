/*
 * Binds one transaction history row to a HistoryFilter item: setVariable() with id 17 or setItem()
 * stores the item, marks bit 0x1 and requests a rebind, and executeBindings() then copies the
 * item's components into the row's texts, tints and date visibility. invalidateAll() uses bit 0x2,
 * and both bits fall under the 0x3 mask that gates every view update, with all flag access under
 * the instance lock.
 */
package app.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import ik.emerge.velsario.R;
import ik.emerge.velsario.helper.utils.ImageViewHelper;
import ik.emerge.velsario.transactionhistory.ui.adapters.TransactionHistoryAdapter;

public final class TransactionHistoryItemBinding2 extends TransactionHistoryItemBinding {

    /**
     * Lists only slots 7 and 8; slots 0 to 6, which are passed to the superclass, are found by
     * mapBindings without an id entry.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ll_history_info, 7);
        viewIdMap.put(R.id.divider, 8);
    }

    /**
     * Starts with every bit set. The constructor's call to invalidateAll() replaces this with 0x2.
     */
    public long dirtyFlags = -1L;

    public TransactionHistoryItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    private TransactionHistoryItemBinding2(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root,
                (TextView) bindings[5],
                (ImageView) bindings[1],
                (TextView) bindings[3],
                (ImageView) bindings[6],
                (TextView) bindings[4],
                (TextView) bindings[2],
                (ConstraintLayout) bindings[0]);
        // Views without a field are only type-checked
        View divider = (View) bindings[8];
        ConstraintLayout historyInfoLayout = (ConstraintLayout) bindings[7];
        // The seven views handed to super have their plain tags cleared; the two type-checked
        // containers keep theirs.
        titleText.setTag(null);
        iconImage.setTag(null);
        dateText.setTag(null);
        statusIcon.setTag(null);
        secondaryText.setTag(null);
        referenceText.setTag(null);
        itemLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Id 17 is the only variable accepted; any other id leaves state unchanged and returns
        // false.
        if (17 == variableId) {
            setItem((TransactionHistoryAdapter.HistoryFilter) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(TransactionHistoryAdapter.HistoryFilter item) {
        this.item = item;
        // Bit 0x1 marks the item as changed. The 0x3 mask in executeBindings() covers this bit and the initial
        // 0x2.
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies property 17, the same id setVariable() routes to this method, before scheduling
        // the rebind.
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes a snapshot and resets under the lock, so a setItem() during the update sets a
            // fresh bit and requests another rebind instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        TransactionHistoryAdapter.HistoryFilter item = this.item;
        String titleTextValue = null;
        int amountColorValue = 0;
        int statusIconValue = 0;
        String amountTextValue = null;
        String referenceTextValue = null;
        String dateStringValue = null;
        int dateVisibilityValue = 0;
        String dateTextValue = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item every value keeps its default: null texts, 0 tints, and a null
            // date, which later hides the date view.
            if (item != null) {
                titleTextValue = item.component5();
                amountColorValue = item.component3();
                statusIconValue = item.component4();
                amountTextValue = item.component2();
                referenceTextValue = item.component1();
                dateStringValue = item.component6();
            }

            boolean isEmptyDate = TextUtils.isEmpty(dateStringValue);
            // Builds the label from the string resource, a space and the raw date; a null date
            // still concatenates, as the text null, but the view is then GONE below.
            dateTextValue = dateText.getResources().getString(R.string.pay_link_reference) + " " + dateStringValue;

            if ((dirtyFlags & 0x3L) != 0) {
                if (isEmptyDate) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // An empty or null date hides the date view completely, so it takes no space in the
            // row.
            dateVisibilityValue = isEmptyDate ? View.GONE : View.VISIBLE;
        }

        // Example: after construction the flags are 0x2, setItem() makes them 0x3, and 0x3 & 0x3
        // is nonzero, so all six views are written in one pass.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(titleText, titleTextValue);
            ImageViewHelper.applyColorTint(iconImage, amountColorValue);
            TextViewBindingAdapter.setText(dateText, dateTextValue);
            dateText.setVisibility(dateVisibilityValue);
            ImageViewHelper.applyColorTint(statusIcon, statusIconValue);
            TextViewBindingAdapter.setText(secondaryText, amountTextValue);
            TextViewBindingAdapter.setText(referenceText, referenceTextValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs, so a pending 0x1 is dropped; 0x2 alone still passes the
            // 0x3 mask, and the pass re-reads the stored item.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
