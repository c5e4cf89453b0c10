/*
 * Wraps the payment_methods_component layout with fields for its three option views, using
 * AndroidX view binding rather than data binding. inflate always inflates without attaching,
 * optionally adds the root to the parent afterwards, and hands the root to bind. bind looks up
 * each option by id in a fixed order and throws an exception naming the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.velsario.components.optionaction.OptionActionView;

import ik.emerge.velsario.R;
import app.strings2.StringTable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PaymentMethodsBinding2 implements ViewBinding {

  public final LinearLayout rootView;

  public final OptionActionView cardPaymentOption;

  public final OptionActionView cashPaymentOption;

  public final OptionActionView tapOnPhoneOption;

  public PaymentMethodsBinding2(
    LinearLayout rootView,
    OptionActionView cardPaymentOption,
    OptionActionView cashPaymentOption,
    OptionActionView tapOnPhoneOption) {
    this.rootView = rootView;
    this.cardPaymentOption = cardPaymentOption;
    this.cashPaymentOption = cashPaymentOption;
    this.tapOnPhoneOption = tapOnPhoneOption;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PaymentMethodsBinding2 inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PaymentMethodsBinding2 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still takes layout parameters from parent. parent must be
    // non-null when attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.payment_methods_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return PaymentMethodsBinding2.bind(root);
  }

  public static PaymentMethodsBinding2 bind(View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it holds the id of the view that was
      // missing.
      id = R.id.cv_card_payment;
      OptionActionView cardPaymentOption = ViewBindings.findChildViewById(rootView, id);
      if (cardPaymentOption == null) {
        break missingId;
      }

      id = R.id.cv_cash_payment;
      OptionActionView cashPaymentOption = ViewBindings.findChildViewById(rootView, id);
      if (cashPaymentOption == null) {
        break missingId;
      }

      id = R.id.cv_tap_on_phone;
      OptionActionView tapOnPhoneOption = ViewBindings.findChildViewById(rootView, id);
      if (tapOnPhoneOption == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or this cast throws ClassCastException.
      return new PaymentMethodsBinding2((LinearLayout) rootView, cardPaymentOption,
          cashPaymentOption, tapOnPhoneOption);
    }
    // The resource name of the missing id is appended to a message taken from the string table by
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.get(20439).concat(missingId));
  }
}
