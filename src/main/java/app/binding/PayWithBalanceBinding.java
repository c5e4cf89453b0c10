/*
 * Binds the pay-with-balance component by view binding. inflate creates the view unattached, adds
 * it to the parent if asked, and then calls bind. bind requires card_item, icon_image_view and
 * title_text_view to exist under the root, and throws a NullPointerException naming the first id
 * it cannot find. Both fields of the binding refer to the root ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ik.emerge.velsario.R;
import app.strings2.StringTable;

public final class PayWithBalanceBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardItem;

  public PayWithBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardItem) {
    this.rootView = rootView;
    this.cardItem = cardItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayWithBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the returned root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayWithBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the component's own root, which bind needs.
    View root = inflater.inflate(R.layout.pay_with_balance_component, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayWithBalanceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.card_item;
      MaterialCardView cardItem = ViewBindings.findChildViewById(rootView, id);
      if (cardItem == null) {
        break missingId;
      }

      id = R.id.icon_image_view;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      // The root is cast before the title lookup. A root that is not a ConstraintLayout throws
      // ClassCastException and never reaches the title_text_view check.
      ConstraintLayout cclRoot = (ConstraintLayout) rootView;

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new PayWithBalanceBinding(cclRoot, cclRoot);
    }
    // This line is reached only by break, with id holding the id that failed. For example, if
    // icon_image_view is missing, the message ends with that resource name and title_text_view is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.get(27367) .concat(missingId));
  }
}
