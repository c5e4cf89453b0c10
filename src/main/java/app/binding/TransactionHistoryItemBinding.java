/*
 * Abstract data binding type for one transaction history list row, holding seven child views and
 * an item variable of the adapter's HistoryFilter type. setItem is left to concrete subclasses,
 * while getItem reads the public item field directly. The inflate and bind overloads route to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the list_item_history layout id,
 * and those without a component argument add DataBindingUtil.getDefaultComponent().
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ik.emerge.velsario.R;
import ik.emerge.velsario.transactionhistory.ui.adapters.TransactionHistoryAdapter;

public abstract class TransactionHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView referenceText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView titleText;

  /**
   * Holds whatever value has been stored in it; getItem returns that value unchanged, and it is
   * null until something assigns it.
   */
  public TransactionHistoryAdapter.HistoryFilter item;

  /**
   * The parameter order differs from the field order, with itemLayout last and secondaryText after
   * titleText, so positional callers must follow this signature.
   */
  public TransactionHistoryItemBinding(Object _bindingComponent, View _root, TextView dateText,
      ImageView iconImage, TextView referenceText, ImageView statusIcon, TextView titleText,
      TextView secondaryText, ConstraintLayout itemLayout) {
    // Zero local fields tells ViewDataBinding there are no observables to track.
    super(_bindingComponent, _root, 0);
    this.dateText = dateText;
    this.iconImage = iconImage;
    this.referenceText = referenceText;
    this.statusIcon = statusIcon;
    this.titleText = titleText;
    this.secondaryText = secondaryText;
    this.itemLayout = itemLayout;
  }

  /**
   * Declared without a body, so how rows react to a new item is defined entirely by the subclass.
   */
  public abstract void setItem(TransactionHistoryAdapter.HistoryFilter item);

  public TransactionHistoryAdapter.HistoryFilter getItem() {
    return item;
  }

  @Deprecated
  public static TransactionHistoryItemBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent, so layout params that a list parent would supply are not applied;
    // the overload that takes root can supply them without attaching.
    return (TransactionHistoryItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_history, null, false, component);
  }

  public static TransactionHistoryItemBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TransactionHistoryItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (TransactionHistoryItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_history, root, attachToRoot, component);
  }

  public static TransactionHistoryItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, then goes through the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TransactionHistoryItemBinding bind(View view, Object component) {
    // The view must be the root of an inflated list_item_history layout for the cast to hold.
    return (TransactionHistoryItemBinding)ViewDataBinding.bind(component, view, R.layout.list_item_history);
  }

  public static TransactionHistoryItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
