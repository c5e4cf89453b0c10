/*
 * Binds the fragment_cash layout: a FrameLayout root with a pay button, a nested cash transaction
 * component bound through CashTransactionComponentBinding, and calculator and loading views kept
 * as plain views. bind walks five child ids in order; a missing one stops the walk and raises an
 * exception with that id's name. The nested binding is created only after its container is found.
 * inflate always goes through bind, adding the view to the parent first if asked.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ik.emerge.velsario.R;

public final class FragmentCashBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialButton cashPayButton;

  @NonNull
  public final CashTransactionComponentBinding cashTransactionView;

  @NonNull
  public final View calculatorView;

  @NonNull
  public final View loadingView;

  public FragmentCashBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton cashPayButton,
      @NonNull CashTransactionComponentBinding cashTransactionView, @NonNull View calculatorView,
      @NonNull View loadingView) {
    this.rootView = rootView;
    this.cashPayButton = cashPayButton;
    this.cashTransactionView = cashTransactionView;
    this.calculatorView = calculatorView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the FrameLayout; a given parent still
    // provides layout parameters, and attaching below needs it non-null.
    View root = inflater.inflate(R.layout.fragment_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btnPayWithCash;
      MaterialButton cashPayButton = ViewBindings.findChildViewById(rootView, id);
      if (cashPayButton == null) {
        break missingId;
      }

      id = R.id.cash_transaction_component;
      View cashTransactionView = ViewBindings.findChildViewById(rootView, id);
      if (cashTransactionView == null) {
        break missingId;
      }
      // Bound as soon as its container is found, so any failure inside
      // CashTransactionComponentBinding.bind happens before the later ids here are checked.
      CashTransactionComponentBinding binding_cashTransactionView = CashTransactionComponentBinding.bind(cashTransactionView);

      id = R.id.component_ik_calculator;
      View calculatorView = ViewBindings.findChildViewById(rootView, id);
      if (calculatorView == null) {
        break missingId;
      }

      // The error view must exist for binding to succeed, though it is not kept in the result.
      id = R.id.component_ik_error;
      View ikErrorView = ViewBindings.findChildViewById(rootView, id);
      if (ikErrorView == null) {
        break missingId;
      }

      id = R.id.component_ik_loading;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so the view passed in must itself be one.
      return new FragmentCashBinding((FrameLayout) rootView, cashPayButton,
          binding_cashTransactionView, calculatorView, loadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Resource name of the id that stopped the walk, prefixed by the StringTable entry.
    throw new NullPointerException(app.strings2.StringTable.get(46348).concat(missingId));
  }
}
