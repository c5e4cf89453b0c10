/*
 * Declares the data-binding base type for a device-connector screen with a list, a pull-to-refresh
 * wrapper and two message text views. Instead of looking views up itself, it delegates inflation
 * and binding to ViewDataBinding, passing this layout's resource id and a binding component.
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

public abstract class ActivityBtConnectorBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final TextView tvNoDevice;
    public final TextView tvPairingMessage;


    /**
     * Protected so only a subclass can construct it; the root, binding component and local field
     * count go straight to ViewDataBinding, and the four views are stored as given.
     */
    protected ActivityBtConnectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         RecyclerView recyclerView,
                                         SwipeRefreshLayout swipeRefreshLayout,
                                         TextView tvNoDevice,
                                         TextView tvPairingMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvNoDevice = tvNoDevice;
        this.tvPairingMessage = tvPairingMessage;
    }


    @NonNull
    public static ActivityBtConnectorBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root,
                                                     boolean attachToRoot) {
        // Uses the default component from DataBindingUtil and forwards to the component-taking
        // overload, so both share one inflate path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static ActivityBtConnectorBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root,
                                                     boolean attachToRoot,
                                                     @Nullable Object component) {
        // inflateInternal inflates this layout and returns the binding object; unlike the
        // hand-written inflate in the other bindings, attaching to root is left to the library.
        return ViewDataBinding.<ActivityBtConnectorBinding>inflateInternal(inflater, R.layout.activity_bt_connector, root, attachToRoot, component);
    }


    @NonNull
    public static ActivityBtConnectorBinding inflate(@NonNull LayoutInflater inflater) {
        // Same default-component delegation, but with no parent and no attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static ActivityBtConnectorBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        return ViewDataBinding.<ActivityBtConnectorBinding>inflateInternal(inflater, R.layout.activity_bt_connector, null, false, component);
    }


    public static ActivityBtConnectorBinding bind(@NonNull View view) {
        // Binds an already inflated view by using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ActivityBtConnectorBinding bind(@NonNull View view,
                                                  @Nullable Object component) {
        // Casts the base-class result to this type; if the view was not inflated from this layout,
        // the library's bind produces a mismatched binding and this cast fails.
        return (ActivityBtConnectorBinding) bind(component, view, R.layout.activity_bt_connector);
    }
}
