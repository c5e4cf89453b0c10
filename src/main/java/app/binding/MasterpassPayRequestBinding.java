package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.f_2;
import androidx.databinding.n_2;

import ik.emerge.velsario.R;

/**
 * Binding for payment_masterpass_pay_request. The static helpers cast the n_2 result to this type.
 */
public abstract class MasterpassPayRequestBinding extends n_2 {
    public static MasterpassPayRequestBinding bind(View view) {
        // The non-deprecated forms pass f_2.g() as the last argument to the matching overload.
        return bind(view, f_2.g());
    }

    @Deprecated
    public static MasterpassPayRequestBinding bind(View view, Object obj) {
        return (MasterpassPayRequestBinding) n_2.l(view, R.layout.payment_masterpass_pay_request, obj);
    }

    public static MasterpassPayRequestBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, f_2.g());
    }

    @Deprecated
    public static MasterpassPayRequestBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflates with no parent and false, so the result is not attached.
        return (MasterpassPayRequestBinding) n_2.u(layoutInflater, R.layout.payment_masterpass_pay_request, null, false, obj);
    }

    public static MasterpassPayRequestBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, f_2.g());
    }

    @Deprecated
    public static MasterpassPayRequestBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (MasterpassPayRequestBinding) n_2.u(layoutInflater, R.layout.payment_masterpass_pay_request, viewGroup, z, obj);
    }

    public MasterpassPayRequestBinding(View view, int i, Object obj) {
        // i is forwarded unchanged to the superclass.
        super(view, i, obj);
    }
}
