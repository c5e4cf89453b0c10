/*
 * Binds the prepaid product type item layout, a FrameLayout root holding a card, an icon, a label
 * and a check image, to non-null typed fields. inflate builds the layout, optionally attaches it,
 * and hands it to bind. bind fills the fields by id lookup and throws as soon as one child is
 * missing.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import ik.emerge.velsario.R;

import app.strings2.StringTable;

public final class VendPrepaidProductTypeItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView providerSelectedIcon;

  @NonNull
  public final ImageView typeIcon;

  @NonNull
  public final TextView typeLabel;

  @NonNull
  public final ImageView vendPrepaidTypeCheck;

  private VendPrepaidProductTypeItemBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView providerSelectedIcon, @NonNull ImageView typeIcon,
      @NonNull TextView typeLabel, @NonNull ImageView vendPrepaidTypeCheck) {
    this.rootView = rootView;
    this.providerSelectedIcon = providerSelectedIcon;
    this.typeIcon = typeIcon;
    this.typeLabel = typeLabel;
    this.vendPrepaidTypeCheck = vendPrepaidTypeCheck;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VendPrepaidProductTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and false, which leaves the root detached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VendPrepaidProductTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the addView below does the attaching, so that the root is
    // added only when the caller asks for it.
    View root = inflater.inflate(R.layout.vend_prepaid_product_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VendPrepaidProductTypeItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Lookups run in this order, so if several ids are absent, the error names
      // providerSelectedIcon first, then type_icon, and so on.
      id = R.id.provider_selected_icon;
      MaterialCardView providerSelectedIcon = rootView.findViewById(id);
      if (providerSelectedIcon == null) {
        break missingId;
      }

      id = R.id.type_icon;
      ImageView typeIcon = rootView.findViewById(id);
      if (typeIcon == null) {
        break missingId;
      }

      id = R.id.type_label;
      TextView typeLabel = rootView.findViewById(id);
      if (typeLabel == null) {
        break missingId;
      }

      id = R.id.vend_prepaid_type_check;
      ImageView vendPrepaidTypeCheck = rootView.findViewById(id);
      if (vendPrepaidTypeCheck == null) {
        break missingId;
      }

      // The root itself must be a FrameLayout, or this cast throws ClassCastException after all
      // four lookups have succeeded.
      return new VendPrepaidProductTypeItemBinding((FrameLayout) rootView, providerSelectedIcon,
          typeIcon, typeLabel, vendPrepaidTypeCheck);
    }
    // The message is the StringTable entry followed by the resource name of the missing id, for
    // example the name of R.id.type_label when only the label is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.lookup(58544).concat(missingId));
  }
}
