/*
 * Binds a provider item layout whose MaterialCardView root contains a provider ImageView. bind
 * exposes the root twice, through getRoot and as vendAirtimeProviderItem, and looks up only
 * vendProviderIcon by id. inflate loads R.layout.vend_airtime_provider_item and always finishes
 * through bind.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import ik.emerge.velsario.R;

import app.strings2.StringTable;

public final class VendAirtimeProviderItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as rootView; bind fills both from one cast of the root.
   */
  @NonNull
  public final MaterialCardView vendAirtimeProviderItem;

  @NonNull
  public final ImageView vendProviderIcon;

  private VendAirtimeProviderItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView vendAirtimeProviderItem, @NonNull ImageView vendProviderIcon) {
    this.rootView = rootView;
    this.vendAirtimeProviderItem = vendAirtimeProviderItem;
    this.vendProviderIcon = vendProviderIcon;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VendAirtimeProviderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VendAirtimeProviderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vend_airtime_provider_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VendAirtimeProviderItemBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // The cast happens before any lookup, so a wrong root type throws ClassCastException even
      // when the icon exists.
      MaterialCardView vendAirtimeProviderItem = (MaterialCardView) rootView;

      // The icon is the single lookup, so a NullPointerException raised by this bind always names
      // vendProviderIcon.
      id = R.id.vendProviderIcon;
      ImageView vendProviderIcon = rootView.findViewById(id);
      if (vendProviderIcon == null) {
        break missingId;
      }

      return new VendAirtimeProviderItemBinding((MaterialCardView) rootView,
          vendAirtimeProviderItem, vendProviderIcon);
    }
    // The missing id is turned into its resource name and appended to a StringTable prefix to form
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.get(65442).concat(missingId));
  }
}
