/*
 * Declares the three text views of the list_item_transaction layout for use with the data binding
 * library. A subclass passes the mapped views to the protected constructor. The static inflate and
 * bind methods all end in library calls keyed by R.layout.list_item_transaction, and the overloads
 * without a component use DataBindingUtil's default.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ik.emerge.velsario.R;

public abstract class ListItemTransactionBinding extends ViewDataBinding {
  @NonNull
  public final TextView liTransAmount;

  @NonNull
  public final TextView liTransDesc;

  @NonNull
  public final TextView liTransQuantity;

  /**
   * _localFieldCount is handed to ViewDataBinding, which sizes its tracking of observable fields
   * from it.
   */
  protected ListItemTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView liTransAmount, TextView liTransDesc, TextView liTransQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liTransAmount = liTransAmount;
    this.liTransDesc = liTransDesc;
    this.liTransQuantity = liTransQuantity;
  }

  @NonNull
  public static ListItemTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component-taking overload so there is one path into inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root; root may be null only
    // when that flag is false.
    return ViewDataBinding.<ListItemTransactionBinding>inflateInternal(inflater, R.layout.list_item_transaction, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemTransactionBinding>inflateInternal(inflater, R.layout.list_item_transaction, null, false, component);
  }

  @NonNull
  public static ListItemTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTransactionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library's bind returns the general ViewDataBinding type for
    // this layout id.
    return (ListItemTransactionBinding)bind(component, view, R.layout.list_item_transaction);
  }
}
