/*
 * Binds the welcome_activity layout for data binding: an included section bound as
 * EnvironmentBoarderBinding, a get-started button, a root constraint layout, a title text view and
 * a ViewPager2. The static inflate methods create the layout, and bind wraps an existing view.
 * Overloads without a component use the default binding component, and every path passes the
 * welcome_activity id to ViewDataBinding. There are no binding variables, so the final view fields
 * are the whole state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
  public final EnvironmentBoarderBinding includedContent;

  @NonNull
  public final MaterialButton getStartedButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final ViewPager2 onboardingPager;

  public WelcomeActivityBinding(Object _bindingComponent, View _root,
      EnvironmentBoarderBinding includedContent, MaterialButton getStartedButton,
      ConstraintLayout rootLayout, MaterialTextView titleText, ViewPager2 onboardingPager) {
    // Zero local fields; the included binding is stored as given, so its own views are reached
    // through includedContent.
    super(_bindingComponent, _root, 0);
    this.includedContent = includedContent;
    this.getStartedButton = getStartedButton;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.onboardingPager = onboardingPager;
  }

  @NonNull
  public static WelcomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WelcomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WelcomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root; with a null root it is never
    // attached.
    return ViewDataBinding.<WelcomeActivityBinding>inflateInternal(inflater, R.layout.welcome_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WelcomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root must be added to a container by the caller.
    return ViewDataBinding.<WelcomeActivityBinding>inflateInternal(inflater, R.layout.welcome_activity, null, false, component);
  }

  public static WelcomeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WelcomeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from welcome_activity for the cast to this type to hold.
    return (WelcomeActivityBinding)bind(component, view, R.layout.welcome_activity);
  }
}
