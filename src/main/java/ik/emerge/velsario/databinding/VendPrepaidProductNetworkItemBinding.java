/*
 * Holds typed references to the four child views of the prepaid network item layout, which has a
 * FrameLayout at its root. Both inflate methods end in bind, and callers can also pass an already
 * inflated view straight to bind. bind looks each child up by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. An instance is built only when all four
 * are found, so every public field is non-null after construction.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import ik.emerge.velsario.R;

import app.strings2.StringTable;

public final class VendPrepaidProductNetworkItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout vendPrepaidNetworkBg;

  @NonNull
  public final ImageView vendPrepaidNetworkCheck;

  @NonNull
  public final MaterialCardView vendPrepaidNetworkItem;

  @NonNull
  public final ImageView vendProviderIcon;

  private VendPrepaidProductNetworkItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout vendPrepaidNetworkBg, @NonNull ImageView vendPrepaidNetworkCheck,
      @NonNull MaterialCardView vendPrepaidNetworkItem, @NonNull ImageView vendProviderIcon) {
    this.rootView = rootView;
    this.vendPrepaidNetworkBg = vendPrepaidNetworkBg;
    this.vendPrepaidNetworkCheck = vendPrepaidNetworkCheck;
    this.vendPrepaidNetworkItem = vendPrepaidNetworkItem;
    this.vendProviderIcon = vendProviderIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VendPrepaidProductNetworkItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VendPrepaidProductNetworkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so the root's layout params come from it, but never attaches here.
    // Attaching happens below only on request, so attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.vend_prepaid_product_network_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VendPrepaidProductNetworkItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.vend_prepaid_network_bg;
      FrameLayout vendPrepaidNetworkBg = rootView.findViewById(id);
      if (vendPrepaidNetworkBg == null) {
        break missingId;
      }

      id = R.id.vend_prepaid_network_check;
      ImageView vendPrepaidNetworkCheck = rootView.findViewById(id);
      if (vendPrepaidNetworkCheck == null) {
        break missingId;
      }

      id = R.id.vend_prepaid_network_item;
      MaterialCardView vendPrepaidNetworkItem = rootView.findViewById(id);
      if (vendPrepaidNetworkItem == null) {
        break missingId;
      }

      id = R.id.vend_provider_icon;
      ImageView vendProviderIcon = rootView.findViewById(id);
      if (vendProviderIcon == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a FrameLayout throws
      // ClassCastException even when every child id is present.
      return new VendPrepaidProductNetworkItemBinding((FrameLayout) rootView, vendPrepaidNetworkBg,
          vendPrepaidNetworkCheck, vendPrepaidNetworkItem, vendProviderIcon);
    }
    // Reached only through a break, so id still holds the first id findViewById did not find.
    // getResourceName turns that id into its resource name, which is appended to the StringTable
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.lookup(60237).concat(missingId));
  }
}
