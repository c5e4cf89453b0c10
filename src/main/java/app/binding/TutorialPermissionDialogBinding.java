/*
 * Binds the tutorial_permissionl_dialog layout for data binding. No view fields are declared, so
 * the binding exposes only what ViewDataBinding itself offers. Overloads without a component fall
 * back to the default one, and every inflate and bind path uses the same layout id.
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
import com.google.android.material.textview.MaterialTextView;

import ik.emerge.velsario.R;

public abstract class TutorialPermissionDialogBinding extends ViewDataBinding {
  public TutorialPermissionDialogBinding(Object _bindingComponent, View _root,
      MaterialButton cancelButton, MaterialTextView firstTextView,
      MaterialTextView secondTextView) {
    // Only the component and root reach the base class, with zero local fields.
    super(_bindingComponent, _root, 0);
  }

  @NonNull
  public static TutorialPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TutorialPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TutorialPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the dialog layout and attaches it to root only when attachToRoot is true; a
    // non-null root otherwise just supplies layout parameters.
    return ViewDataBinding.<TutorialPermissionDialogBinding>inflateInternal(inflater, R.layout.tutorial_permissionl_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TutorialPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the returned root is detached and gets no layout parameters from a container.
    return ViewDataBinding.<TutorialPermissionDialogBinding>inflateInternal(inflater, R.layout.tutorial_permissionl_dialog, null, false, component);
  }

  public static TutorialPermissionDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TutorialPermissionDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated; it must come from the same layout for the cast to
    // hold.
    return (TutorialPermissionDialogBinding)bind(component, view, R.layout.tutorial_permissionl_dialog);
  }
}
