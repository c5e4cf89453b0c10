/*
 * Inflates or binds the vend_prepaid_confirm_button_component layout and keeps a typed reference
 * to its prepaid_done button next to the root ConstraintLayout. Both inflate overloads go through
 * bind. bind does the one id lookup and throws a NullPointerException naming that id if the button
 * is absent.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ik.emerge.velsario.R;

import app.strings2.StringTable;

public final class VendPrepaidConfirmButtonComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button prepaidDone;

  private VendPrepaidConfirmButtonComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button prepaidDone) {
    this.rootView = rootView;
    this.prepaidDone = prepaidDone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VendPrepaidConfirmButtonComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VendPrepaidConfirmButtonComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false gives layout params for parent without attaching; the
    // explicit addView below does the attaching and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.vend_prepaid_confirm_button_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VendPrepaidConfirmButtonComponentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.prepaid_done;
      Button prepaidDone = rootView.findViewById(id);
      if (prepaidDone == null) {
        break missingId;
      }

      // Reached only once the button was found; the root is cast to ConstraintLayout, so a root of
      // another type throws ClassCastException here.
      return new VendPrepaidConfirmButtonComponentBinding((ConstraintLayout) rootView,
          prepaidDone);
    }
    // Reached only through the break; id still holds R.id.prepaid_done, so the message is the
    // StringTable prefix followed by that id's full resource name.
    String missingId = StringTable.get(37428).concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
