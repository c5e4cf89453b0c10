/*
 * Exposes the main screen's views from R.layout.main: the toolbar, bottom navigation, a fragment
 * container, an overlay view, a no-connection text view and the root ConstraintLayout. A subclass
 * supplies these views through the protected constructor after mapping them from the inflated
 * layout. All static inflate and bind methods lead to the data binding library with this layout's
 * id, using DataBindingUtil's default component unless one is given.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import ik.emerge.velsario.R;

public abstract class MainBinding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar appToolbar;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final View environmentOverlay;

  @NonNull
  public final ConstraintLayout llMain;

  @NonNull
  public final FragmentContainerView mainBottomNav;

  @NonNull
  public final TextView noInternetConnectionTextView;

  /**
   * Views are assigned once here and the fields are final, so they always refer to the views found
   * at inflation.
   */
  protected MainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialToolbar appToolbar, BottomNavigationView bottomNavigationView,
      View environmentOverlay, ConstraintLayout llMain, FragmentContainerView mainBottomNav,
      TextView noInternetConnectionTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appToolbar = appToolbar;
    this.bottomNavigationView = bottomNavigationView;
    this.environmentOverlay = environmentOverlay;
    this.llMain = llMain;
    this.mainBottomNav = mainBottomNav;
    this.noInternetConnectionTextView = noInternetConnectionTextView;
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.main into root, attaching it only when attachToRoot is true, and returns
    // the binding the library created.
    return ViewDataBinding.<MainBinding>inflateInternal(inflater, R.layout.main, root, attachToRoot, component);
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root gets no container layout params until added somewhere.
    return ViewDataBinding.<MainBinding>inflateInternal(inflater, R.layout.main, null, false, component);
  }

  @NonNull
  public static MainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view inflated from R.layout.main; the result is cast from the general
    // binding type.
    return (MainBinding)bind(component, view, R.layout.main);
  }
}
