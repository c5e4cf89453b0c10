/*
 * Binds the transaction_present_card_image_component layout with view binding and exposes the
 * ConstraintLayout root and one ImageView. inflate creates the tree detached and optionally adds
 * it to a parent. bind then looks up the image by id and throws a NullPointerException naming it
 * when it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import ik.emerge.velsario.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings2.StringTable;

public final class TransactionPresentCardImageBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView transactionStateImage;

  public TransactionPresentCardImageBinding(@NonNull ConstraintLayout rootView,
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
  public static TransactionPresentCardImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionPresentCardImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, and the view is added afterwards. A
    // true flag with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.transaction_present_card_image_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionPresentCardImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.transaction_stateImage;
      // The cast throws ClassCastException if the view under this id is not an ImageView.
      ImageView transactionStateImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (transactionStateImage == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout.
      return new TransactionPresentCardImageBinding((ConstraintLayout) rootView,
          transactionStateImage);
    }
    // The message is the StringTable entry for key 11750 followed by the resource name of
    // transaction_stateImage, the only id checked.
    String missingId = StringTable.getString(11750).concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
