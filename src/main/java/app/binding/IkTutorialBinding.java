/*
 * Abstract data-binding holder for the tutorial screen layout: it keeps final references to that
 * layout's views, which a concrete subclass passes in through the constructor, and offers static
 * bind and inflate factories. Each factory without a component argument fills in DataBindingUtil's
 * default component and forwards to an overload that takes one. Those overloads end in
 * ViewDataBinding.bind or inflateInternal with R.layout.component_ik_tutorial, so every entry
 * point resolves against the same layout resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import ik.emerge.velsario.R;
import ik.emerge.velsario.base.ui.views.CircleProgressBar;

public abstract class IkTutorialBinding extends ViewDataBinding  {


  public final RelativeLayout container;

  public final LottieAnimationView animationView;

  public final ShapeableImageView animationViewBg;

  public final TextView titleView;

  public final TextView subtitleView;

  public final TextView descriptionView;

  public final ImageView indianoceanAnim;

  public final ConstraintLayout contentContainer;

  public final MaterialButton buttonContainer;

  public final CircleProgressBar progressBar;

  public final MaterialButton secondaryButton;

  public final TextView skipText;

  /**
   * The 0 passed to the superclass is the count of observable local fields, so this binding
   * registers no field listeners of its own; the views arrive ready-made and are only stored.
   */
  public IkTutorialBinding(final Object bindingComponent, final View view, final RelativeLayout container, final LottieAnimationView animationView, final ShapeableImageView animationViewBg, final TextView titleView, final TextView subtitleView, final TextView descriptionView, final ImageView indianoceanAnim, final ConstraintLayout contentContainer, final MaterialButton buttonContainer, final CircleProgressBar progressBar, final MaterialButton secondaryButton, final TextView skipText) {
        super(bindingComponent, view, 0);
    this.container = container;
    this.animationView = animationView;
    this.animationViewBg = animationViewBg;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.descriptionView = descriptionView;
    this.indianoceanAnim = indianoceanAnim;
    this.contentContainer = contentContainer;
    this.buttonContainer = buttonContainer;
    this.progressBar = progressBar;
    this.secondaryButton = secondaryButton;
    this.skipText = skipText;
}
  /**
   * Entry point for an already inflated view; it delegates with the default component so callers
   * need not supply one.
   */
  public static IkTutorialBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
    }

  @Deprecated
  public static IkTutorialBinding bind(@NonNull final View view, @Nullable final Object bindingComponent) {
    // The runtime looks up the binding class registered for this layout id and returns it as a
    // ViewDataBinding; the cast assumes that class is a subtype of this one.
    return (IkTutorialBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.component_ik_tutorial);
    }

  @NonNull
  public static IkTutorialBinding inflate(@NonNull final LayoutInflater inflater) {
    // Goes through the two-argument overload below, which inflates with a null root and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

  @NonNull
  public static IkTutorialBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, boolean attachToRoot) {
    // Passes root and attach flag through unchanged and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

  @Deprecated
  @NonNull
  public static IkTutorialBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, boolean attachToRoot, @Nullable final Object bindingComponent) {
    return ViewDataBinding.<IkTutorialBinding>inflateInternal(inflater, R.layout.component_ik_tutorial, root, attachToRoot, bindingComponent);
    }

  @Deprecated
  @NonNull
  public static IkTutorialBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent) {
    // With root null and attachToRoot false, the returned root view is detached and gets no layout
    // params from a parent.
    return ViewDataBinding.<IkTutorialBinding>inflateInternal(inflater, R.layout.component_ik_tutorial, null, false, bindingComponent);
    }
}
