/*
 * Exposes the views of the activity_select_payment_methord layout (a toolbar, header and footer
 * texts, a divider and two constraint layouts) plus two string variables, title and subtitle.
 * Instances come from the static inflate and bind methods, which go through ViewDataBinding with
 * the layout id and cast the result. Setting a variable goes through the abstract setters, left to
 * a subclass. The getters return whatever mTitle and mSubtitle hold, so they stay null until
 * something assigns those fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;

import ik.emerge.velsario.R;

public abstract class ActivitySelectPaymentMethordBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Backing value for getTitle; nothing in this class writes it, so it is null until assigned
   * elsewhere.
   */
  public String mTitle;

  public String mSubtitle;

  /**
   * Arguments arrive in a different order from the field declarations (toolbar and divider first),
   * so a caller must follow this parameter list, not the field list. The 0 tells the base class
   * there are no observable local fields to track.
   */
  public ActivitySelectPaymentMethordBinding(Object _bindingComponent, View _root,
      MaterialToolbar toolbar, View divider, ConstraintLayout bottomLayout,
      ConstraintLayout contentLayout, TextView footerText, TextView headerText) {
    super(_bindingComponent, _root, 0);
    this.bottomLayout = bottomLayout;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.footerText = footerText;
    this.headerText = headerText;
    this.toolbar = toolbar;
  }

  /**
   * Abstract, so the concrete subclass decides how a new title is stored and pushed into the
   * views.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  @NonNull
  public static ActivitySelectPaymentMethordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root lets inflation take layout parameters from it; attachToRoot decides whether
   * the new view is also added to it.
   */
  @NonNull
  public static ActivitySelectPaymentMethordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}, instead.
   */
  @Deprecated
  @NonNull
  public static ActivitySelectPaymentMethordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivitySelectPaymentMethordBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_select_payment_methord, root, attachToRoot, bindingComponent);
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}, instead.
   */
  @Deprecated
  @NonNull
  public static ActivitySelectPaymentMethordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivitySelectPaymentMethordBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_select_payment_methord, null, false, bindingComponent);
  }

  /**
   * The cast to this type holds only if the view was inflated from
   * activity_select_payment_methord.
   */
  public static ActivitySelectPaymentMethordBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}, instead.
   */
  @Deprecated
  public static ActivitySelectPaymentMethordBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivitySelectPaymentMethordBinding) androidx.databinding.ViewDataBinding.bind(bindingComponent, view,
        R.layout.activity_select_payment_methord);
  }
}
