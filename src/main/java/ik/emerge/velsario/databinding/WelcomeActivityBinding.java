/*
 * Declares the typed view fields for the welcome_activity layout on top of ViewDataBinding, and
 * leaves the flag and variable handling to a subclass such as WelcomeActivityBindingImpl. Every
 * static factory ends in a ViewDataBinding helper keyed by R.layout.welcome_activity. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent(), and the
 * deprecated ones take the component explicitly. The helper returns the concrete binding for that
 * layout, which is why each result is cast to this abstract type.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ik.emerge.velsario.R;

public abstract class WelcomeActivityBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView editText1;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final MaterialButton loginhomeButtonSignin;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final MaterialTextView tvSignUp;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Protected, so only subclasses supply the already-found views. _localFieldCount goes to
   * ViewDataBinding, which sizes its tracking of observable fields from it.
   */
  protected WelcomeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView editText1, ImageView image1, ImageView image2, ImageView image3,
      MaterialButton loginhomeButtonSignin, ConstraintLayout parentLayout,
      MaterialTextView tvSignUp, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText1 = editText1;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.loginhomeButtonSignin = loginhomeButtonSignin;
    this.parentLayout = parentLayout;
    this.tvSignUp = tvSignUp;
    this.viewPager = viewPager;
  }

  @NonNull
  public static WelcomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WelcomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot is handed on unchanged, so attaching to root happens inside the inflate helper
    // rather than through addView.
    return (WelcomeActivityBinding)inflateInternal(inflater, R.layout.welcome_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static WelcomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WelcomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null root and false, so the new view is left detached for the caller to place.
    return (WelcomeActivityBinding)inflateInternal(inflater, R.layout.welcome_activity, null, false, bindingComponent);
  }

  public static WelcomeActivityBinding bind(@NonNull View view) {
    // Same as the two-argument bind, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WelcomeActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The helper takes the component first, then the view and the layout id.
    return (WelcomeActivityBinding)bind(bindingComponent, view, R.layout.welcome_activity);
  }
}
