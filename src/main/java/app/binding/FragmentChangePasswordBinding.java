/*
 * Gives typed access to the fragment_change_password layout's views: old and new password inputs,
 * a submit button, a progress bar, a subtitle, seven labels and a coordinator layout. There are no
 * binding variables, and the base class receives zero local fields, so no observable is tracked.
 * Every creation path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_change_password. The non-deprecated overloads only add DataBindingUtil's
 * default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ik.emerge.velsario.R;

public abstract class FragmentChangePasswordBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label4;

  @NonNull
  public final TextView label5;

  @NonNull
  public final TextView label6;

  @NonNull
  public final TextView label7;

  /**
   * Separate from oldPasswordInput. The constructor takes oldPasswordInput first, so swapping
   * those two arguments would bind each field to the other view without any error.
   */
  @NonNull
  public final EditText newPasswordInput;

  @NonNull
  public final EditText oldPasswordInput;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final MaterialTextView subtitleText;

  /**
   * The parameter order (submitButton, progressBar, coordinatorLayout, subtitleText, label1,
   * label2, oldPasswordInput, newPasswordInput, then label3 to label7) differs from the field
   * order, and callers must follow this list.
   */
  public FragmentChangePasswordBinding(Object _bindingComponent, View _root,
      MaterialButton submitButton, ProgressBar progressBar,
      CoordinatorLayout coordinatorLayout, MaterialTextView subtitleText, TextView label1,
      TextView label2, EditText oldPasswordInput, EditText newPasswordInput, TextView label3,
      TextView label4, TextView label5, TextView label6, TextView label7) {
    super(_bindingComponent, _root, 0);
    this.submitButton = submitButton;
    this.progressBar = progressBar;
    this.coordinatorLayout = coordinatorLayout;
    this.subtitleText = subtitleText;
    this.label1 = label1;
    this.label2 = label2;
    this.oldPasswordInput = oldPasswordInput;
    this.newPasswordInput = newPasswordInput;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
    this.label7 = label7;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument deprecated overload, which inflates with no parent and
    // attachToRoot false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root lets the inflated view take layout parameters from it; attachToRoot true
    // also adds the view to it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}, instead.
   */
  @Deprecated
  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentChangePasswordBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_change_password, root, attachToRoot, bindingComponent);
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}, instead.
   */
  @Deprecated
  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FragmentChangePasswordBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_change_password, null, false, bindingComponent);
  }

  public static FragmentChangePasswordBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}, instead.
   */
  @Deprecated
  public static FragmentChangePasswordBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Returns a binding for an existing view; the cast holds only if the view came from
    // fragment_change_password.
    return (FragmentChangePasswordBinding) androidx.databinding.ViewDataBinding.bind(bindingComponent, view,
        R.layout.fragment_change_password);
  }
}
