/*
 * Binds the vend_wallet_balance layout, whose root is a MaterialCardView, to fields for two icons
 * and two text views. inflate loads the layout and passes the root to bind. bind finds each child
 * by id in a fixed order and either returns the holder or throws a NullPointerException naming the
 * first id it could not find. getRoot returns the card itself so it can be added to a hierarchy.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import ik.emerge.velsario.R;

import app.strings2.StringTable;

public final class VendWalletBalanceBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView walletChevron;

  @NonNull
  public final TextView walletDesc;

  @NonNull
  public final ImageView walletIcon;

  @NonNull
  public final TextView walletTitle;

  private VendWalletBalanceBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView walletChevron, @NonNull TextView walletDesc, @NonNull ImageView walletIcon,
      @NonNull TextView walletTitle) {
    this.rootView = rootView;
    this.walletChevron = walletChevron;
    this.walletDesc = walletDesc;
    this.walletIcon = walletIcon;
    this.walletTitle = walletTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VendWalletBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VendWalletBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the result the layout root. Attaching afterwards through addView
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.vend_wallet_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VendWalletBalanceBinding bind(@NonNull View rootView) {
    // After a break this still holds the id whose lookup returned null.
    int id;
    missingId: {
      id = R.id.wallet_chevron;
      ImageView walletChevron = rootView.findViewById(id);
      if (walletChevron == null) {
        break missingId;
      }

      id = R.id.wallet_desc;
      TextView walletDesc = rootView.findViewById(id);
      if (walletDesc == null) {
        break missingId;
      }

      id = R.id.wallet_icon;
      ImageView walletIcon = rootView.findViewById(id);
      if (walletIcon == null) {
        break missingId;
      }

      id = R.id.wallet_title;
      TextView walletTitle = rootView.findViewById(id);
      if (walletTitle == null) {
        break missingId;
      }

      // The root cast runs last. A root that is not a MaterialCardView therefore fails with
      // ClassCastException only once all four children were found.
      return new VendWalletBalanceBinding((MaterialCardView) rootView, walletChevron, walletDesc,
          walletIcon, walletTitle);
    }
    // Reached only through a break. The resource name of the missing id is appended to the
    // StringTable text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.lookup(44670).concat(missingId));
  }
}
