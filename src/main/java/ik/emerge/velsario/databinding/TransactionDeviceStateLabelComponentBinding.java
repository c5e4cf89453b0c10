/*
 * Binds the transaction_device_state_label_component layout: a TextView under R.id.txt_message
 * inside a ConstraintLayout root. Both inflate overloads end in bind. bind checks the single
 * lookup and either builds the binding or throws with the missing id's resource name.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ik.emerge.velsario.R;

import app.strings2.StringTable;

public final class TransactionDeviceStateLabelComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtMessage;

  private TransactionDeviceStateLabelComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtMessage) {
    this.rootView = rootView;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionDeviceStateLabelComponentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionDeviceStateLabelComponentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root, not the parent. Attaching
    // happens separately and only when attachToParent is true.
    View root = inflater.inflate(R.layout.transaction_device_state_label_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionDeviceStateLabelComponentBinding bind(@NonNull View rootView) {
    int id;
    // The only possible break is a missing txt_message, so id at the throw is always
    // R.id.txt_message.
    missingId: {
      id = R.id.txt_message;
      TextView txtMessage = rootView.findViewById(id);
      if (txtMessage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new TransactionDeviceStateLabelComponentBinding((ConstraintLayout) rootView,
          txtMessage);
    }
    // The exception message is the StringTable entry followed by the missing id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.lookup(32884).concat(missingId));
  }
}
