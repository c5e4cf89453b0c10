/*
 * Binds the activity_terms_updated layout, exposing only its accept button as a field. The static
 * inflate methods create the layout, and bind wraps a view that is already inflated. Each overload
 * without a component argument delegates to its counterpart with the default binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import ik.emerge.velsario.R;

public abstract class ActivityTermsUpdatedBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton acceptButton;

  public ActivityTermsUpdatedBinding(Object _bindingComponent, View _root,
      MaterialButton acceptButton) {
    // Zero local fields means nothing is observed; the button reference is final once set.
    super(_bindingComponent, _root, 0);
    this.acceptButton = acceptButton;
  }

  @NonNull
  public static ActivityTermsUpdatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTermsUpdatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTermsUpdatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the next overload, passing the same layout id to
    // ViewDataBinding.
    return ViewDataBinding.<ActivityTermsUpdatedBinding>inflateInternal(inflater, R.layout.activity_terms_updated, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTermsUpdatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTermsUpdatedBinding>inflateInternal(inflater, R.layout.activity_terms_updated, null, false, component);
  }

  public static ActivityTermsUpdatedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTermsUpdatedBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view against activity_terms_updated, and the result is cast to this type.
    return (ActivityTermsUpdatedBinding)bind(component, view, R.layout.activity_terms_updated);
  }
}
