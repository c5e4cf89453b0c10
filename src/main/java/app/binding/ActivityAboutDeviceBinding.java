/*
 * Holds the views of the activity_about_device layout for data binding: a toolbar include and six
 * rows, each a nested AboutDeviceItemBinding. The static inflate methods create the layout, and
 * bind wraps a view that is already inflated; every path hands the same layout id to
 * ViewDataBinding. The class declares no binding variables or setters, so it only gives typed
 * access to those child bindings.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ik.emerge.velsario.R;

public abstract class ActivityAboutDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ComponentAppBuildsDataBinding toolbarInclude;

  @NonNull
  public final AboutDeviceItemBinding deviceNameItem;

  @NonNull
  public final AboutDeviceItemBinding modelItem;

  @NonNull
  public final AboutDeviceItemBinding osItem;

  @NonNull
  public final AboutDeviceItemBinding ramItem;

  @NonNull
  public final AboutDeviceItemBinding storageItem;

  @NonNull
  public final AboutDeviceItemBinding cpuItem;

  public ActivityAboutDeviceBinding(Object _bindingComponent, View _root,
      ComponentAppBuildsDataBinding toolbarInclude, AboutDeviceItemBinding deviceNameItem,
      AboutDeviceItemBinding modelItem, AboutDeviceItemBinding osItem,
      AboutDeviceItemBinding ramItem, AboutDeviceItemBinding storageItem,
      AboutDeviceItemBinding cpuItem) {
    // Passes zero as the local field count, so the base class observes no fields for this layout;
    // the component argument is forwarded unchanged.
    super(_bindingComponent, _root, 0);
    this.toolbarInclude = toolbarInclude;
    this.deviceNameItem = deviceNameItem;
    this.modelItem = modelItem;
    this.osItem = osItem;
    this.ramItem = ramItem;
    this.storageItem = storageItem;
    this.cpuItem = cpuItem;
  }

  @NonNull
  public static ActivityAboutDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default binding component and goes through the component overload, which
    // inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAboutDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; otherwise a non-null root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityAboutDeviceBinding>inflateInternal(inflater, R.layout.activity_about_device, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAboutDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and the caller must add it to a
    // container.
    return ViewDataBinding.<ActivityAboutDeviceBinding>inflateInternal(inflater, R.layout.activity_about_device, null, false, component);
  }

  public static ActivityAboutDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_about_device, the layout id
    // passed here.
    return (ActivityAboutDeviceBinding)bind(component, view, R.layout.activity_about_device);
  }
}
