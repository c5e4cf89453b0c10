/*
 * Binds a MoreItemsAdapter.MoreItem to a menu row. setItem stores the item, sets bit 0x1 and
 * requests a rebind; executeBindings later copies the item's title into two text views and its
 * getId value into the icon. invalidateAll sets bit 0x2 instead, and executeBindings treats either
 * bit as a reason to rewrite all three views. mDirtyFlags is read and cleared under the object's
 * lock, so a bit set after that snapshot stays pending for the next rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import ik.emerge.velsario.R;
import ik.emerge.velsario.helper.utils.ImageViewHelper;
import more.MoreItemsAdapter;

public final class ManageBusinessItemBindingImpl extends ManageBusinessItemBinding {

    /**
     * Only the chevron has an id-to-slot entry, at slot 4. Slots 0 to 3 are the views passed to
     * the superclass below.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.manageBusinessItemChevronImageView, 4);
    }

    public ManageBusinessItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ManageBusinessItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[0]
            );
        // Resets each bound view's tag to null before the binding attaches itself to root.
        menuText.setTag(null);
        menuIcon.setTag(null);
        menuTextContent.setTag(null);
        item.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet;
        // 17 is the id of the item variable
        if (17 == variableId) {
            setItem((MoreItemsAdapter.MoreItem) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(MoreItemsAdapter.MoreItem item) {
        mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MoreItemsAdapter.MoreItem item = mItem;
        // 0x3 covers both the setItem bit and the invalidateAll bit. For example, right after
        // invalidateAll the flags are 0x2, and 0x2 & 0x3 is 2, so the views are rewritten. With a
        // null item they get null text and icon value 0.
        long itemChanged = dirtyFlags & 0x3L;
        String itemName;
        int itemIcon;
        if (itemChanged != 0 && item != null) {
            itemName = item.getTitle();
            itemIcon = item.getId();
        } else {
            itemName = null;
            itemIcon = 0;
        }
        if (itemChanged != 0) {
            TextViewBindingAdapter.setText(menuText, itemName);
            ImageViewHelper.applyColorTint(menuIcon, itemIcon);
            TextViewBindingAdapter.setText(menuTextContent, itemName);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
