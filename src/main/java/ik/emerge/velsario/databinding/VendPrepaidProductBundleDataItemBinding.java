/*
 * Inflates or binds the vend_prepaid_product_bundle_data_item layout, whose root is a FrameLayout.
 * It holds typed references to a selection MaterialCardView, four TextViews, a check ImageView and
 * two ConstraintLayouts, one of them under the id type_value. Both inflate overloads go through
 * bind. bind looks up every id inside this root and fills final fields, throwing a
 * NullPointerException with the first missing id's name if any lookup returns null.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import ik.emerge.velsario.R;

import app.strings2.StringTable;

public final class VendPrepaidProductBundleDataItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final com.google.android.material.card.MaterialCardView providerSelectedIcon;

  @NonNull
  public final TextView typeCurrency;

  @NonNull
  public final TextView typeCurrencyValue;

  @NonNull
  public final TextView typeLabel;

  @NonNull
  public final TextView typePeriod;

  /**
   * In this layout type_value is a ConstraintLayout, whereas the airtime and SMS bundle item
   * bindings bind the same id as a TextView, so code shared across the three layouts cannot treat
   * this field as text.
   */
  @NonNull
  public final ConstraintLayout typeValue;

  @NonNull
  public final ImageView vendPrepaidDataCheck;

  @NonNull
  public final ConstraintLayout vendPrepaidTypeItem;

  private VendPrepaidProductBundleDataItemBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView providerSelectedIcon, @NonNull TextView typeCurrency,
      @NonNull TextView typeCurrencyValue, @NonNull TextView typeLabel, @NonNull TextView typePeriod,
      @NonNull ConstraintLayout typeValue, @NonNull ImageView vendPrepaidDataCheck,
      @NonNull ConstraintLayout vendPrepaidTypeItem) {
    this.rootView = rootView;
    this.providerSelectedIcon = providerSelectedIcon;
    this.typeCurrency = typeCurrency;
    this.typeCurrencyValue = typeCurrencyValue;
    this.typeLabel = typeLabel;
    this.typePeriod = typePeriod;
    this.typeValue = typeValue;
    this.vendPrepaidDataCheck = vendPrepaidDataCheck;
    this.vendPrepaidTypeItem = vendPrepaidTypeItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VendPrepaidProductBundleDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VendPrepaidProductBundleDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; the addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.vend_prepaid_product_bundle_data_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VendPrepaidProductBundleDataItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and each writes id first, so the first null result fixes the id
    // named in the error; for example, a missing type_period leaves type_value and the later views
    // unsearched.
    missingId: {
      id = R.id.provider_selected_icon;
      MaterialCardView providerSelectedIcon = rootView.findViewById(id);
      if (providerSelectedIcon == null) {
        break missingId;
      }

      id = R.id.type_currency;
      TextView typeCurrency = rootView.findViewById(id);
      if (typeCurrency == null) {
        break missingId;
      }

      id = R.id.type_currency_value;
      TextView typeCurrencyValue = rootView.findViewById(id);
      if (typeCurrencyValue == null) {
        break missingId;
      }

      id = R.id.type_label;
      TextView typeLabel = rootView.findViewById(id);
      if (typeLabel == null) {
        break missingId;
      }

      id = R.id.type_period;
      TextView typePeriod = rootView.findViewById(id);
      if (typePeriod == null) {
        break missingId;
      }

      // findViewById is generic, so the result is cast to ConstraintLayout on assignment; if the
      // view with this id is of another type, this line throws ClassCastException instead of
      // breaking to the error below.
      id = R.id.type_value;
      ConstraintLayout typeValue = rootView.findViewById(id);
      if (typeValue == null) {
        break missingId;
      }

      id = R.id.vend_prepaid_data_check;
      ImageView vendPrepaidDataCheck = rootView.findViewById(id);
      if (vendPrepaidDataCheck == null) {
        break missingId;
      }

      id = R.id.vend_prepaid_type_item;
      ConstraintLayout vendPrepaidTypeItem = rootView.findViewById(id);
      if (vendPrepaidTypeItem == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views; the FrameLayout cast of the root is
      // the last step that can fail.
      return new VendPrepaidProductBundleDataItemBinding((FrameLayout) rootView,
          providerSelectedIcon, typeCurrency, typeCurrencyValue, typeLabel, typePeriod, typeValue,
          vendPrepaidDataCheck, vendPrepaidTypeItem);
    }
    // Reached only through a break; the message is the StringTable prefix followed by the full
    // resource name of the id that was not found.
    String missingId = StringTable.get(13679).concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
