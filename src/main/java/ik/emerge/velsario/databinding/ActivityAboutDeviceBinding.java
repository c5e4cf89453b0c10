/*
 * Abstract data-binding base for a screen of about-device rows. It holds typed view fields,
 * several of them nested AboutDeviceItemBinding rows and one a ComponentAppBuildsDataBinding.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the same layout id, using DataBindingUtil.getDefaultComponent() when no component is given.
 * The object the library returns is cast to this type, and a subclass fills the fields through the
 * protected constructor.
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

public abstract class ActivityAboutDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ComponentAppBuildsDataBinding aboutDeviceAppBuildContainer;

  @NonNull
  public final AboutDeviceItemBinding appVersion;

  @NonNull
  public final AboutDeviceItemBinding id;

  @NonNull
  public final ConstraintLayout ksn;

  @NonNull
  public final ImageView next;

  @NonNull
  public final AboutDeviceItemBinding nfcStatus;

  @NonNull
  public final AboutDeviceItemBinding osVersion;

  @NonNull
  public final TextView state;

  @NonNull
  public final AboutDeviceItemBinding supportTop;

  @NonNull
  public final TextView title;

  @NonNull
  public final AboutDeviceItemBinding topEnrolled;

  protected ActivityAboutDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComponentAppBuildsDataBinding aboutDeviceAppBuildContainer,
      AboutDeviceItemBinding appVersion, AboutDeviceItemBinding id, ConstraintLayout ksn,
      ImageView next, AboutDeviceItemBinding nfcStatus, AboutDeviceItemBinding osVersion,
      TextView state, AboutDeviceItemBinding supportTop, TextView title,
      AboutDeviceItemBinding topEnrolled) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutDeviceAppBuildContainer = aboutDeviceAppBuildContainer;
    this.appVersion = appVersion;
    this.id = id;
    this.ksn = ksn;
    this.next = next;
    this.nfcStatus = nfcStatus;
    this.osVersion = osVersion;
    this.state = state;
    this.supportTop = supportTop;
    this.title = title;
    this.topEnrolled = topEnrolled;
  }

  @NonNull
  public static ActivityAboutDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Overloads without a component delegate to the deprecated ones, which take an explicit
    // binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object bindingComponent) {
    // The view is inflated with a null root and no attachment, so the caller must add it to a
    // parent.
    return (ActivityAboutDeviceBinding)ViewDataBinding.inflateInternal(inflater, 2131558429, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityAboutDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @NonNull Object bindingComponent) {
    // The layout id here must match the ones used by the other inflate and bind overloads, because
    // all of them are cast to the same type.
    return (ActivityAboutDeviceBinding)ViewDataBinding.inflateInternal(inflater, 2131558429, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityAboutDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutDeviceBinding bind(@NonNull View view,
      @NonNull Object bindingComponent) {
    // Binds an existing view, which must be the root of that same layout, and casts the library
    // result.
    return (ActivityAboutDeviceBinding)bind(bindingComponent, view, 2131558429);
  }
}
