/*
 * Declares the typed handle for the NFC test dialog layout: four views held in final fields, plus
 * static factories. Each inflate overload resolves to ViewDataBinding.inflateInternal with
 * R.layout.dialog_test_nfc, and each bind overload resolves to ViewDataBinding.bind with the same
 * layout. Overloads without a component argument pass DataBindingUtil's default component. The
 * library creates the concrete instance, which these factories cast to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ik.emerge.velsario.R;
import ik.emerge.velsario.base.ui.views.CircleProgressBar;

public abstract class NfcTestDialogBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final ImageView icon;

    @NonNull
    public final CircleProgressBar progressBar;

    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView messageView;

    public NfcTestDialogBinding(Object _bindingComponent, View _root, ImageView icon, CircleProgressBar progressBar, TextView titleView, TextView messageView) {
        // The 0 tells the base class that this binding watches no observable local fields.
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.messageView = messageView;
    }

    @NonNull
    public static NfcTestDialogBinding inflate(@NonNull final LayoutInflater inflater) {
        // With no parent, the inflated view is not attached; the caller adds it where needed.
        return NfcTestDialogBinding.inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NfcTestDialogBinding inflate(@NonNull final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return NfcTestDialogBinding.inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NfcTestDialogBinding inflate(@NonNull final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final Object _bindingComponent) {
        return (NfcTestDialogBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_test_nfc, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    @Deprecated
    public static NfcTestDialogBinding inflate(@NonNull final LayoutInflater inflater, final Object _bindingComponent) {
        return (NfcTestDialogBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_test_nfc, null, false, _bindingComponent);
    }

    public static NfcTestDialogBinding bind(@NonNull final View view) {
        return NfcTestDialogBinding.bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NfcTestDialogBinding bind(@NonNull final View view, final Object _bindingComponent) {
        // The layout id tells the library which binding class to create for the given view.
        return (NfcTestDialogBinding) androidx.databinding.ViewDataBinding.bind(_bindingComponent, view, R.layout.dialog_test_nfc);
    }

}
