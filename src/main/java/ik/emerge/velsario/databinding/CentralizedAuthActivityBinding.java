/*
 * Abstract data-binding class for the centralized_auth_activity layout, holding its pager, three
 * images, bottom bar, and login and signup buttons as final fields. Each inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id, and
 * DataBindingUtil's default component is used when none is passed. Because the class is abstract,
 * each instance returned is a concrete subclass.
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

import ik.emerge.velsario.R;

public abstract class CentralizedAuthActivityBinding extends ViewDataBinding {
    @NonNull
  public final ConstraintLayout centralizedAuthActivity;

    @NonNull
  public final ViewPager2 centralizedAuthViewPager;

    @NonNull
  public final ImageView image1;

    @NonNull
  public final ImageView image2;

    @NonNull
  public final ImageView image3;

    @NonNull
  public final ConstraintLayout layoutBottom;

    @NonNull
  public final MaterialButton loginButton;

    @NonNull
  public final MaterialButton signupButton;

  /**
   * Protected, so only subclasses call it. The first three arguments go to ViewDataBinding, and
   * the rest are stored as given with no null checks here.
   */
  protected CentralizedAuthActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout centralizedAuthActivity, ViewPager2 centralizedAuthViewPager,
      ImageView image1, ImageView image2, ImageView image3, ConstraintLayout layoutBottom,
      MaterialButton loginButton, MaterialButton signupButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centralizedAuthActivity = centralizedAuthActivity;
    this.centralizedAuthViewPager = centralizedAuthViewPager;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.layoutBottom = layoutBottom;
    this.loginButton = loginButton;
    this.signupButton = signupButton;
  }

  @NonNull
  public static CentralizedAuthActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CentralizedAuthActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked @Deprecated. The three-argument inflate above calls it with the default component.
    return ViewDataBinding.<CentralizedAuthActivityBinding>inflateInternal(inflater, R.layout.centralized_auth_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CentralizedAuthActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CentralizedAuthActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the root view itself.
    return ViewDataBinding.<CentralizedAuthActivityBinding>inflateInternal(inflater, R.layout.centralized_auth_activity, null, false, component);
  }

  public static CentralizedAuthActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CentralizedAuthActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id along with the view. The result is cast to this type before it is
    // returned.
    return (CentralizedAuthActivityBinding)bind(component, view, R.layout.centralized_auth_activity);
  }
}
