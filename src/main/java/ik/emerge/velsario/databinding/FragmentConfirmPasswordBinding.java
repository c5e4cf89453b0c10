/*
 * Abstract data binding for the confirm password layout, holding six views in final fields set by
 * the protected constructor. Each static inflate and bind overload ends in a ViewDataBinding call
 * with R.layout.fragment_confirm_password and casts the result to this type. The overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent().
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ik.emerge.velsario.R;

public abstract class FragmentConfirmPasswordBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnUpdatePasswordContinue;
    @NonNull
    public final MaterialTextView edUpdatePasswordNotNow;
    @NonNull
    public final Guideline guideline1;
    @NonNull
    public final ImageView imagePadlock;
    @NonNull
    public final TextView txtDescription;
    @NonNull
    public final TextView txtTitle;

    /**
     * _localFieldCount goes straight to ViewDataBinding. The view arguments are stored as given,
     * with no null checks here.
     */
    protected FragmentConfirmPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             MaterialButton btnUpdatePasswordContinue,
                                             MaterialTextView edUpdatePasswordNotNow, Guideline guideline1,
                                             ImageView imagePadlock, TextView txtDescription, TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnUpdatePasswordContinue = btnUpdatePasswordContinue;
        this.edUpdatePasswordNotNow = edUpdatePasswordNotNow;
        this.guideline1 = guideline1;
        this.imagePadlock = imagePadlock;
        this.txtDescription = txtDescription;
        this.txtTitle = txtTitle;
    }

    @NonNull
    public static FragmentConfirmPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                         boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentConfirmPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                         boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are passed to inflateInternal unchanged, so the library decides
        // whether to attach.
        return (FragmentConfirmPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_confirm_password, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentConfirmPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentConfirmPasswordBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        // Passes a null parent and false, so the returned root is left unattached.
        return (FragmentConfirmPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_confirm_password, null, false, component);
    }

    public static FragmentConfirmPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentConfirmPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the ViewDataBinding static bind helper. The cast assumes that the binding created
        // for this layout is of this type.
        return (FragmentConfirmPasswordBinding) bind(component, view, R.layout.fragment_confirm_password);
    }
}
