/*
 * Declares the abstract data-binding class for the activity_help layout. It keeps final references
 * to the layout's views plus three nullable Boolean flags marked @Bindable, and leaves the flag
 * setters abstract. The static inflate and bind methods all go through ViewDataBinding, use
 * DataBindingUtil's default component unless one is given, and return the result typed as
 * ActivityHelpBinding.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ik.emerge.velsario.R;

public abstract class ActivityHelpBinding extends ViewDataBinding {
  @NonNull
  public final TextView helpCallUs;

  @NonNull
  public final TextView helpEmailUs;

  @NonNull
  public final TextView helpFAQ;

  @NonNull
  public final LinearLayout layoutHelp;

  @NonNull
  public final TextView merchantDetails;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ConstraintLayout relativeLayout3;

  @NonNull
  public final TextView textViewAbout;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View viewMain;

  /**
   * Each flag can be null, true or false; the constructor does not set these fields, so they start
   * as null.
   */
  @Bindable
  protected Boolean mHideEmailUs;

  @Bindable
  protected Boolean mHideCallUs;

  @Bindable
  protected Boolean mHideMerchantInfo;

  /**
   * _localFieldCount goes straight to the ViewDataBinding constructor; the view arguments are
   * stored as given, with no checks.
   */
  protected ActivityHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView helpCallUs, TextView helpEmailUs, TextView helpFAQ, LinearLayout layoutHelp,
      TextView merchantDetails, NestedScrollView nestedScrollView,
      ConstraintLayout relativeLayout3, TextView textViewAbout, View view1, View view2, View view3,
      View view4, View viewMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.helpCallUs = helpCallUs;
    this.helpEmailUs = helpEmailUs;
    this.helpFAQ = helpFAQ;
    this.layoutHelp = layoutHelp;
    this.merchantDetails = merchantDetails;
    this.nestedScrollView = nestedScrollView;
    this.relativeLayout3 = relativeLayout3;
    this.textViewAbout = textViewAbout;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.viewMain = viewMain;
  }

  /**
   * Abstract, so the concrete binding decides how a new value reaches the views; the getter below
   * only reads mHideEmailUs.
   */
  public abstract void setHideEmailUs(@Nullable Boolean hideEmailUs);

  @Nullable
  public Boolean getHideEmailUs() {
    return mHideEmailUs;
  }

  public abstract void setHideCallUs(@Nullable Boolean hideCallUs);

  @Nullable
  public Boolean getHideCallUs() {
    return mHideCallUs;
  }

  public abstract void setHideMerchantInfo(@Nullable Boolean hideMerchantInfo);

  @Nullable
  public Boolean getHideMerchantInfo() {
    return mHideMerchantInfo;
  }

  /**
   * Supplies DataBindingUtil's default component and delegates to the four-argument overload.
   */
  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated.
   */
  @NonNull
  @Deprecated
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_help with the given root and attach flag, and returns the
    // binding typed as ActivityHelpBinding.
    return ViewDataBinding.<ActivityHelpBinding>inflateInternal(inflater, R.layout.activity_help, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated.
   */
  @NonNull
  @Deprecated
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityHelpBinding>inflateInternal(inflater, R.layout.activity_help, null, false, component);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated.
   */
  @Deprecated
  public static ActivityHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind receives the layout id so it can produce the binding for
    // activity_help; the result is cast to this type.
    return (ActivityHelpBinding)bind(component, view, R.layout.activity_help);
  }
}
