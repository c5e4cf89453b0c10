/*
 * Binds the activity_successfull_top_up_wallet_transaction layout and exposes a MaterialButton and
 * two TextViews as final fields. An instance comes either from an inflate overload, which inflates
 * the layout, or from bind, which attaches to a view already inflated from it. Both routes go
 * through the data binding library, using either the default component or one the caller passes.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ik.emerge.velsario.R;

public abstract class ActivitySuccessfulTopUpWalletTransactionBinding extends ViewDataBinding {

  public ActivitySuccessfulTopUpWalletTransactionBinding(Object _bindingComponent, View _root,
      MaterialButton doneButton, TextView titleText, TextView messageText) {
    // Local field count zero: the base class observes nothing for this binding.
    super(_bindingComponent, _root, 0);
    this.doneButton = doneButton;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  @NonNull
  public final MaterialButton doneButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public static ActivitySuccessfulTopUpWalletTransactionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySuccessfulTopUpWalletTransactionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySuccessfulTopUpWalletTransactionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is spelled "successfull", so a search for its XML must use that spelling
    // rather than the class name.
    return ViewDataBinding.<ActivitySuccessfulTopUpWalletTransactionBinding>inflateInternal(inflater, R.layout.activity_successfull_top_up_wallet_transaction, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySuccessfulTopUpWalletTransactionBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated tree stays detached, and the caller
    // must add getRoot() to a container itself.
    return ViewDataBinding.<ActivitySuccessfulTopUpWalletTransactionBinding>inflateInternal(inflater, R.layout.activity_successfull_top_up_wallet_transaction, null, false, component);
  }

  @NonNull
  public static ActivitySuccessfulTopUpWalletTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySuccessfulTopUpWalletTransactionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses the binding already attached to the view if one exists; otherwise it creates one
    // keyed to this layout id.
    return (ActivitySuccessfulTopUpWalletTransactionBinding)ViewDataBinding.bind(component, view, R.layout.activity_successfull_top_up_wallet_transaction);
  }
}
