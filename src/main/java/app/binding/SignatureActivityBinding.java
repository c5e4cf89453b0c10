/*
 * Abstract data-binding base for the signature screen layout. Its static inflate and bind
 * factories go through ViewDataBinding using either the default component or an explicit one. It
 * exposes the hint, icon, signature pad and caption views and holds two string variables, title
 * and subtitle. Subclasses implement the setters, and the getters here read the stored fields.
 */
package app.binding;

import android.gesture.GestureOverlayView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ik.emerge.velsario.R;

public abstract class SignatureActivityBinding extends ViewDataBinding {
  @NonNull
  public static SignatureActivityBinding inflate(
    @NonNull LayoutInflater inflater,
    @Nullable ViewGroup root,
    boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignatureActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SignatureActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_signature, root, attachToRoot, component);
  }

  @NonNull
  public static SignatureActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignatureActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SignatureActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_signature, null, false, component);
  }

  public static SignatureActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignatureActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of the signature layout.
    return (SignatureActivityBinding) ViewDataBinding.bind(component, view, R.layout.activity_signature);
  }

  public final TextView hint;

  public final ImageView icon;

  /**
   * A GestureOverlayView, so strokes drawn on the pad arrive as gestures.
   */
  public final GestureOverlayView signaturePad;

  public final TextView caption;

  /**
   * title and subtitle are the layout's binding variables; each getter returns its field as it
   * currently stands.
   */
  public String title;

  public String subtitle;

  public SignatureActivityBinding(Object _bindingComponent, View _root, TextView hint,
      ImageView icon, GestureOverlayView signaturePad, TextView caption) {
    // Zero local fields, so this base observes nothing; any observation belongs to subclasses.
    super(_bindingComponent, _root, 0);
    this.hint = hint;
    this.icon = icon;
    this.signaturePad = signaturePad;
    this.caption = caption;
  }

  /**
   * Abstract so each concrete binding decides how a new title reaches the views.
   */
  public abstract void setTitle(String title);

  public String getTitle() {
    return title;
  }

  public abstract void setSubtitle(String subtitle);

  public String getSubtitle() {
    return subtitle;
  }
}
