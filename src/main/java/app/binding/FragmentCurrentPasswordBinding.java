/*
 * Declares the data-binding base for the current-password layout, with fields for a submit button,
 * an included layout, two containers and the title, password, error and helper views. The class is
 * abstract, so the static inflate and bind methods delegate to ViewDataBinding, which creates the
 * concrete binding for R.layout.fragment_current_password, and the result is cast to this type.
 * Overloads without a component fill in DataBindingUtil's default component before delegating.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import ik.emerge.velsario.R;

public abstract class FragmentCurrentPasswordBinding extends ViewDataBinding {

    public final MaterialButton submitButton;

    public final CircularDialogBinding toolbarInclude;

    public final CoordinatorLayout coordinator;

    public final RelativeLayout container;

    public final TextView titleText;

    public final EditText passwordInput;

    public final TextView errorText;

    public final TextView helperText;

    public FragmentCurrentPasswordBinding(Object _bindingComponent, View _root,
                                             MaterialButton submitButton,
                                             CircularDialogBinding toolbarInclude,
                                             CoordinatorLayout coordinator,
                                             RelativeLayout container, TextView titleText,
                                             EditText passwordInput, TextView errorText,
                                             TextView helperText) {
        // The 0 is the count of local observable fields passed to ViewDataBinding, so this binding
        // registers no field listeners.
        super(_bindingComponent, _root, 0);
        this.submitButton = submitButton;
        this.toolbarInclude = toolbarInclude;
        this.coordinator = coordinator;
        this.container = container;
        this.titleText = titleText;
        this.passwordInput = passwordInput;
        this.errorText = errorText;
        this.helperText = helperText;
    }

    /**
     * Goes through the deprecated overload that takes a component, which inflates with a null
     * parent and no attach.
     */
    public static FragmentCurrentPasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCurrentPasswordBinding inflate(LayoutInflater inflater,
                                                         ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCurrentPasswordBinding inflate(LayoutInflater inflater,
                                                         ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal creates the binding class registered for the layout id; if that class is
        // not a subtype of this one, the cast throws ClassCastException.
        return (FragmentCurrentPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_current_password, root, attachToRoot, component);
    }

    @Deprecated
    public static FragmentCurrentPasswordBinding inflate(LayoutInflater inflater,
                                                         Object component) {
        return (FragmentCurrentPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_current_password, null, false, component);
    }

    public static FragmentCurrentPasswordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCurrentPasswordBinding bind(View view,
                                                      Object component) {
        // Works on a view that is already inflated, going through the component and layout id
        // rather than looking up children one by one.
        return (FragmentCurrentPasswordBinding) ViewDataBinding.bind(component, view, R.layout.fragment_current_password);
    }
}
