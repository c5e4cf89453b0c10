/*
 * Declares the data-binding class for the device_selection layout. It holds four typed views: a
 * RecyclerView, a SwipeRefreshLayout and two TextViews. The class is abstract, and its inflate and
 * bind methods rely on the data binding library to create the concrete subclass and fill in the
 * views. Overloads without a binding component pass DataBindingUtil.getDefaultComponent(), while
 * each deprecated overload takes an explicit component.
 */
package ik.emerge.velsario.databinding;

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
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvNoDevice;

  @NonNull
  public final TextView tvPairingMessage;

  /**
   * Called by the concrete subclass. The first three arguments go unchanged to ViewDataBinding,
   * and the four views are stored as final fields.
   */
  protected DeviceSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, TextView tvNoDevice,
      TextView tvPairingMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvNoDevice = tvNoDevice;
    this.tvPairingMessage = tvPairingMessage;
  }

  @NonNull
  public static DeviceSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the view-binding classes, attachToRoot is handed to the library, which attaches the
    // view itself when it is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast assumes the library returns a subclass of this class for R.layout.device_selection.
    return (DeviceSelectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.device_selection, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DeviceSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, so the view is inflated with no parent and not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Always inflates with a null parent and attachToRoot false, whatever component is given.
    return (DeviceSelectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.device_selection, null, false, bindingComponent);
  }

  public static DeviceSelectionBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from device_selection, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceSelectionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Calls the protected static ViewDataBinding.bind, which binds the view as
    // R.layout.device_selection with the given component. The result is then cast to this class.
    return (DeviceSelectionBinding)bind(bindingComponent, view, R.layout.device_selection);
  }
}
