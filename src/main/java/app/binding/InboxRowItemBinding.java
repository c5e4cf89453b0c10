/*
 * Abstract data binding for the row_item_inbox layout, holding its five child views and two
 * bindable variables: a click listener and a TransactionRecord. The setters are abstract, so the
 * concrete subclass for the layout decides how each variable marks the binding dirty; the getters
 * only return the stored fields. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id, and uses the default
 * DataBindingComponent when none is given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import listeners.InboxListener;
import app.notify.TransactionRecord;
import ik.emerge.velsario.R;

public abstract class InboxRowItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView amount;

  @Bindable
  public InboxListener mItemClickListener;

  @Bindable
  public TransactionRecord mTransactionItem;

  public InboxRowItemBinding(Object _bindingComponent, View _root, ImageView icon,
      RelativeLayout container, TextView title, TextView subtitle, TextView amount) {
    // The third argument is the number of local observable fields this binding tracks, here zero.
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.container = container;
    this.title = title;
    this.subtitle = subtitle;
    this.amount = amount;
  }

  public abstract void setItemClickListener(@Nullable InboxListener ItemClickListener);

  @Nullable
  public InboxListener getItemClickListener() {
    return mItemClickListener;
  }

  public abstract void setTransactionItem(@Nullable TransactionRecord TransactionItem);

  @Nullable
  public TransactionRecord getTransactionItem() {
    return mTransactionItem;
  }

  @NonNull
  public static InboxRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent and attachToRoot false, using the default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InboxRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InboxRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_item_inbox, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static InboxRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_item_inbox, null, false, component);
  }

  @NonNull
  public static InboxRowItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InboxRowItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned ViewDataBinding is cast to this type, which holds only as long as the layout id
    // maps to a subclass of this class.
    return (InboxRowItemBinding)bind(component, view, R.layout.row_item_inbox);
  }
}
