/*
 * Keeps references to the three utility choice rows, the subheading and the base image of the
 * prepaid-utilities selection layout. inflate inflates the layout and passes its root to bind.
 * bind resolves the five views by id in a fixed order, then either builds the binding with all of
 * them or throws naming the first one not found.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ik.emerge.velsario.R;
import app.strings2.StringTable;

public final class ActivitySelectPrepaidUtilitiesBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to ConstraintLayout, so the layout's root
   * must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llBtnElectricity;

  @NonNull
  public final LinearLayout llBtnGas;

  @NonNull
  public final LinearLayout llBtnWater;

  @NonNull
  public final RelativeLayout subheadingUtilities;

  @NonNull
  public final ImageView vasBase;

  private ActivitySelectPrepaidUtilitiesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llBtnElectricity, @NonNull LinearLayout llBtnGas,
      @NonNull LinearLayout llBtnWater, @NonNull RelativeLayout subheadingUtilities,
      @NonNull ImageView vasBase) {
    this.rootView = rootView;
    this.llBtnElectricity = llBtnElectricity;
    this.llBtnGas = llBtnGas;
    this.llBtnWater = llBtnWater;
    this.subheadingUtilities = subheadingUtilities;
    this.vasBase = vasBase;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectPrepaidUtilitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectPrepaidUtilitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the layout's own root comes back. A requested attach is then
    // done by hand with addView.
    View root = inflater.inflate(R.layout.activity_select_prepaid_utilities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectPrepaidUtilitiesBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out to the throw below, with id still holding that view's id.
    // Example: if ll_btn_gas is missing, ll_btn_electricity has already been found and the message
    // names ll_btn_gas.
    missingId: {
      id = R.id.ll_btn_electricity;
      LinearLayout llBtnElectricity = rootView.findViewById(id);
      if (llBtnElectricity == null) {
        break missingId;
      }

      id = R.id.ll_btn_gas;
      LinearLayout llBtnGas = rootView.findViewById(id);
      if (llBtnGas == null) {
        break missingId;
      }

      id = R.id.ll_btn_water;
      LinearLayout llBtnWater = rootView.findViewById(id);
      if (llBtnWater == null) {
        break missingId;
      }

      id = R.id.subheading_utilities;
      RelativeLayout subheadingUtilities = rootView.findViewById(id);
      if (subheadingUtilities == null) {
        break missingId;
      }

      id = R.id.vas_base;
      ImageView vasBase = rootView.findViewById(id);
      if (vasBase == null) {
        break missingId;
      }

      // Reached only when all five views were found.
      return new ActivitySelectPrepaidUtilitiesBinding((ConstraintLayout) rootView, llBtnElectricity,
          llBtnGas, llBtnWater, subheadingUtilities, vasBase);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a StringTable prefix followed by the full resource name of the missing view.
    throw new NullPointerException(StringTable.get(57092).concat(missingId));
  }
}
