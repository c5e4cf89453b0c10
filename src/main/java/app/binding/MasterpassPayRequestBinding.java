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
    public static MasterpassPayRequestBinding bind(View view, Object obj) {
        return (MasterpassPayRequestBinding) ViewDataBinding.bind(obj, view, R.layout.payment_masterpass_pay_request);
    }

    public static MasterpassPayRequestBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MasterpassPayRequestBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflates with no parent and false, so the result is not attached.
        return (MasterpassPayRequestBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.payment_masterpass_pay_request, null, false, obj);
    }

    public static MasterpassPayRequestBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MasterpassPayRequestBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        return (MasterpassPayRequestBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.payment_masterpass_pay_request, viewGroup, attachToParent, obj);
    }

    public MasterpassPayRequestBinding(Object obj, View view, int i) {
        // i is forwarded unchanged to the superclass.
        super(obj, view, i);
    }
}
