/*
 * Abstract data binding for the device selection layout. It holds a header text, a terms text, a
 * device list and the swipe-to-refresh container around that list. The inflate and bind overloads
 * all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.device_selection. Overloads without a component argument fetch DataBindingUtil's
 * default component first.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ik.emerge.velsario.R;

public abstract class DeviceSelectionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView deviceList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvTermsCond;

  /**
   * Here the root comes first and the binding component last, unlike the sibling bindings.
   * tvHeader and tvTermsCond are both TextView, so a subclass that swaps them still compiles but
   * binds each field to the wrong view.
   */
  public DeviceSelectionBinding(View _root, @NonNull TextView tvHeader,
      @NonNull TextView tvTermsCond, @NonNull RecyclerView deviceList,
      @NonNull SwipeRefreshLayout refreshLayout, Object _bindingComponent) {
    // Passing 0 means no observable local fields are tracked for this layout.
    super(_bindingComponent, _root, 0);
    this.deviceList = deviceList;
    this.refreshLayout = refreshLayout;
    this.tvHeader = tvHeader;
    this.tvTermsCond = tvTermsCond;
  }

  @NonNull
  public static DeviceSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates to the two-argument overload, which inflates with a null root and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so any component or root passed in only affects how
    // R.layout.device_selection is inflated.
    return ViewDataBinding.<DeviceSelectionBinding>inflateInternal(inflater, R.layout.device_selection, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DeviceSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeviceSelectionBinding>inflateInternal(inflater, R.layout.device_selection, null, false, component);
  }

  public static DeviceSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type, so the view must have been inflated from the
    // device_selection layout.
    return (DeviceSelectionBinding)bind(component, view, R.layout.device_selection);
  }
}
