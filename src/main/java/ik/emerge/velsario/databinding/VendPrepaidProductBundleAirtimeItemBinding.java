/*
 * Inflates or binds the vend_prepaid_product_bundle_airtime_item layout, whose root is a
 * FrameLayout. It holds typed references to a selection MaterialCardView, a LinearLayout
 * container, two TextViews, a check ImageView and an inner ConstraintLayout. Both inflate
 * overloads go through bind. bind resolves each id inside this root's subtree and fills final
 * fields. A missing view ends bind with a NullPointerException naming the first id not found.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import ik.emerge.velsario.R;

import app.strings2.StringTable;

public final class VendPrepaidProductBundleAirtimeItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared with the fully qualified type, but it is the same MaterialCardView class the
   * constructor parameter imports.
   */
  @NonNull
  public final com.google.android.material.card.MaterialCardView providerSelectedIcon;

  @NonNull
  public final LinearLayout typeContainer;

  @NonNull
  public final TextView typeLabel;

  @NonNull
  public final TextView typeValue;

  @NonNull
  public final ImageView vendPrepaidAirtimeCheck;

  @NonNull
  public final ConstraintLayout vendPrepaidTypeItem;

  private VendPrepaidProductBundleAirtimeItemBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView providerSelectedIcon, @NonNull LinearLayout typeContainer,
      @NonNull TextView typeLabel, @NonNull TextView typeValue,
      @NonNull ImageView vendPrepaidAirtimeCheck, @NonNull ConstraintLayout vendPrepaidTypeItem) {
    this.rootView = rootView;
    this.providerSelectedIcon = providerSelectedIcon;
    this.typeContainer = typeContainer;
    this.typeLabel = typeLabel;
    this.typeValue = typeValue;
    this.vendPrepaidAirtimeCheck = vendPrepaidAirtimeCheck;
    this.vendPrepaidTypeItem = vendPrepaidTypeItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VendPrepaidProductBundleAirtimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VendPrepaidProductBundleAirtimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching happens in the addView below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.vend_prepaid_product_bundle_airtime_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VendPrepaidProductBundleAirtimeItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ids such as type_label are also used by the data and SMS bundle item layouts; since
    // findViewById searches only this root and its descendants, each id resolves to this layout's
    // own view.
    missingId: {
      id = R.id.provider_selected_icon;
      MaterialCardView providerSelectedIcon = rootView.findViewById(id);
      if (providerSelectedIcon == null) {
        break missingId;
      }

      id = R.id.type_container;
      LinearLayout typeContainer = rootView.findViewById(id);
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

      // Each step sets id before searching, so a missing check image breaks out with id equal to
      // R.id.vend_prepaid_airtime_check, and vend_prepaid_type_item is then never searched.
      id = R.id.vend_prepaid_airtime_check;
      ImageView vendPrepaidAirtimeCheck = rootView.findViewById(id);
      if (vendPrepaidAirtimeCheck == null) {
        break missingId;
      }

      id = R.id.vend_prepaid_type_item;
      ConstraintLayout vendPrepaidTypeItem = rootView.findViewById(id);
      if (vendPrepaidTypeItem == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here, after all lookups, so a root of another type fails
      // with ClassCastException only once every child was found.
      return new VendPrepaidProductBundleAirtimeItemBinding((FrameLayout) rootView,
          providerSelectedIcon, typeContainer, typeLabel, typeValue, vendPrepaidAirtimeCheck,
          vendPrepaidTypeItem);
    }
    // Reached only through a break; the message joins the StringTable prefix with the resource
    // name of the id that failed.
    String missingId = StringTable.get(19086).concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
