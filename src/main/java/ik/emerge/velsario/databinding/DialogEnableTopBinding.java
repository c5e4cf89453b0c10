/*
 * Declares the data-binding class for one layout. The three views are fields filled through the
 * protected constructor by a subclass, and the static methods create instances through
 * ViewDataBinding. The non-deprecated inflate and bind overloads pass DataBindingUtil's default
 * component to their deprecated counterparts. Those forward the component, the layout id and the
 * view to ViewDataBinding's inflateInternal or bind.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogEnableTopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textClick;

  protected DialogEnableTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView text, TextView textClick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.text = text;
    this.textClick = textClick;
  }

  @NonNull
  public static DialogEnableTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEnableTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, attaching to root is left to ViewDataBinding instead of a
    // separate addView call.
    return ViewDataBinding.<DialogEnableTopBinding>inflateInternal(inflater, 2131558573, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEnableTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEnableTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogEnableTopBinding>inflateInternal(inflater, 2131558573, null, false, component);
  }

  public static DialogEnableTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEnableTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The call resolves to ViewDataBinding's static bind, taking the component, the view and the
    // layout id; the cast narrows its generic result to this type.
    return (DialogEnableTopBinding)bind(component, view, 2131558573);
  }
}
