/*
 * Declares the binding for one inbox row built from R.layout.row_item_inbox. It exposes nine views
 * as public final fields and holds two bindable variables, a Notification and a
 * NotificationItemListener. Subclasses must implement the setters for both variables, while the
 * getters here just return the stored fields. Each static inflate and bind overload ends in
 * ViewDataBinding with this layout id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ik.emerge.velsario.R;
import ik.emerge.velsario.mvi.cleanarch.domain.models.notification.Notification;
import ik.emerge.velsario.mvi.cleanarch.presentation.adapter.InboxAdapter;

public abstract class RowItemInboxBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewArrow;

  @NonNull
  public final ImageView imageViewReadUnread;

  @NonNull
  public final ConstraintLayout layoutDetails;

  @NonNull
  public final RelativeLayout layoutInbox;

  @NonNull
  public final RelativeLayout layoutMainInbox;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewTime;

  @NonNull
  public final TextView textViewTitle;

  /**
   * The row's current notification. It is null until set and is changed only through the
   * subclass's setNotification.
   */
  @Bindable
  protected Notification mNotification;

  /**
   * The listener for the row. It may be null, and it is changed only through setCallback.
   */
  @Bindable
  protected InboxAdapter.NotificationItemListener mCallback;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * are stored in the order given, so callers must pass them in this order.
   */
  protected RowItemInboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewArrow, ImageView imageViewReadUnread, ConstraintLayout layoutDetails,
      RelativeLayout layoutInbox, RelativeLayout layoutMainInbox, View lineView,
      TextView textViewDescription, TextView textViewTime, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // These assignments make each field final and non-null for the life of the binding.
    this.imageViewArrow = imageViewArrow;
    this.imageViewReadUnread = imageViewReadUnread;
    this.layoutDetails = layoutDetails;
    this.layoutInbox = layoutInbox;
    this.layoutMainInbox = layoutMainInbox;
    this.lineView = lineView;
    this.textViewDescription = textViewDescription;
    this.textViewTime = textViewTime;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Implementations store the value and schedule a rebind so the row's views reflect it.
   */
  public abstract void setNotification(@Nullable Notification notification);

  @Nullable
  public Notification getNotification() {
    return mNotification;
  }

  /**
   * Implementations store the listener used when the row is clicked.
   */
  public abstract void setCallback(@Nullable InboxAdapter.NotificationItemListener callback);

  @Nullable
  public InboxAdapter.NotificationItemListener getCallback() {
    return mCallback;
  }

  @NonNull
  public static RowItemInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. If attachToRoot is true, the inflated row is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RowItemInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed as Object here and is passed on as-is.
    return ViewDataBinding.<RowItemInboxBinding>inflateInternal(inflater, R.layout.row_item_inbox, root, attachToRoot, component);
  }

  @NonNull
  public static RowItemInboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RowItemInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are passed, so the row's layout params come from its own XML only.
    return ViewDataBinding.<RowItemInboxBinding>inflateInternal(inflater, R.layout.row_item_inbox, null, false, component);
  }

  @NonNull
  public static RowItemInboxBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static RowItemInboxBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a row_item_inbox layout for the cast to this type to hold.
    return (RowItemInboxBinding)bind(component, view, R.layout.row_item_inbox);
  }
}
