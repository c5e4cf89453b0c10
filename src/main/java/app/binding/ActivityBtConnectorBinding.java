/*
 * Binds the activity_bt_connector layout through the data binding library and adds no view fields
 * or variables of its own. Every inflate and bind entry point ends in one of two ViewDataBinding
 * calls keyed by R.layout.activity_bt_connector, and the result is cast to this type. The
 * non-deprecated overloads only supply DataBindingUtil's default component and then delegate to
 * the deprecated ones.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ik.emerge.velsario.R;

public abstract class ActivityBtConnectorBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Unlike the other bindings in this package, the local field count comes from the caller instead
   * of being fixed, and it goes straight to the base class.
   */
  public ActivityBtConnectorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityBtConnectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the two-argument path, which inflates with a null parent and attachToRoot false, so
    // the returned root is not attached to anything.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBtConnectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}, instead.
   */
  @Deprecated
  @NonNull
  public static ActivityBtConnectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast succeeds only if the library maps this layout id to a subclass of this type.
    return (ActivityBtConnectorBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_bt_connector, root, attachToRoot, bindingComponent);
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}, instead.
   */
  @Deprecated
  @NonNull
  public static ActivityBtConnectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityBtConnectorBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_bt_connector, null, false, bindingComponent);
  }

  public static ActivityBtConnectorBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}, instead.
   */
  @Deprecated
  public static ActivityBtConnectorBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds a view that is already inflated; the layout id passed here decides which binding is
    // built, so the view should come from activity_bt_connector.
    return (ActivityBtConnectorBinding) androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.activity_bt_connector);
  }
}
