/*
 * Declares the binding type for the dialog_terms_decline layout and holds its accept and decline
 * buttons. The inflate and bind overloads fill in the default DataBindingComponent when none is
 * given, then end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's
 * id. The library builds the concrete binding, and the result is cast to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ik.emerge.velsario.R;

public abstract class DialogTermsDeclineBinding extends ViewDataBinding {
  public final Button acceptButton;

  public final Button declineButton;

  /**
   * Takes the decline button before the accept button, the reverse of the field order, so
   * positional callers must follow the parameter order. The 0 passed up means no observable fields
   * are tracked.
   */
  public DialogTermsDeclineBinding(Object _bindingComponent, View _root, Button declineButton,
      Button acceptButton) {
    super(_bindingComponent, _root, 0);
    this.declineButton = declineButton;
    this.acceptButton = acceptButton;
  }

  public static DialogTermsDeclineBinding inflate(LayoutInflater inflater) {
    return DialogTermsDeclineBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogTermsDeclineBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return DialogTermsDeclineBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component as an Object and passes it straight through; the non-deprecated overloads
   * supply the default component and call this.
   */
  @Deprecated
  public static DialogTermsDeclineBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (DialogTermsDeclineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_terms_decline, root, attachToRoot, component);
  }

  @Deprecated
  public static DialogTermsDeclineBinding inflate(LayoutInflater inflater,
      Object component) {
    return (DialogTermsDeclineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_terms_decline, null, false, component);
  }

  /**
   * Binds an already inflated view rather than inflating a new one.
   */
  public static DialogTermsDeclineBinding bind(View view) {
    return DialogTermsDeclineBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTermsDeclineBinding bind(View view, Object component) {
    return (DialogTermsDeclineBinding)ViewDataBinding.bind(component, view, R.layout.dialog_terms_decline);
  }
}
