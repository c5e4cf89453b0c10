/*
 * Abstract data-binding type for the activity_more_options layout, with no view fields of its own.
 * Each static inflate or bind overload ends in one of two library calls,
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, always with
 * R.layout.activity_more_options, and casts the result to this type.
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

public abstract class ActivityMoreOptionsBinding extends ViewDataBinding {

    /**
     * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields a
     * subclass can track.
     */
    public ActivityMoreOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount
            ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityMoreOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Overloads without a component pass DataBindingUtil.getDefaultComponent() through, so every inflate path ends in ViewDataBinding.inflateInternal
        // with the same layout id.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMoreOptionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing root with attachToRoot false lets the inflated view take the parent's layout
        // params without being added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMoreOptionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the library building the binding registered for this layout id, which
        // must be a subclass of this type.
        return (ActivityMoreOptionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_more_options, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityMoreOptionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated root gets no parent layout
        // params and is left for the caller to attach.
        return (ActivityMoreOptionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_more_options, null, false, component);
    }

    public static ActivityMoreOptionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMoreOptionsBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (ActivityMoreOptionsBinding) ViewDataBinding.bind(component, view, R.layout.activity_more_options);
    }
}
