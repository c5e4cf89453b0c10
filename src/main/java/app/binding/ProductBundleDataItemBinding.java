/*
 * Binds the prepaid bundle-data item layout through plain view binding, with no data-binding
 * state. inflate creates the view from vend_prepaid_product_bundle_data_item and hands it to bind.
 * bind looks up each required child by id and builds the binding from five of them plus the root.
 * If a required child is absent, bind throws instead of returning a partial binding.
 */
package app.binding;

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
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import app.strings2.StringTable;
import ik.emerge.velsario.R;

public final class ProductBundleDataItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialCardView providerSelectedIcon;

  @NonNull
  public final TextView typeCurrencyValue;

  @NonNull
  public final TextView typeLabel;

  @NonNull
  public final TextView typePeriod;

  @NonNull
  public final ImageView vendPrepaidDataCheck;

  public ProductBundleDataItemBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView providerSelectedIcon, @NonNull TextView typeCurrencyValue,
      @NonNull TextView typeLabel, @NonNull TextView typePeriod,
      @NonNull ImageView vendPrepaidDataCheck) {
    this.rootView = rootView;
    this.providerSelectedIcon = providerSelectedIcon;
    this.typeCurrencyValue = typeCurrencyValue;
    this.typeLabel = typeLabel;
    this.typePeriod = typePeriod;
    this.vendPrepaidDataCheck = vendPrepaidDataCheck;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductBundleDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductBundleDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater uses parent only for layout parameters, and attaching
    // is done explicitly below. Passing attachToParent true with a null parent therefore throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.vend_prepaid_product_bundle_data_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductBundleDataItemBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so when a break leaves the labelled block it still holds
    // the id of the first child that was not found.
    int id;
    missingId: {
      id = R.id.provider_selected_icon;
      MaterialCardView providerSelectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (providerSelectedIcon == null) {
        break missingId;
      }

      // This view, type_value and vend_prepaid_type_item must all be present for bind to succeed,
      // though no field keeps them.
      id = R.id.type_currency;
      TextView typeCurrency = ViewBindings.findChildViewById(rootView, id);
      if (typeCurrency == null) {
        break missingId;
      }

      id = R.id.type_currency_value;
      TextView typeCurrencyValue = ViewBindings.findChildViewById(rootView, id);
      if (typeCurrencyValue == null) {
        break missingId;
      }

      id = R.id.type_label;
      TextView typeLabel = ViewBindings.findChildViewById(rootView, id);
      if (typeLabel == null) {
        break missingId;
      }

      id = R.id.type_period;
      TextView typePeriod = ViewBindings.findChildViewById(rootView, id);
      if (typePeriod == null) {
        break missingId;
      }

      id = R.id.type_value;
      ConstraintLayout typeValue = ViewBindings.findChildViewById(rootView, id);
      if (typeValue == null) {
        break missingId;
      }

      id = R.id.vend_prepaid_data_check;
      ImageView vendPrepaidDataCheck = ViewBindings.findChildViewById(rootView, id);
      if (vendPrepaidDataCheck == null) {
        break missingId;
      }

      id = R.id.vend_prepaid_type_item;
      ConstraintLayout vendPrepaidTypeItem = ViewBindings.findChildViewById(rootView, id);
      if (vendPrepaidTypeItem == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so bind throws ClassCastException on a root of another
      // type even when every child is found.
      return new ProductBundleDataItemBinding((FrameLayout) rootView, providerSelectedIcon,
          typeCurrencyValue, typeLabel, typePeriod, vendPrepaidDataCheck);
    }
    // Reached only through a break. getResourceName turns the missing id into its resource name,
    // which is appended to the string from StringTable entry 20198 to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.get(20198).concat(missingId));
  }
}
