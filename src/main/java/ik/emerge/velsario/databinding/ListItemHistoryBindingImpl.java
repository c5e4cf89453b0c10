/*
 * Fills a history row from a TransactionHistoryAdapter.Item: date, time, type text, two icons, and
 * a reference line that is hidden when the reference is empty. setItem and invalidateAll mark bits
 * in mDirtyFlags and request a rebind, and executeBindings takes a snapshot of those bits under a
 * lock, clears them, then reads the item and writes every view. Bit 0x1 marks a new item and bit
 * 0x2 marks a full invalidation; either one causes all seven views to be rewritten. A null item
 * leaves every value at its default, so texts are set to null and the reference line is hidden.
 */
package ik.emerge.velsario.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ik.emerge.velsario.R;
import ik.emerge.velsario.mvi.cleanarch.presentation.adapter.TransactionHistoryAdapter;
import ik.emerge.velsario.mvi.cleanarch.utils.BindingExtensionsKt;

public class ListItemHistoryBindingImpl extends ListItemHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are found by id and placed at fixed slots 7 and 8 of
        // the bindings array; the other slots come from the layout's own binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llHistoryInfo, 7);
        sViewsWithIds.put(R.id.divider, 8);
    }

    public ListItemHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of nine views indexed as the private constructor expects,
        // with slot 0 the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ListItemHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array indexes must stay in step with the slot numbers the layout and sViewsWithIds
        // assign; a mismatch would put the wrong view, or a wrongly typed one, into a field.
        super(bindingComponent, root, 0
            , (View) bindings[8]
            , (TextView) bindings[5]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (ImageView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[0]
            );
        // Tags used to locate these views during mapping are cleared once the fields hold the
        // references.
        this.liHistoryDate.setTag(null);
        this.liHistoryImage.setTag(null);
        this.liHistoryReference.setTag(null);
        this.liHistorySuccess.setTag(null);
        this.liHistoryTime.setTag(null);
        this.liHistoryType.setTag(null);
        this.relativeLayout2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind writes all views even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x2 alone is enough, because executeBindings treats
                // it the same as a new item.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 21 is accepted; any other id returns false so the caller knows it was
        // not handled.
        if (21 == variableId) {
            setItem((TransactionHistoryAdapter.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable TransactionHistoryAdapter.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORed under the lock so a concurrent invalidateAll bit is kept; after construction
            // the flags become 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 21 that setVariable recognises, so observers of that property see the
        // change.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing under the lock means a setItem arriving during binding sets a
            // fresh bit and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int typeIcon = 0;
        int statusIcon = 0;
        String time = null;
        String type = null;
        String date = null;
        String reference = null;
        boolean isEmptyReference = false;
        String referenceText = null;
        int referenceVisibility = 0;
        TransactionHistoryAdapter.Item item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item, reference stays null, TextUtils.isEmpty reports true and the
                // reference line is set to GONE.
                if (item != null) {
                    typeIcon = item.getTypeIcon();
                    statusIcon = item.getStatusIcon();
                    time = item.getTime();
                    type = item.getText();
                    date = item.getDate();
                    reference = item.getReference();
                }

                isEmptyReference = TextUtils.isEmpty(reference);
                // The text is a resource string, a space, then the reference, so a reference of
                // AB12 gives the resource text followed by " AB12"; it is built even when empty,
                // but then the view is hidden.
                referenceText = liHistoryReference.getResources().getString(2131952474) + " " + reference;
                if((dirtyFlags & 0x3L) != 0) {
                    if(isEmptyReference) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // Hide the reference line when there is no reference
                referenceVisibility = isEmptyReference ? View.GONE : View.VISIBLE;
        }

        // All seven views are written together whenever either dirty bit was set, so a single
        // changed field still rewrites the whole row.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.liHistoryDate, date);
            BindingExtensionsKt.loadImageCompatDrawable(this.liHistoryImage, typeIcon);
            TextViewBindingAdapter.setText(this.liHistoryReference, referenceText);
            this.liHistoryReference.setVisibility(referenceVisibility);
            BindingExtensionsKt.loadImageCompatDrawable(this.liHistorySuccess, statusIcon);
            TextViewBindingAdapter.setText(this.liHistoryTime, time);
            TextViewBindingAdapter.setText(this.liHistoryType, type);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
