/*
 * Wraps one selectable SMS bundle item inside a FrameLayout root, exposing its selection card,
 * value text and check icon. inflate loads R.layout.vend_prepaid_product_bundle_sms_item and
 * passes the root to bind. bind requires six children by id and builds the binding from three of
 * them. If any lookup returns null, bind throws NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ik.emerge.velsario.R;
import app.strings2.StringTable;

public final class VendPrepaidSmsItemBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final MaterialCardView providerSelectedIcon;

  public final TextView typeValue;

  public final ImageView vendPrepaidSmsCheck;

  public VendPrepaidSmsItemBinding(FrameLayout rootView,
      MaterialCardView providerSelectedIcon, TextView typeValue,
      ImageView vendPrepaidSmsCheck) {
    this.rootView = rootView;
    this.providerSelectedIcon = providerSelectedIcon;
    this.typeValue = typeValue;
    this.vendPrepaidSmsCheck = vendPrepaidSmsCheck;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static VendPrepaidSmsItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VendPrepaidSmsItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the item root. parent, if given, only
    // supplies layout params unless attachToParent is true.
    View root = inflater.inflate(R.layout.vend_prepaid_product_bundle_sms_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VendPrepaidSmsItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.provider_selected_icon;
      MaterialCardView providerSelectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (providerSelectedIcon == null) {
        break missingId;
      }

      // type_container, type_label and vend_prepaid_type_item are checked like the stored views,
      // so removing any of them from the layout makes bind throw.
      id = R.id.type_container;
      ConstraintLayout typeContainer = ViewBindings.findChildViewById(rootView, id);
      if (typeContainer == null) {
        break missingId;
      }

      id = R.id.type_label;
      TextView typeLabel = ViewBindings.findChildViewById(rootView, id);
      if (typeLabel == null) {
        break missingId;
      }

      id = R.id.type_value;
      TextView typeValue = ViewBindings.findChildViewById(rootView, id);
      if (typeValue == null) {
        break missingId;
      }

      id = R.id.vend_prepaid_sms_check;
      ImageView vendPrepaidSmsCheck = ViewBindings.findChildViewById(rootView, id);
      if (vendPrepaidSmsCheck == null) {
        break missingId;
      }

      id = R.id.vend_prepaid_type_item;
      ConstraintLayout vendPrepaidTypeItem = ViewBindings.findChildViewById(rootView, id);
      if (vendPrepaidTypeItem == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a FrameLayout.
      return new VendPrepaidSmsItemBinding((FrameLayout) rootView, providerSelectedIcon, typeValue,
          vendPrepaidSmsCheck);
    }
    // The message is a StringTable prefix followed by the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.get(21256).concat(missingId));
  }
}
