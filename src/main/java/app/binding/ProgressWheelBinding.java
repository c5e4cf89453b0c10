/*
 * Abstract data-binding base for the progress wheel layout, offering static inflate and bind
 * factories. The overloads without a component argument fetch the default component from
 * DataBindingUtil and delegate to the deprecated overloads. Those overloads call ViewDataBinding,
 * which builds the binding for this layout and returns it cast to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ik.emerge.velsario.R;

public abstract class ProgressWheelBinding extends ViewDataBinding {
  @NonNull
  public static ProgressWheelBinding inflate(
    @NonNull LayoutInflater inflater,
    @Nullable ViewGroup root,
    boolean attachToRoot) {
    // Uses the component set in DataBindingUtil, which may be null if none was configured.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the progress wheel layout through ViewDataBinding, attaching it to root only when
    // attachToRoot is true.
    return (ProgressWheelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.progress_wheel, root, attachToRoot, component);
  }

  @NonNull
  public static ProgressWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches.
    return (ProgressWheelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.progress_wheel, null, false, component);
  }

  public static ProgressWheelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgressWheelBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of the progress wheel layout.
    return (ProgressWheelBinding) ViewDataBinding.bind(component, view, R.layout.progress_wheel);
  }

  /**
   * Subclasses pass the number of observable local fields they track.
   */
  public ProgressWheelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
