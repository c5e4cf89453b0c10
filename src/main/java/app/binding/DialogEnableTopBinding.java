/*
 * Abstract data binding type for the dialog_enable_top layout, exposing its message TextView. The
 * inflate and bind overloads all go to ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout id, and those without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ik.emerge.velsario.R;

public abstract class DialogEnableTopBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageText;

  /**
   * The 0 tells ViewDataBinding that this layout has no observable local fields to track; the
   * message view is filled in by whichever subclass is built.
   */
  public DialogEnableTopBinding(View _root, TextView messageText, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.messageText = messageText;
  }

  public static DialogEnableTopBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogEnableTopBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEnableTopBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Casts whatever the data binding mapper builds for dialog_enable_top, so the mapper must
    // return a subclass of this type.
    return (DialogEnableTopBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_enable_top, root, attachToRoot, component);
  }

  @Deprecated
  public static DialogEnableTopBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates without a parent and without attaching, so the caller has to place the returned
    // root in a view tree.
    return (DialogEnableTopBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_enable_top, null, false, component);
  }

  public static DialogEnableTopBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEnableTopBinding bind(View view, Object component) {
    // Binds an existing view, which must have been inflated from dialog_enable_top for the cast to
    // hold.
    return (DialogEnableTopBinding)ViewDataBinding.bind(component, view, R.layout.dialog_enable_top);
  }
}
