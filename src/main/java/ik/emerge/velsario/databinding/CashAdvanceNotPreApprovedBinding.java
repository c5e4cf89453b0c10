/*
 * Binds the cash_advance_not_pre_approved layout to two Buttons and two nested LinearLayouts under
 * a LinearLayout root. The inflate overloads inflate the layout without attaching, add it to the
 * parent only on request, and call bind. bind resolves the four ids in sequence, stops at the
 * first one missing and throws with its resource name; otherwise it casts the root and builds the
 * binding.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ik.emerge.velsario.R;

import app.strings2.StringTable;

public final class CashAdvanceNotPreApprovedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNotPreApprovedCanIQualify;

  @NonNull
  public final Button btnNotPreApprovedHowDoesItWork;

  @NonNull
  public final LinearLayout cashAdvanceNotPreapprovedBottom;

  @NonNull
  public final LinearLayout cashAdvanceNotPreapprovedTop;

  private CashAdvanceNotPreApprovedBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnNotPreApprovedCanIQualify, @NonNull Button btnNotPreApprovedHowDoesItWork,
      @NonNull LinearLayout cashAdvanceNotPreapprovedBottom,
      @NonNull LinearLayout cashAdvanceNotPreapprovedTop) {
    this.rootView = rootView;
    this.btnNotPreApprovedCanIQualify = btnNotPreApprovedCanIQualify;
    this.btnNotPreApprovedHowDoesItWork = btnNotPreApprovedHowDoesItWork;
    this.cashAdvanceNotPreapprovedBottom = cashAdvanceNotPreapprovedBottom;
    this.cashAdvanceNotPreapprovedTop = cashAdvanceNotPreapprovedTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashAdvanceNotPreApprovedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashAdvanceNotPreApprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that the root gets its layout parameters, but attach is false;
    // attaching happens below through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.cash_advance_not_pre_approved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashAdvanceNotPreApprovedBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a shared exit: any null lookup breaks out with id still set, and
    // the code after the block reports it.
    missingId: {
      // Order decides which name is reported: can-I-qualify button, how-does-it-work button,
      // bottom layout, top layout; with both layouts missing, the bottom one is named.
      id = R.id.btn_not_pre_approved_can_i_qualify;
      Button btnNotPreApprovedCanIQualify = rootView.findViewById(id);
      if (btnNotPreApprovedCanIQualify == null) {
        break missingId;
      }

      id = R.id.btn_not_pre_approved_how_does_it_work;
      Button btnNotPreApprovedHowDoesItWork = rootView.findViewById(id);
      if (btnNotPreApprovedHowDoesItWork == null) {
        break missingId;
      }

      id = R.id.cash_advance_not_preapproved_bottom;
      // The two nested layouts are separate views from the root; the root itself is not looked up
      // by id here.
      LinearLayout cashAdvanceNotPreapprovedBottom = rootView.findViewById(id);
      if (cashAdvanceNotPreapprovedBottom == null) {
        break missingId;
      }

      id = R.id.cash_advance_not_preapproved_top;
      LinearLayout cashAdvanceNotPreapprovedTop = rootView.findViewById(id);
      if (cashAdvanceNotPreapprovedTop == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException even
      // when all four children exist.
      return new CashAdvanceNotPreApprovedBinding((LinearLayout) rootView,
          btnNotPreApprovedCanIQualify, btnNotPreApprovedHowDoesItWork,
          cashAdvanceNotPreapprovedBottom, cashAdvanceNotPreapprovedTop);
    }
    // getResourceName turns the numeric id into its resource name, which is appended to a
    // looked-up prefix to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.lookup(3609).concat(missingId));
  }
}
