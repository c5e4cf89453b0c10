/*
 * Abstract data binding for the activity_my_wallet layout. It holds thirteen child views, from the
 * toolbar and card through a view pager, progress bar, texts, button and logo to the footer, and
 * declares no bound variables. The constructor stores each view passed by the concrete subclass.
 * The inflate and bind overloads all resolve to ViewDataBinding.inflateInternal or bind with the
 * same layout id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import ik.emerge.velsario.R;
import ik.emerge.velsario.custom.widget.WrapContentViewPager;

public abstract class MyWalletBinding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final WrapContentViewPager viewPager;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ImageView logoView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final TextView valueView;

  @NonNull
  public final TextView footerView;

  public MyWalletBinding(Object _bindingComponent, View _root, MaterialToolbar toolbar,
      CardView cardView, WrapContentViewPager viewPager, ConstraintLayout container,
      ProgressBar progressBar, TextView titleView, TextView subtitleView, MaterialButton actionButton,
      ImageView logoView, LinearLayout contentLayout, ConstraintLayout footerLayout,
      TextView valueView, TextView footerView) {
    // The zero tells the base class that this binding observes no local fields, which matches the
    // absence of bindable variables here.
    super(_bindingComponent, _root, 0);
    this.toolbar = toolbar;
    this.cardView = cardView;
    this.viewPager = viewPager;
    this.container = container;
    this.progressBar = progressBar;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.actionButton = actionButton;
    this.logoView = logoView;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.valueView = valueView;
    this.footerView = footerView;
  }

  @NonNull
  public static MyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil, which is whatever was set with
    // setDefaultComponent, or null if nothing was set.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root, so root must then be non-null;
    // with false, root only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_wallet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_wallet, null, false, component);
  }

  @NonNull
  public static MyWalletBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this abstract type, so the layout must map to a subclass of
    // MyWalletBinding, or the cast throws ClassCastException.
    return (MyWalletBinding)bind(component, view, R.layout.activity_my_wallet);
  }
}
