/*
 * Declares the bound views and the single bindable item for the list_item_history row, leaving the
 * work of binding to a subclass that implements setItem. Views reach the fields through the
 * protected constructor, which the subclass calls with views mapped from the inflated layout. The
 * static inflate and bind entry points all end in the data binding library, passing this layout's
 * id and an optional binding component. The non-deprecated overloads use DataBindingUtil's default
 * component.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ik.emerge.velsario.R;
import ik.emerge.velsario.mvi.cleanarch.presentation.adapter.TransactionHistoryAdapter;

public abstract class ListItemHistoryBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView liHistoryDate;

  @NonNull
  public final ImageView liHistoryImage;

  @NonNull
  public final TextView liHistoryReference;

  @NonNull
  public final ImageView liHistorySuccess;

  @NonNull
  public final TextView liHistoryTime;

  @NonNull
  public final TextView liHistoryType;

  @NonNull
  public final ConstraintLayout llHistoryInfo;

  @NonNull
  public final ConstraintLayout relativeLayout2;

  @Bindable
  protected TransactionHistoryAdapter.Item mItem;

  protected ListItemHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextView liHistoryDate, ImageView liHistoryImage, TextView liHistoryReference,
      ImageView liHistorySuccess, TextView liHistoryTime, TextView liHistoryType,
      ConstraintLayout llHistoryInfo, ConstraintLayout relativeLayout2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.liHistoryDate = liHistoryDate;
    this.liHistoryImage = liHistoryImage;
    this.liHistoryReference = liHistoryReference;
    this.liHistorySuccess = liHistorySuccess;
    this.liHistoryTime = liHistoryTime;
    this.liHistoryType = liHistoryType;
    this.llHistoryInfo = llHistoryInfo;
    this.relativeLayout2 = relativeLayout2;
  }

  /**
   * Implementations must store the item and schedule a rebind so the views reflect it.
   */
  public abstract void setItem(@Nullable TransactionHistoryAdapter.Item item);

  @Nullable
  public TransactionHistoryAdapter.Item getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths share one
    // call into inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.list_item_history and returns the binding created for it,
    // attaching to root only when attachToRoot is true.
    return ViewDataBinding.<ListItemHistoryBinding>inflateInternal(inflater, R.layout.list_item_history, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root has no layout params from a
    // container.
    return ViewDataBinding.<ListItemHistoryBinding>inflateInternal(inflater, R.layout.list_item_history, null, false, component);
  }

  @NonNull
  public static ListItemHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind call checks the view against this layout id; the result is cast because
    // that call returns the general ViewDataBinding type.
    return (ListItemHistoryBinding)bind(component, view, R.layout.list_item_history);
  }
}
