/*
 * Abstract data-binding type for connectivity_status_layout that exposes six views: a close
 * button, a retry button, three text views and a status icon. The constructor stores each view by
 * name and passes a local field count of 0 to ViewDataBinding, so no observable fields are tracked
 * here. The static inflate and bind overloads all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id, and they cast the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import ik.emerge.velsario.R;

public abstract class ConnectivityStatusBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageButton closeButton;
    @NonNull
    public final MaterialTextView detailsText;
    @NonNull
    public final MaterialButton retryButton;
    @NonNull
    public final ShapeableImageView statusIcon;
    @NonNull
    public final MaterialTextView statusMessage;
    @NonNull
    public final MaterialTextView statusTitle;

    /**
     * Parameter order differs from field order: retryButton comes before detailsText. Callers must
     * pass the views by position as declared here, not as the fields are listed.
     */
    public ConnectivityStatusBinding(Object _bindingComponent, View _root,
            ImageButton closeButton, MaterialButton retryButton,
            MaterialTextView detailsText, ShapeableImageView statusIcon,
            MaterialTextView statusMessage, MaterialTextView statusTitle) {
        super(_bindingComponent, _root, 0);
        this.closeButton = closeButton;
        this.detailsText = detailsText;
        this.retryButton = retryButton;
        this.statusIcon = statusIcon;
        this.statusMessage = statusMessage;
        this.statusTitle = statusTitle;
    }


    @NonNull
    public static ConnectivityStatusBinding inflate(@NonNull LayoutInflater inflater) {
        // Overloads without a component use DataBindingUtil.getDefaultComponent(), so every path reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
        // same layout id.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConnectivityStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing root with attachToRoot false lets the inflated view take the parent's layout
        // params without being added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ConnectivityStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ConnectivityStatusBinding) ViewDataBinding.inflateInternal(inflater, R.layout.connectivity_status_layout, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ConnectivityStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the root is inflated without parent layout params and stays detached.
        return (ConnectivityStatusBinding) ViewDataBinding.inflateInternal(inflater, R.layout.connectivity_status_layout, null, false, component);
    }

    public static ConnectivityStatusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ConnectivityStatusBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view already inflated from this layout rather than inflating a new one. The
        // cast relies on the library producing the binding registered for this layout id.
        return (ConnectivityStatusBinding) ViewDataBinding.bind(component, view, R.layout.connectivity_status_layout);
    }

}
