/*
 * Binds the list_item layout's title, subtitle and value text views to one state variable of type
 * TransactionAdapter.ItemText. setState is abstract, so the concrete subclass defines how a new
 * state reaches the three views, while getState only returns mState. The static inflate and bind
 * methods look the binding up by R.layout.list_item and cast it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ik.emerge.velsario.R;

public abstract class ListItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView valueView;

  /**
   * Read by getState; nothing in this class writes it, so it is null until assigned elsewhere.
   */
  public app.ui.transactions.TransactionAdapter.ItemText mState;

  /**
   * Takes the three views in subtitle, title, value order and declares no observable local fields.
   */
  public ListItemBinding(Object _bindingComponent, View _root,
      TextView subtitleView, TextView titleView, TextView valueView) {
    super(_bindingComponent, _root, 0);
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.valueView = valueView;
  }

  public abstract void setState(@Nullable app.ui.transactions.TransactionAdapter.ItemText state);

  @Nullable
  public app.ui.transactions.TransactionAdapter.ItemText getState() {
    return mState;
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a parent and attachToRoot false, the row gets the parent's layout parameters but is not
   * added to it.
   */
  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}, instead.
   */
  @Deprecated
  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ListItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_item,
        root, attachToRoot, bindingComponent);
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}, instead.
   */
  @Deprecated
  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (ListItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_item,
        null, false, bindingComponent);
  }

  /**
   * Valid only for a view inflated from list_item, because the layout id decides which binding the
   * library returns.
   */
  public static ListItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}, instead.
   */
  @Deprecated
  public static ListItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ListItemBinding) androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.list_item);
  }
}
