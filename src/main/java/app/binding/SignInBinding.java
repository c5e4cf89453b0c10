/*
 * Abstract holder for the sign-in layout's six views, filled by a subclass constructor; the static
 * bind() and inflate() overloads route to ViewDataBinding.bind or ViewDataBinding.inflateInternal
 * with R.layout.signin, the non-deprecated ones supplying DataBindingUtil.getDefaultComponent() as
 * the component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import ik.emerge.velsario.R;

public abstract class SignInBinding extends ViewDataBinding {

    public final TextView emailLabel;

    public final AppCompatImageButton togglePasswordButton;

    public final MaterialButton signInButton;

    public final EditText emailInput;

    public final TextView titleText;

    public final EditText passwordInput;

    public SignInBinding(Object _bindingComponent, View _root,
                         TextView emailLabel, AppCompatImageButton togglePasswordButton, MaterialButton signInButton,
                         EditText emailInput, TextView titleText, EditText passwordInput) {
        // Local field count 0: no observable fields are tracked at this level.
        super(_bindingComponent, _root, 0);
        this.emailLabel = emailLabel;
        this.togglePasswordButton = togglePasswordButton;
        this.signInButton = signInButton;
        this.emailInput = emailInput;
        this.titleText = titleText;
        this.passwordInput = passwordInput;
    }

    public static SignInBinding bind(View view) {
        // Delegates to the deprecated overload with the default component, so both forms give the
        // same kind of binding for a given view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SignInBinding bind(View view, Object component) {
        // Throws ClassCastException if the view's layout yields a binding that is not a
        // SignInBinding.
        return (SignInBinding) ViewDataBinding.bind(component, view, R.layout.signin);
    }

    public static SignInBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent and without attaching, via the deprecated two-argument
        // overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SignInBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Uses DataBindingUtil.getDefaultComponent() as the component. parent and attachToParent are passed through unchanged.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SignInBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        return (SignInBinding) ViewDataBinding.inflateInternal(inflater, R.layout.signin, parent, attachToParent, component);
    }

    @Deprecated
    public static SignInBinding inflate(LayoutInflater inflater, Object component) {
        // Equivalent to the four-argument form with parent null and attachToParent false.
        return (SignInBinding) ViewDataBinding.inflateInternal(inflater, R.layout.signin, null, false, component);
    }
}
