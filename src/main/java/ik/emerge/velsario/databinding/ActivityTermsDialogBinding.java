/*
 * Collects the accept and decline buttons, heading, progress views and RecyclerView of one
 * data-bound layout, with static factories that inflate the layout or bind an existing view to it.
 * The fields are set once by the constructor and never reassigned; the concrete subclass that
 * finds the views comes from the data binding runtime using the layout id repeated in each
 * factory. With no bindable variables, the screen's state changes only through the exposed views.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ActivityTermsDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnTermsAccept;

  @NonNull
  public final MaterialButton btnTermsDecline;

  @NonNull
  public final RelativeLayout headingTermsAndConditions;

  @NonNull
  public final LinearLayout llButtonAcceptDecline;

  @NonNull
  public final ConstraintLayout llProgressbar;

  @NonNull
  public final LinearLayout llUpdatedTerms;

  @NonNull
  public final RecyclerView lvTermsAndConditions;

  @NonNull
  public final ProgressBar progressBarTermsAcceptance;

  protected ActivityTermsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnTermsAccept, MaterialButton btnTermsDecline,
      RelativeLayout headingTermsAndConditions, LinearLayout llButtonAcceptDecline,
      ConstraintLayout llProgressbar, LinearLayout llUpdatedTerms,
      RecyclerView lvTermsAndConditions, ProgressBar progressBarTermsAcceptance) {
    // Stores the views passed in by the runtime-created subclass; nothing is checked here, so the
    // @NonNull annotations depend on the layout containing each view.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTermsAccept = btnTermsAccept;
    this.btnTermsDecline = btnTermsDecline;
    this.headingTermsAndConditions = headingTermsAndConditions;
    this.llButtonAcceptDecline = llButtonAcceptDecline;
    this.llProgressbar = llProgressbar;
    this.llUpdatedTerms = llUpdatedTerms;
    this.lvTermsAndConditions = lvTermsAndConditions;
    this.progressBarTermsAcceptance = progressBarTermsAcceptance;
  }

  @NonNull
  public static ActivityTermsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless one was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTermsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the new hierarchy is added to root; root is also what LayoutInflater
    // uses to build the layout parameters of the layout's top view.
    return ViewDataBinding.<ActivityTermsDialogBinding>inflateInternal(inflater, 2131558463, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTermsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTermsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to add the returned root to a
    // container.
    return ViewDataBinding.<ActivityTermsDialogBinding>inflateInternal(inflater, 2131558463, null, false, component);
  }

  public static ActivityTermsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTermsDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this same layout id for the runtime to return a binding that fits
    // the cast.
    return (ActivityTermsDialogBinding)bind(component, view, 2131558463);
  }
}
