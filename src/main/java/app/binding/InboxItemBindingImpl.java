/*
 * Data-binding row for an inbox list item: it shows a TransactionRecord's icon and two texts and
 * forwards container clicks to an InboxListener. Setters store the new value, raise a dirty bit
 * under the object lock and request a rebind. executeBindings later copies and clears the bits,
 * then writes only to the views whose bits it tests. Clicks arrive through one
 * PositionClickListener, whose handler reads the current item and listener when the click happens.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.click.PositionClickListener;
import ik.emerge.velsario.R;
import listeners.InboxListener;
import app.notify.TransactionRecord;
import androidx.appcompat.content.res.AppCompatResources;

public final class InboxItemBindingImpl extends InboxRowItemBinding implements PositionClickListener.PositionClickHandler {
    // Bit 1: transaction item changed, bit 2: click listener changed, bit 4: full rebind.
    public long dirtyFlags;

    /**
     * One listener serves every click on container; it carries id 1, and onPositionClick ignores
     * the position and view it passes.
     */
    public final PositionClickListener callback;

    /**
     * Maps view ids to slots in the array mapBindings fills; for example, text_view_time goes to
     * slot 6, which the superclass receives as its fourth view.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.layout_inbox, 4);
        viewIdMap.put(R.id.layout_details, 5);
        viewIdMap.put(R.id.text_view_time, 6);
        viewIdMap.put(R.id.image_view_arrow, 7);
        viewIdMap.put(R.id.line_view, 8);
    }

    public InboxItemBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count, one more than the highest index used in viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, InboxItemBindingImpl.viewIdMap));
    }

    private InboxItemBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Slots 0 to 3 and 6 go to the superclass cast to the types it expects; slots 4, 5, 7 and
        // 8 are filled but not passed on.
        super(bindingComponent, root, (ImageView) bindings[1], (RelativeLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[2]);
        // -1 sets every bit. The invalidateAll() call below then replaces it with the full-rebind bit.
        this.dirtyFlags = -1L;
        // Tags on the bound views are cleared. The root instead carries this binding under
        // R.id.dataBinding.
        this.icon.setTag(null);
        this.container.setTag(null);
        this.title.setTag(null);
        this.amount.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Created before invalidateAll so the first executeBindings has a listener to attach.
        this.callback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigned rather than ORed, so any bits set earlier are dropped; bit 4 alone still makes
        // executeBindings redo the icon, texts and click listener.
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit counts, so a changed listener alone reports pending work even though
        // executeBindings will not touch a view for it.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 22 selects the item and 7 the listener; any other id returns false to say it was not
        // handled, and a value of the wrong class throws ClassCastException at the cast.
        if (22 == variableId) {
            setTransactionItem((TransactionRecord) variable);
            return true;
        }
        if (7 != variableId) {
            return false;
        }
        setItemClickListener((InboxListener) variable);
        return true;
    }

    @Override
    public void setItemClickListener(@Nullable InboxListener ItemClickListener2) {
        this.mItemClickListener = ItemClickListener2;
        synchronized (this) {
            // executeBindings() never tests bit 2, so a new listener redraws nothing. handleClick reads the
            // field when the click happens.
            this.dirtyFlags |= 2;
        }
        // Notifies observers of property 7, matching the id setVariable uses for the listener.
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public void setTransactionItem(@Nullable TransactionRecord TransactionItem2) {
        this.mTransactionItem = TransactionItem2;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Notifies observers of property 22, the id setVariable uses for the item.
        notifyPropertyChanged(22);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onPositionClick(int position, View view) {
        // The item passed is whatever is bound at click time, possibly null; with no listener set
        // the click does nothing.
        TransactionRecord transactionItem = this.mTransactionItem;
        InboxListener ItemClickListener = this.mItemClickListener;
        if (ItemClickListener != null) {
            ItemClickListener.showNotificationDetails(transactionItem);
        }
    }

    @Override
    public final void executeBindings() {
        boolean flagged;
        String codeText;
        String titleText;
        long j;
        // Copying and zeroing in one locked step means a setter that runs while the views are
        // written sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TransactionRecord transactionItem = this.mTransactionItem;
        // Mask 5 is bits 1 and 4, so both an item change and a full rebind recompute the icon and
        // texts; bit 2 alone skips them.
        long j2 = j & 5;
        Drawable viewDrawableFromResource = null;
        String itemTitle = null;
        String itemCode = null;
        if (j2 != 0) {
            if (transactionItem != null) {
                flagged = transactionItem.isFlagged();
                itemCode = transactionItem.getCode();
                itemTitle = transactionItem.getTitle();
            } else {
                flagged = false;
            }
            // isHighlighted holds the inverse of isFlagged. An unflagged or null item gets
            // ic_unread_message, and a flagged one gets ic_read_message.
            boolean isHighlighted = !flagged;
            if (j2 != 0) {
                if (isHighlighted) {
                    j |= 16;
                } else {
                    j |= 8;
                }
            }
            codeText = itemCode;
            titleText = itemTitle;
            // The drawable is resolved through the icon's own context, so it follows that view's
            // theme.
            viewDrawableFromResource = AppCompatResources.getDrawable(this.icon.getContext(), isHighlighted ? R.drawable.ic_unread_message : R.drawable.ic_read_message);
        } else {
            codeText = null;
            titleText = null;
        }
        if ((j & 5) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.icon, viewDrawableFromResource);
            // title receives getCode() and amount receives getTitle(). Both are null when the
            // item is null.
            TextViewBindingAdapter.setText(this.title, codeText);
            TextViewBindingAdapter.setText(this.amount, titleText);
        }
        // Only bit 4 attaches the listener, so it is set on the first pass after construction and
        // after each invalidateAll; new items or listeners do not reattach it.
        if ((j & 4) != 0) {
            this.container.setOnClickListener(this.callback);
        }
    }
}
