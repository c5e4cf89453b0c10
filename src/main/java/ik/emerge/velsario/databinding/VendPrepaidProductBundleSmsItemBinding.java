/*
 * Inflates or binds the vend_prepaid_product_bundle_sms_item layout, whose root is a FrameLayout.
 * It holds typed references to a selection MaterialCardView, a ConstraintLayout container, two
 * TextViews, a check ImageView and an inner ConstraintLayout. Both inflate overloads go through
 * bind. bind resolves each id inside this root and fills final fields. A missing view ends bind
 * with a NullPointerException naming the first id not found.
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

public final class VendPrepaidProductBundleSmsItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final com.google.android.material.card.MaterialCardView providerSelectedIcon;

  /**
   * Here type_container is a ConstraintLayout, while the airtime bundle item binding binds the
   * same id as a LinearLayout, so the two fields have different types despite the shared name.
   */
  @NonNull
  public final ConstraintLayout typeContainer;

  @NonNull
  public final TextView typeLabel;

  @NonNull
  public final TextView typeValue;

  @NonNull
  public final ImageView vendPrepaidSmsCheck;

  @NonNull
  public final ConstraintLayout vendPrepaidTypeItem;

  private VendPrepaidProductBundleSmsItemBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView providerSelectedIcon, @NonNull ConstraintLayout typeContainer,
      @NonNull TextView typeLabel, @NonNull TextView typeValue,
      @NonNull ImageView vendPrepaidSmsCheck, @NonNull ConstraintLayout vendPrepaidTypeItem) {
    this.rootView = rootView;
    this.providerSelectedIcon = providerSelectedIcon;
    this.typeContainer = typeContainer;
    this.typeLabel = typeLabel;
    this.typeValue = typeValue;
    this.vendPrepaidSmsCheck = vendPrepaidSmsCheck;
    this.vendPrepaidTypeItem = vendPrepaidTypeItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VendPrepaidProductBundleSmsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VendPrepaidProductBundleSmsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching is done by the addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.vend_prepaid_product_bundle_sms_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VendPrepaidProductBundleSmsItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its search, so the first missing view decides the error; for
    // example, a missing vend_prepaid_sms_check breaks with that id, and vend_prepaid_type_item is
    // never searched.
    missingId: {
      id = R.id.provider_selected_icon;
      MaterialCardView providerSelectedIcon = rootView.findViewById(id);
      if (providerSelectedIcon == null) {
        break missingId;
      }

      id = R.id.type_container;
      ConstraintLayout typeContainer = rootView.findViewById(id);
      if (typeContainer == null) {
        break missingId;
      }

      id = R.id.type_label;
      TextView typeLabel = rootView.findViewById(id);
      if (typeLabel == null) {
        break missingId;
      }

      id = R.id.type_value;
      TextView typeValue = rootView.findViewById(id);
      if (typeValue == null) {
        break missingId;
      }

      id = R.id.vend_prepaid_sms_check;
      ImageView vendPrepaidSmsCheck = rootView.findViewById(id);
      if (vendPrepaidSmsCheck == null) {
        break missingId;
      }

      id = R.id.vend_prepaid_type_item;
      ConstraintLayout vendPrepaidTypeItem = rootView.findViewById(id);
      if (vendPrepaidTypeItem == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the root is then cast to FrameLayout, so a root
      // of another type throws ClassCastException here.
      return new VendPrepaidProductBundleSmsItemBinding((FrameLayout) rootView,
          providerSelectedIcon, typeContainer, typeLabel, typeValue, vendPrepaidSmsCheck,
          vendPrepaidTypeItem);
    }
    // Reached only through a break; the message joins the StringTable prefix with the resource
    // name of the id that failed.
    String missingId = StringTable.get(8567).concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
