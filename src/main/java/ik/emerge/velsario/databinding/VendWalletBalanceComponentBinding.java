/*
 * Binds the vend_wallet_balance_component layout: a ConstraintLayout root containing a nested
 * walletBalance ConstraintLayout, a MaterialCardView, two ImageViews and two TextViews. bind casts
 * the root first, then resolves each child by id in a fixed order. At the first absent child it
 * throws a NullPointerException carrying that resource name. The root is reachable twice, through
 * getRoot and the vendWalletBalanceComponent field, and both refer to the same object. The
 * wallet_* ids match the ones VendWalletBalanceBinding uses, but here they are searched for
 * anywhere below this root.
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

import com.google.android.material.card.MaterialCardView;

import ik.emerge.velsario.R;

import app.strings2.StringTable;

public final class VendWalletBalanceComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, exposed publicly as a field.
   */
  @NonNull
  public final ConstraintLayout vendWalletBalanceComponent;

  @NonNull
  public final ConstraintLayout walletBalance;

  @NonNull
  public final MaterialCardView walletBalanceCard;

  @NonNull
  public final ImageView walletChevron;

  @NonNull
  public final TextView walletDesc;

  @NonNull
  public final ImageView walletIcon;

  @NonNull
  public final TextView walletTitle;

  private VendWalletBalanceComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout vendWalletBalanceComponent,
      @NonNull ConstraintLayout walletBalance, @NonNull MaterialCardView walletBalanceCard,
      @NonNull ImageView walletChevron, @NonNull TextView walletDesc, @NonNull ImageView walletIcon,
      @NonNull TextView walletTitle) {
    this.rootView = rootView;
    this.vendWalletBalanceComponent = vendWalletBalanceComponent;
    this.walletBalance = walletBalance;
    this.walletBalanceCard = walletBalanceCard;
    this.walletChevron = walletChevron;
    this.walletDesc = walletDesc;
    this.walletIcon = walletIcon;
    this.walletTitle = walletTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VendWalletBalanceComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VendWalletBalanceComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The result stays the layout root because attachToRoot is false. addView below requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.vend_wallet_balance_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VendWalletBalanceComponentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type fails at once with
      // ClassCastException. id is still unassigned at this point, which compiles because no break
      // can happen before its first assignment.
      ConstraintLayout vendWalletBalanceComponent = (ConstraintLayout) rootView;

      id = R.id.wallet_balance;
      ConstraintLayout walletBalance = rootView.findViewById(id);
      if (walletBalance == null) {
        break missingId;
      }

      id = R.id.wallet_balance_card;
      // findViewById searches all descendants and returns the first match it reaches. The card is
      // found whether it sits inside walletBalance or beside it.
      MaterialCardView walletBalanceCard = rootView.findViewById(id);
      if (walletBalanceCard == null) {
        break missingId;
      }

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

      return new VendWalletBalanceComponentBinding((ConstraintLayout) rootView,
          vendWalletBalanceComponent, walletBalance, walletBalanceCard, walletChevron, walletDesc,
          walletIcon, walletTitle);
    }
    // Only a break reaches this, and id then names the child that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.lookup(50911).concat(missingId));
  }
}
