/*
 * Holds typed references to the card, icon and title of one vend card item, plus its
 * ConstraintLayout root. inflate creates the layout detached, attaches it only on request and
 * passes the root to bind. bind looks up four children by id and either constructs the binding or
 * throws an exception naming the first id it could not find.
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

import com.google.android.material.card.MaterialCardView;

import ik.emerge.velsario.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.strings2.StringTable;

public final class VendCardItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView titleTextView;

  public VendCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull ImageView iconImageView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.iconImageView = iconImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VendCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VendCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.vend_card_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VendCardItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is card, icon, title, then the next arrow. id is set before each lookup, so
    // the error path reports the one that failed.
    missingId: {
      id = R.id.card_item;
      MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.icon_image_view;
      ImageView iconImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The next-arrow view must also be present for bind to succeed.
      id = R.id.vend_vas_next_arrow;
      ImageView vendVasNextArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (vendVasNextArrow == null) {
        break missingId;
      }

      return new VendCardItemBinding((ConstraintLayout) rootView, cardView, iconImageView,
          titleTextView);
    }
    // For example, a layout lacking only the arrow passes three lookups and then throws with the
    // vend_vas_next_arrow resource name after a StringTable entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.get(28836).concat(missingId));
  }
}
