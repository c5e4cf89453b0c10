/*
 * Abstract data binding base for the payment_masterpass_pay_request layout. Every static helper
 * ends in ViewDataBinding.bind or inflateInternal with that layout id, and the binding that data
 * binding returns is cast to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ik.emerge.velsario.R;

/**
 * Binding for payment_masterpass_pay_request. The static helpers cast the ViewDataBinding result to this type.
 */
public abstract class MasterpassPayRequestBinding extends ViewDataBinding {
    public static MasterpassPayRequestBinding bind(View view) {
        // The non-deprecated forms pass DataBindingUtil.getDefaultComponent() as the last argument to the matching overload.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MasterpassPayRequestBinding bind(View view, Object component) {
        // The view must come from payment_masterpass_pay_request, since data binding chooses the
        // concrete binding by that layout id.
        return (MasterpassPayRequestBinding) ViewDataBinding.bind(component, view, R.layout.payment_masterpass_pay_request);
    }

    public static MasterpassPayRequestBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MasterpassPayRequestBinding inflate(LayoutInflater layoutInflater, Object component) {
        // No parent and no attach, so the root gets no container layout params and is left
        // detached.
        return (MasterpassPayRequestBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.payment_masterpass_pay_request, null, false, component);
    }

    public static MasterpassPayRequestBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MasterpassPayRequestBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
        // Unlike the view-binding classes, attaching is left to inflateInternal, which passes
        // attachToParent on to the inflater.
        return (MasterpassPayRequestBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.payment_masterpass_pay_request, viewGroup, attachToParent, component);
    }

    /**
     * i is passed on as the local field count, the number of observable fields a subclass may
     * register.
     */
    public MasterpassPayRequestBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
