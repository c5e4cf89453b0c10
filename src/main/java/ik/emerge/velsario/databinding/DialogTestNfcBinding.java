/*
 * Declares the data binding holder for the dialog_test_nfc layout: an image, a message, a
 * countdown TextView and a progress group containing the app's CircleProgressBar. The class
 * declares no bindable variables; callers drive these views directly through the public fields.
 * Every static inflate and bind overload resolves through ViewDataBinding using this layout's id,
 * with the default component filled in where none is given.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ik.emerge.velsario.base.ui.views.CircleProgressBar;

public abstract class DialogTestNfcBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout layoutProgress;

  /**
   * Uses the app's own CircleProgressBar view type rather than a platform widget.
   */
  @NonNull
  public final CircleProgressBar progressCountdown;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView txtCountdown;

  /**
   * Stores the views located by the concrete subclass after the base constructor has recorded the
   * component, root and local field count.
   */
  protected DialogTestNfcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ConstraintLayout layoutProgress, CircleProgressBar progressCountdown,
      TextView textMessage, TextView txtCountdown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.layoutProgress = layoutProgress;
    this.progressCountdown = progressCountdown;
    this.textMessage = textMessage;
    this.txtCountdown = txtCountdown;
  }

  @NonNull
  public static DialogTestNfcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTestNfcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_test_nfc under root, attaching it only when attachToRoot is true, then binds
    // the result.
    return ViewDataBinding.<DialogTestNfcBinding>inflateInternal(inflater, ik.emerge.velsario.R.layout.dialog_test_nfc, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTestNfcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTestNfcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root view gets no parent-derived layout parameters.
    return ViewDataBinding.<DialogTestNfcBinding>inflateInternal(inflater, ik.emerge.velsario.R.layout.dialog_test_nfc, null, false, component);
  }

  public static DialogTestNfcBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTestNfcBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base ViewDataBinding result; the view passed in must be the root of
    // dialog_test_nfc.
    return (DialogTestNfcBinding)bind(component, view, ik.emerge.velsario.R.layout.dialog_test_nfc);
  }
}
