/*
 * Binds the prepaid utilities component, a ConstraintLayout root with three VendCustomCard
 * children for electricity, gas and water. inflate optionally attaches the inflated root and then
 * calls bind. bind finds the three cards by id, stops with a NullPointerException naming the first
 * one missing, and otherwise returns an instance. That instance also exposes the root through a
 * second field.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ik.emerge.velsario.R;
import ik.emerge.velsario.vend.modules.utilities.ui.components.VendCustomCard;

import app.strings2.StringTable;

public final class VendPrepaidUtilitiesComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's VendCustomCard, so the view under utilities_electricity must be that class,
   * or the implicit cast in bind fails.
   */
  @NonNull
  public final VendCustomCard utilitiesElectricity;

  @NonNull
  public final VendCustomCard utilitiesGas;

  @NonNull
  public final VendCustomCard utilitiesWater;

  @NonNull
  public final ConstraintLayout vendPrepaidUtilitiesComponent;

  private VendPrepaidUtilitiesComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull VendCustomCard utilitiesElectricity, @NonNull VendCustomCard utilitiesGas,
      @NonNull VendCustomCard utilitiesWater,
      @NonNull ConstraintLayout vendPrepaidUtilitiesComponent) {
    this.rootView = rootView;
    this.utilitiesElectricity = utilitiesElectricity;
    this.utilitiesGas = utilitiesGas;
    this.utilitiesWater = utilitiesWater;
    this.vendPrepaidUtilitiesComponent = vendPrepaidUtilitiesComponent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VendPrepaidUtilitiesComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is detached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VendPrepaidUtilitiesComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params only; attaching is left to the check below.
    View root = inflater.inflate(R.layout.vend_prepaid_utilities_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VendPrepaidUtilitiesComponentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Cards are checked electricity, gas, water, so with gas and water both absent the error
      // names utilities_gas.
      id = R.id.utilities_electricity;
      VendCustomCard utilitiesElectricity = rootView.findViewById(id);
      if (utilitiesElectricity == null) {
        break missingId;
      }

      id = R.id.utilities_gas;
      VendCustomCard utilitiesGas = rootView.findViewById(id);
      if (utilitiesGas == null) {
        break missingId;
      }

      id = R.id.utilities_water;
      VendCustomCard utilitiesWater = rootView.findViewById(id);
      if (utilitiesWater == null) {
        break missingId;
      }

      // No lookup is needed for this field, because the component's own view is the root.
      ConstraintLayout vendPrepaidUtilitiesComponent = (ConstraintLayout) rootView;

      // rootView and vendPrepaidUtilitiesComponent receive the same object, so changes through
      // either affect the same view.
      return new VendPrepaidUtilitiesComponentBinding((ConstraintLayout) rootView,
          utilitiesElectricity, utilitiesGas, utilitiesWater, vendPrepaidUtilitiesComponent);
    }
    // Only a break reaches this line, and id then holds the missing card's id, whose resource name
    // is appended to the StringTable text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.lookup(37535).concat(missingId));
  }
}
