/*
 * Fills one inbox row from a Notification: its title, its description, and a drawable chosen by
 * its read status. Clicks on the row are routed to the current NotificationItemListener. Setters
 * record dirty bits. executeBindings writes the text and drawable when the notification bit or the
 * shared bit 0x4 is set, and it attaches the click listener only on a full invalidate. A single
 * click listener object with source id 1 is created in the constructor. It calls
 * _internalCallbackOnClick, which reads the notification and callback at the moment of the click.
 */
package ik.emerge.velsario.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import ik.emerge.velsario.R;

public class RowItemInboxBindingImpl extends RowItemInboxBinding implements ik.emerge.velsario.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 8 are mapped by view id, and two of the entries use numeric ids directly.
        // Slots 0 to 3 are the root, the status image, the title and the description.
        sViewsWithIds.put(R.id.layout_inbox, 4);
        sViewsWithIds.put(R.id.layout_details, 5);
        sViewsWithIds.put(2131363513, 6);
        sViewsWithIds.put(2131362662, 7);
        sViewsWithIds.put(R.id.lineView, 8);
    }
    /**
     * The one click listener for the row, created once and reused across rebinds.
     */
    private final android.view.View.OnClickListener mCallback1;

    public RowItemInboxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 9 slots, indexed 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RowItemInboxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match the superclass parameters. For example, bindings[0] becomes
        // layoutMainInbox and bindings[7] becomes imageViewArrow.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.imageViewReadUnread.setTag(null);
        this.layoutMainInbox.setTag(null);
        this.textViewDescription.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        // The listener is created before invalidateAll so it already exists when the first pass
        // attaches it. The 1 is the source id passed back to _internalCallbackOnClick.
        mCallback1 = new ik.emerge.velsario.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the shared bit. It is the only bit that attaches the click listener, and
                // it also forces the text and drawable writes.
                mDirtyFlags = 0x4L;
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
        // Variable id 26 takes a Notification and id 7 takes the listener. A wrong type throws
        // ClassCastException, and any other id returns false.
        if (26 == variableId) {
            setNotification((ik.emerge.velsario.mvi.cleanarch.domain.models.notification.Notification) variable);
        }
        else if (7 == variableId) {
            setCallback((ik.emerge.velsario.mvi.cleanarch.presentation.adapter.InboxAdapter.NotificationItemListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotification(@Nullable ik.emerge.velsario.mvi.cleanarch.domain.models.notification.Notification Notification) {
        this.mNotification = Notification;
        synchronized(this) {
            // Bit 0x1 leads to the title, description and drawable being rewritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable ik.emerge.velsario.mvi.cleanarch.presentation.adapter.InboxAdapter.NotificationItemListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x2 is in none of the masks in executeBindings. A new callback needs no view
            // write because the click handler reads mCallback when the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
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
            // Taking and clearing under the lock keeps bits set by a concurrent setter for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ik.emerge.velsario.mvi.cleanarch.domain.models.notification.Notification notification = mNotification;
        ik.emerge.velsario.mvi.cleanarch.presentation.adapter.InboxAdapter.NotificationItemListener callback = mCallback;
        // These defaults apply when the notification is null: null title and description, and
        // status false.
        java.lang.String notificationNotificationDescription = null;
        android.graphics.drawable.Drawable notificationReadUnreadDrawable = null;
        java.lang.String notificationNotificationTitle = null;
        boolean notificationStatus = false;

        if ((dirtyFlags & 0x5L) != 0) {
                // When the notification is null, status stays false, so the row shows the drawable
                // for the unread case.
                if (notification != null) {
                    // read notification.status
                    notificationStatus = notification.getStatus();
                    // read notification.notificationDescription
                    notificationNotificationDescription = notification.getNotificationDescription();
                    // read notification.notificationTitle
                    notificationNotificationTitle = notification.getNotificationTitle();
                }

                // read !notification.status
                boolean notificationUnread = !notificationStatus;
            if((dirtyFlags & 0x5L) != 0) {
                // An unread notification gets the first drawable and a read one gets the second.
                // Both are loaded through AppCompatResources using the image view's context.
                if(notificationUnread) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // icon depends on whether the notification is still unread
                notificationReadUnreadDrawable = ((notificationUnread) ? (AppCompatResources.getDrawable(imageViewReadUnread.getContext(), 2131231145)) : (AppCompatResources.getDrawable(imageViewReadUnread.getContext(), 2131231106)));
        }
        // 0x5 is the notification bit plus the shared bit. The drawable and both texts are always
        // written together.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageViewReadUnread, notificationReadUnreadDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDescription, notificationNotificationDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, notificationNotificationTitle);
        }
        // Only a full invalidate attaches the listener, because the same listener object is used
        // for the life of the binding.
        if ((dirtyFlags & 0x4L) != 0) {
            this.layoutMainInbox.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The fields are read at click time, so a click reports the notification bound at that
        // moment. If a listener is set, a null notification is passed to it as-is.
        ik.emerge.velsario.mvi.cleanarch.domain.models.notification.Notification notification = mNotification;
        ik.emerge.velsario.mvi.cleanarch.presentation.adapter.InboxAdapter.NotificationItemListener callback = mCallback;
        // With no listener set, the click is ignored.
        if (callback != null) {
            callback.onNotificationItemClick(notification);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notification
        flag 1 (0x2L): callback
        flag 2 (0x4L): invalidateAll
        flag 3 (0x8L): notification.status
        flag 4 (0x10L): !notification.status
    flag mapping end*/
}
