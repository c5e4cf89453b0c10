package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ik.emerge.velsario.R;

/**
 * Data binding for the confirm password fragment layout.
 */
public abstract class FragmentConfirmPasswordBinding extends ViewDataBinding {

    /**
     * Creates the binding for the given root view.
     * @param bindingComponent the binding component
     * @param localView the root view
     * @param confirmButton the confirm button
     * @param descriptionText the description text
     */
    public FragmentConfirmPasswordBinding(Object bindingComponent, View localView, MaterialButton confirmButton, MaterialTextView descriptionText) {
        // Registers no observed fields. bindingComponent is passed as the binding component.
        super(bindingComponent, localView, 0);
        this.confirmButton = confirmButton;
        this.descriptionText = descriptionText;
    }

    /** The confirm button. */
    public final MaterialButton confirmButton;

    /** The description text. */
    public final MaterialTextView descriptionText;

    public static FragmentConfirmPasswordBinding bind(View view) {
        // Uses the default binding component set through DataBindingUtil.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the view using the given component.
     * @param localView the root view
     * @param bindingComponent the binding component
     * @return the fragment confirm password binding
     */
    @Deprecated
    public static FragmentConfirmPasswordBinding bindWithComponent(View localView, Object bindingComponent) {
        // Returns the binding that data binding creates for fragment_confirm_password. The cast
        // holds only while that layout produces a subclass of this type.
        return (FragmentConfirmPasswordBinding) ViewDataBinding.bind(bindingComponent, localView, R.layout.fragment_confirm_password);
    }

    public static FragmentConfirmPasswordBinding inflate(LayoutInflater layoutInflater) {
        return inflateWithComponentNoParent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentConfirmPasswordBinding inflateInto(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflateWithComponent(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Explicitly supply component.
     * @param localInflater      the local inflater
     * @param localParent the local parent
     * @param attachToParent      the local attach to parent
     * @param bindingComponent the local component
     * @return the fragment confirm password binding
     */
    @Deprecated
    public static FragmentConfirmPasswordBinding inflateWithComponent(LayoutInflater localInflater, ViewGroup localParent, boolean attachToParent, Object bindingComponent) {
        // The layout id is fixed. Only the parent, the attach flag and the component vary.
        return (FragmentConfirmPasswordBinding) ViewDataBinding.inflateInternal(localInflater, R.layout.fragment_confirm_password, localParent, attachToParent, bindingComponent);
    }

    /**
     * Explicitly supply component.
     * @param layoutInflater the local inflater
     * @param bindingComponent the local component
     * @return the fragment confirm password binding
     */
    @Deprecated
    public static FragmentConfirmPasswordBinding inflateWithComponentNoParent(LayoutInflater layoutInflater, Object bindingComponent) {
        // Inflates with no parent and attach false, so no parent layout params are applied.
        return (FragmentConfirmPasswordBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_confirm_password, null, false, bindingComponent);
    }
}
