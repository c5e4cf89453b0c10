/*
 * Declares the data binding class for the activity_more layout. It keeps one View or nested
 * binding per named element and offers static factories that either inflate that layout or attach
 * to an already inflated view. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_more, and both bind overloads end in ViewDataBinding.bind, so the concrete
 * subclass built there does the actual wiring.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ik.emerge.velsario.R;

public abstract class ActivityMoreBinding extends ViewDataBinding {
  @NonNull
  public final View contentContainer;

  @NonNull
  public final PayMeComponentBinding buttonBar;

  @NonNull
  public final View headerView;

  @NonNull
  public final View footerView;

  @NonNull
  public final SalesSummaryButtonBinding titleView;

  @NonNull
  public final TodaysBalanceBinding logoView;

  @NonNull
  public final ManageBusinessItemBinding4 optionsList;

  @NonNull
  public final IkOffersComponentBinding navigationBar;

  /**
   * Parameter order differs from the field declaration order, so callers must pass by position;
   * for example, navigationBar comes second here but is assigned last.
   */
  public ActivityMoreBinding(Object _bindingComponent, View _root,
      View contentContainer, IkOffersComponentBinding navigationBar, View headerView, View footerView,
      ManageBusinessItemBinding4 optionsList, PayMeComponentBinding buttonBar,
      SalesSummaryButtonBinding titleView, TodaysBalanceBinding logoView) {
    // The zero tells the base class that this binding observes no local fields, so no field change
    // callbacks are set up for it.
    super(_bindingComponent, _root, 0);
    this.contentContainer = contentContainer;
    this.buttonBar = buttonBar;
    this.headerView = headerView;
    this.footerView = footerView;
    this.titleView = titleView;
    this.logoView = logoView;
    this.optionsList = optionsList;
    this.navigationBar = navigationBar;
  }

  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component-taking overload, which inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default binding component so callers need not pass one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMoreBinding>inflateInternal(inflater, R.layout.activity_more, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMoreBinding>inflateInternal(inflater, R.layout.activity_more, null, false, component);
  }

  public static ActivityMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMoreBinding) ViewDataBinding.bind(component, view, R.layout.activity_more);
  }
}
