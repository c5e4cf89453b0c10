/*
 * Declares the binding type for activity_general_permissions and exposes its ConstraintLayout
 * container as a final field. Every inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. Each uses the
 * default DataBindingComponent unless a component is passed, and casts the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ik.emerge.velsario.R;

public abstract class GeneralPermissionsBinding extends ViewDataBinding {
  public final ConstraintLayout container;

  public GeneralPermissionsBinding(Object _bindingComponent, View _root,
      ConstraintLayout container) {
    // Zero local fields, so the base class observes nothing for changes.
    super(_bindingComponent, _root, 0);
    this.container = container;
  }

  public static GeneralPermissionsBinding inflate(LayoutInflater inflater) {
    return GeneralPermissionsBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies the layout params, and attachToRoot decides whether the inflated layout is also
   * added to root.
   */
  public static GeneralPermissionsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return GeneralPermissionsBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GeneralPermissionsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (GeneralPermissionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_general_permissions, root, attachToRoot, component);
  }

  @Deprecated
  public static GeneralPermissionsBinding inflate(LayoutInflater inflater,
      Object component) {
    return (GeneralPermissionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_general_permissions, null, false, component);
  }

  /**
   * Binds an existing view instead of inflating; it delegates with the default component.
   */
  public static GeneralPermissionsBinding bind(View view) {
    return GeneralPermissionsBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GeneralPermissionsBinding bind(View view, Object component) {
    return (GeneralPermissionsBinding)ViewDataBinding.bind(component, view, R.layout.activity_general_permissions);
  }
}
