/*
 * Data-binding implementation for a summary row that shows a TransactionAdapter.ItemText as title,
 * subtitle and value text. setState, or setVariable with id 17, stores the item and sets dirty bit
 * 0x1, while invalidateAll sets 0x2. requestRebind then leads to executeBindings, which copies and
 * clears the flags under the lock and writes the item's three labels into the text views. The four
 * guidelines are located by id but receive no bound values.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import ik.emerge.velsario.R;
import app.ui.transactions.TransactionAdapter;

public final class GuidelineSummaryBinding extends ListItemBinding {

    /**
     * Only the guidelines need id lookups here. Slots 1 to 3 hold the three text views and are not
     * listed in this table; mapBindings fills them from the layout's bound views, and slot 0 is
     * the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline1, 4);
        sViewsWithIds.put(R.id.guideline2, 5);
        sViewsWithIds.put(R.id.guideline3, 6);
        sViewsWithIds.put(R.id.guideline4, 7);
    }

    public GuidelineSummaryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: the root, three text views and four guidelines.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private GuidelineSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is passed first, then slots 1 and 2. This order must match the parent
        // constructor's parameter order.
        super(bindingComponent, root
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
        );
        Guideline guideline1 = (Guideline) bindings[4];
        Guideline guideline2 = (Guideline) bindings[5];
        Guideline guideline3 = (Guideline) bindings[6];
        Guideline guideline4 = (Guideline) bindings[7];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The bound views' tags are cleared once they are mapped, so the layout's tags do not
        // remain on them.
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        this.valueView.setTag(null);
        // invalidateAll() runs last, so every field is assigned before the first rebind is flagged.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the variable id this layout binds. Any other id returns false so the caller knows
        // the variable does not belong here, and a value of another type throws ClassCastException
        // at the cast.
        if (17 == variableId) {
            setState((TransactionAdapter.ItemText) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable TransactionAdapter.ItemText item) {
        // The item is stored before the 0x1 bit is set, so a rebind triggered by that bit reads
        // the new item.
        this.mState = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final void executeBindings() {
        // Flags are copied and zeroed inside the lock, so a setter running during the rebind sets
        // fresh bits that schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String summaryItemTitleLabel = null;
        java.lang.String itemTextAmountLabel = null;
        java.lang.String summaryItemSubtitleLabel = null;
        TransactionAdapter.ItemText summaryItem = mState;

        // 0x3 covers both bits, so either setState or invalidateAll refreshes all three labels.
        // With a null item the three labels stay null and each text view is set to null text.
        if ((dirtyFlags & 0x3L) != 0) {


                if (summaryItem != null) {
                    summaryItemTitleLabel = summaryItem.getTitleLabel();
                    itemTextAmountLabel = summaryItem.getAmountLabel();
                    summaryItemSubtitleLabel = summaryItem.getSubtitleLabel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, summaryItemSubtitleLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, summaryItemTitleLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, itemTextAmountLabel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The value is assigned, not OR-ed, so a pending 0x1 is replaced by 0x2, which still
            // passes the 0x3 test in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // Dirty bits: 0x1 summary item changed, 0x2 full rebind requested.
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
