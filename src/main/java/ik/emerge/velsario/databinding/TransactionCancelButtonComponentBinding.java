/*
 * Binds the transaction_cancel_button_component layout: a MaterialButton under R.id.cancel_button
 * inside a ConstraintLayout root. inflate builds the tree and passes its root to bind. bind either
 * returns the binding with a non-null button or throws with the missing id's resource name.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import ik.emerge.velsario.R;

import app.strings2.StringTable;

public final class TransactionCancelButtonComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view under R.id.cancel_button must be a MaterialButton. findViewById's generic result is
   * assigned without an explicit type check.
   */
  @NonNull
  public final MaterialButton cancelButton;

  private TransactionCancelButtonComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton cancelButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionCancelButtonComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionCancelButtonComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters. attachToRoot false keeps the returned view
    // as the root bind expects, and addView attaches it on request.
    View root = inflater.inflate(R.layout.transaction_cancel_button_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionCancelButtonComponentBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, a break always leaves id as R.id.cancel_button.
    missingId: {
      id = R.id.cancel_button;
      MaterialButton cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      return new TransactionCancelButtonComponentBinding((ConstraintLayout) rootView, cancelButton);
    }
    // The missing id's resource name is appended to the StringTable entry for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.lookup(3383).concat(missingId));
  }
}
