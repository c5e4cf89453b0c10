/*
 * Binds a card item layout with a ConstraintLayout root that holds a MaterialCardView, an icon, a
 * title and a trailing arrow image. inflate loads R.layout.vend_card_item_layout and passes the
 * root to bind, which looks up four children in order and takes vendCardItemLayout straight from
 * the root. Any child lookup returning null ends in a NullPointerException naming that id.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import ik.emerge.velsario.R;

import app.strings2.StringTable;

public final class VendCardItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardItem;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Same object as rootView and getRoot(), filled from the root by cast rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout vendCardItemLayout;

  @NonNull
  public final ImageView vendVasNextArrow;

  private VendCardItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardItem, @NonNull ImageView iconImageView,
      @NonNull TextView titleTextView, @NonNull ConstraintLayout vendCardItemLayout,
      @NonNull ImageView vendVasNextArrow) {
    this.rootView = rootView;
    this.cardItem = cardItem;
    this.iconImageView = iconImageView;
    this.titleTextView = titleTextView;
    this.vendCardItemLayout = vendCardItemLayout;
    this.vendVasNextArrow = vendVasNextArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VendCardItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VendCardItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vend_card_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VendCardItemLayoutBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    // Order of checks is cardItem, iconImageView, titleTextView, vendVasNextArrow; the first null
    // wins, so with iconImageView and vendVasNextArrow both absent the error names iconImageView.
    missingId: {
      id = R.id.cardItem;
      MaterialCardView cardItem = rootView.findViewById(id);
      if (cardItem == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = rootView.findViewById(id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // No lookup here, so this step cannot break out; id keeps the titleTextView value until the
      // arrow lookup overwrites it.
      ConstraintLayout vendCardItemLayout = (ConstraintLayout) rootView;

      id = R.id.vendVasNextArrow;
      ImageView vendVasNextArrow = rootView.findViewById(id);
      if (vendVasNextArrow == null) {
        break missingId;
      }

      // rootView and vendCardItemLayout receive the same cast reference, so both fields hold one
      // view.
      return new VendCardItemLayoutBinding((ConstraintLayout) rootView, cardItem, iconImageView,
          titleTextView, vendCardItemLayout, vendVasNextArrow);
    }
    // Converts the failed id to its resource name, which follows a StringTable prefix in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.get(68150).concat(missingId));
  }
}
