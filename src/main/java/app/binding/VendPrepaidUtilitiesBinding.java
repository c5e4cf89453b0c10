/*
 * Holds view-binding references for the prepaid utilities component, which has electricity, gas
 * and water cards under a ConstraintLayout root. inflate builds the layout detached, attaches it
 * by hand if asked, and calls bind. bind looks up the three cards in that order and stops at the
 * first one missing by throwing a NullPointerException that names it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import ik.emerge.velsario.R;
import ik.emerge.velsario.vend.modules.utilities.ui.components.VendCustomCard;

public final class VendPrepaidUtilitiesBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final VendCustomCard electricityCard;

  @NonNull
  public final VendCustomCard gasCard;

  @NonNull
  public final VendCustomCard waterCard;

  public VendPrepaidUtilitiesBinding(@NonNull ConstraintLayout root,
      @NonNull VendCustomCard electricityCard, @NonNull VendCustomCard gasCard,
      @NonNull VendCustomCard waterCard) {
    this.root = root;
    this.electricityCard = electricityCard;
    this.gasCard = gasCard;
    this.waterCard = waterCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static VendPrepaidUtilitiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VendPrepaidUtilitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.vend_prepaid_utilities_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VendPrepaidUtilitiesBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before the lookup; a break leaves id on the missing card for the message
    // below.
    missingId: {
      id = R.id.utilities_electricity;
      // The cast throws ClassCastException if the view with this id is not a VendCustomCard.
      VendCustomCard electricityCard = (VendCustomCard) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (electricityCard == null) {
        break missingId;
      }

      id = R.id.utilities_gas;
      VendCustomCard gasCard = (VendCustomCard) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (gasCard == null) {
        break missingId;
      }

      id = R.id.utilities_water;
      VendCustomCard waterCard = (VendCustomCard) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (waterCard == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new VendPrepaidUtilitiesBinding((ConstraintLayout) rootView, electricityCard, gasCard,
          waterCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a fixed string-table prefix followed by the full resource name of the missing
    // card.
    throw new NullPointerException(app.strings2.StringTable.a(26520).concat(missingId));
  }
}
