/*
 * Holds direct references to the views of the prepaid-utilities request layout so callers avoid
 * repeated id lookups. inflate builds the layout and hands its root to bind. bind resolves all
 * thirteen child views by id and passes them, with the root, to the private constructor. The
 * fields are final and set once. If any view is missing, bind stops at the first one and throws
 * with that view's resource name, so a partly filled binding is never returned.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ik.emerge.velsario.R;
import app.strings2.StringTable;

public final class ActivityRequestPrepaidUtilitiesBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the view it receives to
   * ConstraintLayout, so the layout's root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etUtilitiesEnterAmount;

  @NonNull
  public final EditText etUtilitiesEnterMeterNumber;

  @NonNull
  public final LinearLayout llEnterMeterNumber;

  @NonNull
  public final LinearLayout llSelectAmount;

  @NonNull
  public final RelativeLayout meterNumberRl;

  @NonNull
  public final Spinner reqUtilAmountSpinner;

  @NonNull
  public final RelativeLayout rlUtilitiesSelectMeterNumberSpinner;

  @NonNull
  public final RelativeLayout subheadingUtilitiesType;

  @NonNull
  public final TextView tvSubheadingUtilitiesType;

  @NonNull
  public final ImageView utilitiesBase;

  @NonNull
  public final ImageView utilitiesNextTick;

  @NonNull
  public final TextView utilitiesNextTv;

  @NonNull
  public final Spinner utilitiesSelectMeterNumberSpinner;

  private ActivityRequestPrepaidUtilitiesBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etUtilitiesEnterAmount, @NonNull EditText etUtilitiesEnterMeterNumber,
      @NonNull LinearLayout llEnterMeterNumber, @NonNull LinearLayout llSelectAmount,
      @NonNull RelativeLayout meterNumberRl, @NonNull Spinner reqUtilAmountSpinner,
      @NonNull RelativeLayout rlUtilitiesSelectMeterNumberSpinner,
      @NonNull RelativeLayout subheadingUtilitiesType,
      @NonNull TextView tvSubheadingUtilitiesType, @NonNull ImageView utilitiesBase,
      @NonNull ImageView utilitiesNextTick, @NonNull TextView utilitiesNextTv,
      @NonNull Spinner utilitiesSelectMeterNumberSpinner) {
    this.rootView = rootView;
    this.etUtilitiesEnterAmount = etUtilitiesEnterAmount;
    this.etUtilitiesEnterMeterNumber = etUtilitiesEnterMeterNumber;
    this.llEnterMeterNumber = llEnterMeterNumber;
    this.llSelectAmount = llSelectAmount;
    this.meterNumberRl = meterNumberRl;
    this.reqUtilAmountSpinner = reqUtilAmountSpinner;
    this.rlUtilitiesSelectMeterNumberSpinner = rlUtilitiesSelectMeterNumberSpinner;
    this.subheadingUtilitiesType = subheadingUtilitiesType;
    this.tvSubheadingUtilitiesType = tvSubheadingUtilitiesType;
    this.utilitiesBase = utilitiesBase;
    this.utilitiesNextTick = utilitiesNextTick;
    this.utilitiesNextTv = utilitiesNextTv;
    this.utilitiesSelectMeterNumberSpinner = utilitiesSelectMeterNumberSpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static ActivityRequestPrepaidUtilitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestPrepaidUtilitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so the inflater returns the layout's
    // own root rather than the parent. A non-null parent still supplies layout params, and the
    // attach is done by hand below.
    View root = inflater.inflate(R.layout.activity_request_prepaid_utilities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRequestPrepaidUtilitiesBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up. When a lookup fails it still names that view, and
    // the code after the block turns it into the error message.
    int id;
    // Labeled block: each failed lookup breaks out of it, skipping the return and falling through
    // to the throw. Views are checked in this fixed order, so the first missing one is reported.
    // Example: if ll_select_amount is absent, the two EditTexts and ll_enter_meter_number were
    // found, id holds R.id.ll_select_amount at the break, and the message names it.
    missingId: {
      id = R.id.et_utilities_enter_amount;
      EditText etUtilitiesEnterAmount = rootView.findViewById(id);
      if (etUtilitiesEnterAmount == null) {
        break missingId;
      }

      id = R.id.et_utilities_enter_meter_number;
      EditText etUtilitiesEnterMeterNumber = rootView.findViewById(id);
      if (etUtilitiesEnterMeterNumber == null) {
        break missingId;
      }

      id = R.id.ll_enter_meter_number;
      LinearLayout llEnterMeterNumber = rootView.findViewById(id);
      if (llEnterMeterNumber == null) {
        break missingId;
      }

      id = R.id.ll_select_amount;
      LinearLayout llSelectAmount = rootView.findViewById(id);
      if (llSelectAmount == null) {
        break missingId;
      }

      id = R.id.meter_number_rl;
      RelativeLayout meterNumberRl = rootView.findViewById(id);
      if (meterNumberRl == null) {
        break missingId;
      }

      id = R.id.req_util_amount_spinner;
      Spinner reqUtilAmountSpinner = rootView.findViewById(id);
      if (reqUtilAmountSpinner == null) {
        break missingId;
      }

      id = R.id.rl_utilities_select_meter_number_spinner;
      RelativeLayout rlUtilitiesSelectMeterNumberSpinner = rootView.findViewById(id);
      if (rlUtilitiesSelectMeterNumberSpinner == null) {
        break missingId;
      }

      id = R.id.subheading_utilities_type;
      RelativeLayout subheadingUtilitiesType = rootView.findViewById(id);
      if (subheadingUtilitiesType == null) {
        break missingId;
      }

      id = R.id.tv_subheading_utilities_type;
      TextView tvSubheadingUtilitiesType = rootView.findViewById(id);
      if (tvSubheadingUtilitiesType == null) {
        break missingId;
      }

      id = R.id.utilities_base;
      ImageView utilitiesBase = rootView.findViewById(id);
      if (utilitiesBase == null) {
        break missingId;
      }

      id = R.id.utilities_next_tick;
      ImageView utilitiesNextTick = rootView.findViewById(id);
      if (utilitiesNextTick == null) {
        break missingId;
      }

      id = R.id.utilities_next_tv;
      TextView utilitiesNextTv = rootView.findViewById(id);
      if (utilitiesNextTv == null) {
        break missingId;
      }

      id = R.id.utilities_select_meter_number_spinner;
      Spinner utilitiesSelectMeterNumberSpinner = rootView.findViewById(id);
      if (utilitiesSelectMeterNumberSpinner == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast throws ClassCastException if
      // the root passed in is not a ConstraintLayout.
      return new ActivityRequestPrepaidUtilitiesBinding((ConstraintLayout) rootView,
          etUtilitiesEnterAmount, etUtilitiesEnterMeterNumber, llEnterMeterNumber, llSelectAmount,
          meterNumberRl, reqUtilAmountSpinner, rlUtilitiesSelectMeterNumberSpinner,
          subheadingUtilitiesType, tvSubheadingUtilitiesType, utilitiesBase, utilitiesNextTick,
          utilitiesNextTv, utilitiesSelectMeterNumberSpinner);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. The message is
    // the StringTable prefix followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.get(22368).concat(missingId));
  }
}
