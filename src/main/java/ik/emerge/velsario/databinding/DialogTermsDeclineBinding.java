/*
 * Declares the data binding holder for the dialog_terms_decline layout: two buttons, an image, a
 * heading RelativeLayout and a message TextView, each exposed as a final field. The class declares
 * no bindable variables. Its static inflate and bind methods go through ViewDataBinding with this
 * layout's id, so the runtime builds and returns the concrete subclass mapped to it. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogTermsDeclineBinding extends ViewDataBinding {
  @NonNull
  public final Button btnTermsCancelDecline;

  @NonNull
  public final Button btnTermsDeclineProceed;

  @NonNull
  public final ImageView ivTermsDecline;

  @NonNull
  public final RelativeLayout termsDeclineHeading;

  @NonNull
  public final TextView tvDeclineMessage;

  /**
   * Receives views already located by the concrete subclass and passes the count of observable
   * local fields on to ViewDataBinding.
   */
  protected DialogTermsDeclineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnTermsCancelDecline, Button btnTermsDeclineProceed, ImageView ivTermsDecline,
      RelativeLayout termsDeclineHeading, TextView tvDeclineMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTermsCancelDecline = btnTermsCancelDecline;
    this.btnTermsDeclineProceed = btnTermsDeclineProceed;
    this.ivTermsDecline = ivTermsDecline;
    this.termsDeclineHeading = termsDeclineHeading;
    this.tvDeclineMessage = tvDeclineMessage;
  }

  @NonNull
  public static DialogTermsDeclineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTermsDeclineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaches it only if attachToRoot is true,
    // and binds the tree it produced.
    return ViewDataBinding.<DialogTermsDeclineBinding>inflateInternal(inflater, ik.emerge.velsario.R.layout.dialog_terms_decline, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTermsDeclineBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form; it uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTermsDeclineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, so no parent layout parameters are applied.
    return ViewDataBinding.<DialogTermsDeclineBinding>inflateInternal(inflater, ik.emerge.velsario.R.layout.dialog_terms_decline, null, false, component);
  }

  public static DialogTermsDeclineBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTermsDeclineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding; the view must be the root
    // of dialog_terms_decline.
    return (DialogTermsDeclineBinding)bind(component, view, ik.emerge.velsario.R.layout.dialog_terms_decline);
  }
}
