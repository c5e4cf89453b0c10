/*
 * Abstract data binding type for the airtime selection layout, where every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout
 * id. Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ik.emerge.velsario.R;

public abstract class ActivitySelectVasAirtimeBinding extends ViewDataBinding {
  /**
   * _localFieldCount is handed unchanged to ViewDataBinding, which sizes its observable-field
   * tracking from it.
   */
  public ActivitySelectVasAirtimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ActivitySelectVasAirtimeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySelectVasAirtimeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectVasAirtimeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The cast holds only if the data binding mapper returns a subclass of this type for this
    // layout id.
    return (ActivitySelectVasAirtimeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_vas_airtime, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivitySelectVasAirtimeBinding inflate(LayoutInflater inflater, Object component) {
    // Same as the four-argument overload with no parent and no attaching, so the caller must add
    // the returned root to a view tree itself.
    return (ActivitySelectVasAirtimeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_vas_airtime, null, false, component);
  }

  public static ActivitySelectVasAirtimeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectVasAirtimeBinding bind(View view, Object component) {
    // Binds a view that is already inflated, so the view must come from
    // activity_select_vas_airtime for the cast to succeed.
    return (ActivitySelectVasAirtimeBinding)ViewDataBinding.bind(component, view, R.layout.activity_select_vas_airtime);
  }
}
