/*
 * Binds the transaction_present_card_image_component layout: an ImageView under
 * R.id.transaction_state_image inside a ConstraintLayout root. inflate creates the tree and
 * delegates to bind. bind verifies the image view exists before constructing the binding, so the
 * stored field is never null.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ik.emerge.velsario.R;

import app.strings2.StringTable;

public final class TransactionPresentCardImageComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view under R.id.transaction_state_image must be an ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView transactionStateImage;

  private TransactionPresentCardImageComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView transactionStateImage) {
    this.rootView = rootView;
    this.transactionStateImage = transactionStateImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionPresentCardImageComponentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionPresentCardImageComponentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. With attachToRoot false the returned view is the
    // layout root that bind requires.
    View root = inflater.inflate(R.layout.transaction_present_card_image_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionPresentCardImageComponentBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup exits the labelled block with id still holding R.id.transaction_state_image
    // for the message.
    missingId: {
      id = R.id.transaction_state_image;
      ImageView transactionStateImage = rootView.findViewById(id);
      if (transactionStateImage == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new TransactionPresentCardImageComponentBinding((ConstraintLayout) rootView,
          transactionStateImage);
    }
    // Appends the missing id's resource name to the StringTable entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.lookup(67843).concat(missingId));
  }
}
