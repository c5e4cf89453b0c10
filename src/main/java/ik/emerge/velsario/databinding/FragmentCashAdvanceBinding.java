/*
 * Declares typed fields for R.layout.fragment_cash_advance on top of the data binding
 * ViewDataBinding base. The class is abstract; its inflate and bind helpers go through
 * ViewDataBinding.inflateInternal and the base bind, which return the concrete binding for this
 * layout. The non-deprecated overloads only supply DataBindingUtil.getDefaultComponent() and
 * forward to the component-taking ones, so every path ends in one of those two calls.
 * includeLoanStats is the binding of an included layout, not a plain view.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding.FragmentSelectPaymentMethodBinding;
import ik.emerge.velsario.R;

public abstract class FragmentCashAdvanceBinding extends ViewDataBinding {
  /**
   * Child binding for the included payment-method layout; its views are reached through it.
   */
  @NonNull
  public final FragmentSelectPaymentMethodBinding includeLoanStats;

  @NonNull
  public final LinearLayoutCompat llLoanStats;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView wvCashAdvance;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; it goes to the base
   * class with the component and root.
   */
  protected FragmentCashAdvanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentSelectPaymentMethodBinding includeLoanStats, LinearLayoutCompat llLoanStats,
      ProgressBar progressBar, WebView wvCashAdvance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeLoanStats = includeLoanStats;
    this.llLoanStats = llLoanStats;
    this.progressBar = progressBar;
    this.wvCashAdvance = wvCashAdvance;
  }

  @NonNull
  public static FragmentCashAdvanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null when none is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} for auto discovered DataBindingComponent
   */
  @Deprecated
  @NonNull
  public static FragmentCashAdvanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, honouring attachToRoot, and returns the
    // binding created for it.
    return ViewDataBinding.<FragmentCashAdvanceBinding>inflateInternal(inflater, R.layout.fragment_cash_advance, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCashAdvanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #inflate(LayoutInflater)} for auto discovered DataBindingComponent
   */
  @Deprecated
  @NonNull
  public static FragmentCashAdvanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the returned binding's root is detached.
    return ViewDataBinding.<FragmentCashAdvanceBinding>inflateInternal(inflater, R.layout.fragment_cash_advance, null, false, component);
  }

  @NonNull
  public static FragmentCashAdvanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #bind(View)} for auto discovered DataBindingComponent
   */
  @Deprecated
  @NonNull
  public static FragmentCashAdvanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base helper returns a ViewDataBinding for the given layout id, so the result is cast
    // down to this type.
    return (FragmentCashAdvanceBinding)bind(component, view, R.layout.fragment_cash_advance);
  }
}
