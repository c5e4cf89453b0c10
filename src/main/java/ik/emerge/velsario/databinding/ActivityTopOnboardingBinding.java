/*
 * Exposes the views of one data-bound layout, including a button, two guidelines, four plain View
 * dots, a divider, image and text views, a toolbar and a SensoryBrandingView, and supplies static
 * factories that inflate that layout or bind an existing view to it. The constructor only stores
 * the views it receives, and the subclass that locates them is produced by the data binding
 * runtime from the layout id each factory passes. There are no bindable variables, so callers
 * drive the screen through the fields directly.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.pelvinex.SensoryBrandingView;

public abstract class ActivityTopOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNextStep;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  /**
   * Typed as plain View, like the other three dots, so only View methods are reachable without a
   * cast.
   */
  @NonNull
  public final View layoutDotFour;

  @NonNull
  public final View layoutDotOne;

  @NonNull
  public final View layoutDotThree;

  @NonNull
  public final View layoutDotTwo;

  @NonNull
  public final View onBoardingDivider;

  @NonNull
  public final ImageView onBoardingImageView;

  @NonNull
  public final SensoryBrandingView sensoryBrandingView;

  @NonNull
  public final TextView skipText;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  protected ActivityTopOnboardingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNextStep, Guideline guideline1, Guideline guideline2,
      View layoutDotFour, View layoutDotOne, View layoutDotThree, View layoutDotTwo,
      View onBoardingDivider, ImageView onBoardingImageView,
      SensoryBrandingView sensoryBrandingView, TextView skipText, MaterialToolbar toolbar,
      LinearLayout topLayout, TextView txtDescription, TextView txtTitle) {
    // Assigns each of the fifteen views once to its final field; the order of parameters must
    // match the order in which the subclass passes them.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNextStep = btnNextStep;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.layoutDotFour = layoutDotFour;
    this.layoutDotOne = layoutDotOne;
    this.layoutDotThree = layoutDotThree;
    this.layoutDotTwo = layoutDotTwo;
    this.onBoardingDivider = onBoardingDivider;
    this.onBoardingImageView = onBoardingImageView;
    this.sensoryBrandingView = sensoryBrandingView;
    this.skipText = skipText;
    this.toolbar = toolbar;
    this.topLayout = topLayout;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ActivityTopOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is null unless one was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by its resource id; when attachToRoot is true the new hierarchy is added
    // to root, which also supplies layout parameters for its top view.
    return ViewDataBinding.<ActivityTopOnboardingBinding>inflateInternal(inflater, 2131558465, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTopOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and no attachment, so the returned root view must be added to a container
    // by the caller.
    return ViewDataBinding.<ActivityTopOnboardingBinding>inflateInternal(inflater, 2131558465, null, false, component);
  }

  public static ActivityTopOnboardingBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTopOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout id; the cast assumes the runtime produced
    // this binding type for it.
    return (ActivityTopOnboardingBinding)bind(component, view, 2131558465);
  }
}
