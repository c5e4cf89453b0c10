/*
 * Binds the wallet_balance_utility_component layout to an icon, a message TextView and its
 * ConstraintLayout root, which the networkConnectionComponent field also refers to. bind resolves
 * both children by id and throws a NullPointerException with the missing resource name at the
 * first absent one. Only after that does it cast the root. VendSelectPrepaidUtilitiesScreenBinding
 * runs this bind on the view it finds under wallet_balance_utility_component, so that view must be
 * a ConstraintLayout holding both ids.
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

import ik.emerge.velsario.R;

import app.strings2.StringTable;

public final class WalletBalanceUtilityComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cnxnIcon;

  @NonNull
  public final TextView cnxnMsg;

  @NonNull
  public final ConstraintLayout networkConnectionComponent;

  private WalletBalanceUtilityComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cnxnIcon, @NonNull TextView cnxnMsg,
      @NonNull ConstraintLayout networkConnectionComponent) {
    this.rootView = rootView;
    this.cnxnIcon = cnxnIcon;
    this.cnxnMsg = cnxnMsg;
    this.networkConnectionComponent = networkConnectionComponent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletBalanceUtilityComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletBalanceUtilityComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The result is the layout root, and addView needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.wallet_balance_utility_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletBalanceUtilityComponentBinding bind(@NonNull View rootView) {
    // After a break this still holds the id that failed, either the icon or the message.
    int id;
    missingId: {
      id = R.id.cnxn_icon;
      ImageView cnxnIcon = rootView.findViewById(id);
      if (cnxnIcon == null) {
        break missingId;
      }

      id = R.id.cnxn_msg;
      TextView cnxnMsg = rootView.findViewById(id);
      if (cnxnMsg == null) {
        break missingId;
      }

      // The cast comes after the lookups, so a wrong root type surfaces only when both children
      // were found.
      ConstraintLayout networkConnectionComponent = (ConstraintLayout) rootView;

      return new WalletBalanceUtilityComponentBinding((ConstraintLayout) rootView, cnxnIcon,
          cnxnMsg, networkConnectionComponent);
    }
    // The resource name of the missing child is appended to the StringTable text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.lookup(15573).concat(missingId));
  }
}
