/*
 * Declares a list-row binding for the connector_list_item layout: three views (two texts and an
 * image) and four nullable variables (name, address, icon, tint color) kept as fields. The setters
 * are abstract, so a subclass decides how a change reaches the views, while the getters only read
 * the stored fields. Every static inflate and bind call resolves to ViewDataBinding with the same
 * layout id, and the shorter overloads fill in DataBindingUtil's default component.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ik.emerge.velsario.R;

public abstract class ConnectorListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  /**
   * Filled only through the abstract setters, so each getter returns the value last set, or null
   * before any set.
   */
  @Bindable
  protected String mDeviceName;

  @Bindable
  protected String mDeviceAddress;

  @Bindable
  protected Integer mDeviceIcon;

  @Bindable
  protected Integer mDeviceTintColor;

  /**
   * The three view references are fixed at construction and never reassigned, as the final fields
   * require.
   */
  protected ConnectorListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, ImageView icon, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.icon = icon;
    this.name = name;
  }

  public abstract void setDeviceName(@Nullable String deviceName);

  @Nullable
  public String getDeviceName() {
    return mDeviceName;
  }

  public abstract void setDeviceAddress(@Nullable String deviceAddress);

  @Nullable
  public String getDeviceAddress() {
    return mDeviceAddress;
  }

  public abstract void setDeviceIcon(@Nullable Integer deviceIcon);

  @Nullable
  public Integer getDeviceIcon() {
    return mDeviceIcon;
  }

  public abstract void setDeviceTintColor(@Nullable Integer deviceTintColor);

  @Nullable
  public Integer getDeviceTintColor() {
    return mDeviceTintColor;
  }

  @NonNull
  public static ConnectorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConnectorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding it creates, cast to this class
    // through the type parameter.
    return ViewDataBinding.<ConnectorListItemBinding>inflateInternal(inflater, R.layout.connector_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ConnectorListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConnectorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root with attachToRoot false, so the caller gets a detached root view it must
    // add itself.
    return ViewDataBinding.<ConnectorListItemBinding>inflateInternal(inflater, R.layout.connector_list_item, null, false, component);
  }

  public static ConnectorListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConnectorListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind, so the view is expected to come from
    // connector_list_item.
    return (ConnectorListItemBinding)bind(component, view, R.layout.connector_list_item);
  }
}
