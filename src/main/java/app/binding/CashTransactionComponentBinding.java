/*
 * View binding for the cash_transaction_component layout, a LinearLayout with due, received and
 * change amounts, each with its own label. inflate creates the view tree, adds it to a parent if
 * asked, then calls bind. bind looks up every required child by id and builds the binding, or
 * throws as soon as one is absent. Only the three amount views are kept as fields; the three
 * labels are checked for presence and then dropped.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ik.emerge.velsario.R;
import app.strings2.StringTable;

public final class CashTransactionComponentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView payCashChange;

  @NonNull
  public final TextView payCashDue;

  @NonNull
  public final TextView payCashReceived;

  public CashTransactionComponentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView payCashChange, @NonNull TextView payCashDue,
      @NonNull TextView payCashReceived) {
    this.rootView = rootView;
    this.payCashChange = payCashChange;
    this.payCashDue = payCashDue;
    this.payCashReceived = payCashReceived;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashTransactionComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToParent false, the returned root is detached and the caller must
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashTransactionComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand, so parent only informs layout
    // params. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.cash_transaction_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashTransactionComponentBinding bind(@NonNull View rootView) {
    // Each required child is checked in turn; the first missing one jumps to the error below.
    int id;
    missingId: {
      id = R.id.pay_cash_change;
      TextView payCashChange = ViewBindings.findChildViewById(rootView, id);
      if (payCashChange == null) {
        break missingId;
      }

      id = R.id.pay_cash_due;
      TextView payCashDue = ViewBindings.findChildViewById(rootView, id);
      if (payCashDue == null) {
        break missingId;
      }

      id = R.id.pay_cash_label_change;
      TextView payCashLabelChange = ViewBindings.findChildViewById(rootView, id);
      if (payCashLabelChange == null) {
        break missingId;
      }

      id = R.id.pay_cash_label_due;
      TextView payCashLabelDue = ViewBindings.findChildViewById(rootView, id);
      if (payCashLabelDue == null) {
        break missingId;
      }

      id = R.id.pay_cash_label_received;
      TextView payCashLabelReceived = ViewBindings.findChildViewById(rootView, id);
      if (payCashLabelReceived == null) {
        break missingId;
      }

      id = R.id.pay_cash_received;
      TextView payCashReceived = ViewBindings.findChildViewById(rootView, id);
      if (payCashReceived == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast requires the root to be a
      // LinearLayout.
      return new CashTransactionComponentBinding((LinearLayout) rootView, payCashChange, payCashDue,
          payCashReceived);
    }
    // id still holds the first id whose lookup failed. For example, it is R.id.pay_cash_due when
    // the change view exists but the due view does not. Its resource name is appended to the
    // looked-up message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.get(35527).concat(missingId));
  }
}
