/*
 * Static inflate and bind overloads for the fragment_tutorials layout, each casting the library's
 * result to this abstract type.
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

/**
 * Abstract binding for fragment_tutorials with no view fields. Instances come only from ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind.
 */
public abstract class TutorialsBinding5 extends ViewDataBinding {

    /**
     * The local field count goes straight to ViewDataBinding, which uses it to track a subclass's
     * observable fields.
     */
    public TutorialsBinding5(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static TutorialsBinding5 inflate(@NonNull LayoutInflater inflater) {
        // Overloads without a component use DataBindingUtil.getDefaultComponent(), so every inflate path reaches ViewDataBinding.inflateInternal with the
        // same layout id.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TutorialsBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Passing root with attachToRoot false lets the inflated view take the parent's layout
        // params without being added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TutorialsBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (TutorialsBinding5) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tutorials, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static TutorialsBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root has no parent layout params and stays detached.
        return (TutorialsBinding5) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tutorials, null, false, component);
    }

    public static TutorialsBinding5 bind(@NonNull View view) {
        // Goes to the two-argument bind, passing the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TutorialsBinding5 bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from fragment_tutorials. The cast relies on the library
        // producing the binding registered for this layout id.
        return (TutorialsBinding5) ViewDataBinding.bind(component, view, R.layout.fragment_tutorials);
    }
}
