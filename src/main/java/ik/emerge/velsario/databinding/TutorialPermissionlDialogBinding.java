/*
 * Declares the data binding class for R.layout.tutorial_permissionl_dialog, with its four views as
 * public final fields. Unlike the view bindings beside it, this type is abstract and extends
 * ViewDataBinding, and its static inflate and bind methods hand the layout id to the data binding
 * library, which builds the instance. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and defer to the deprecated overloads that take one.
 */
package ik.emerge.velsario.databinding;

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

public abstract class TutorialPermissionlDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnStartWalkThrough;

  @NonNull
  public final MaterialTextView subText;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialTextView txtSkip;

  /**
   * Protected so only subclasses construct it; the first three arguments go unchanged to
   * ViewDataBinding, and the views arrive already located and are stored as given.
   */
  protected TutorialPermissionlDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnStartWalkThrough, MaterialTextView subText,
      MaterialTextView title, MaterialTextView txtSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStartWalkThrough = btnStartWalkThrough;
    this.subText = subText;
    this.title = title;
    this.txtSkip = txtSkip;
  }

  @NonNull
  public static TutorialPermissionlDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TutorialPermissionlDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout against root and returns the binding for it, attaching
    // to root only when attachToRoot is true.
    return ViewDataBinding.<TutorialPermissionlDialogBinding>inflateInternal(inflater, R.layout.tutorial_permissionl_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static TutorialPermissionlDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TutorialPermissionlDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller places the root view itself.
    return ViewDataBinding.<TutorialPermissionlDialogBinding>inflateInternal(inflater, R.layout.tutorial_permissionl_dialog, null, false, component);
  }

  public static TutorialPermissionlDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TutorialPermissionlDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns a general binding for the view and layout id, so the result is
    // cast to this type.
    return (TutorialPermissionlDialogBinding)bind(component, view, R.layout.tutorial_permissionl_dialog);
  }
}
