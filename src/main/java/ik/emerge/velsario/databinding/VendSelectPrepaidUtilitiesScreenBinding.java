/*
 * Binds the vend_select_prepaid_utilities_screen layout. Plain views go into typed fields, and
 * three included sub-layouts are each wrapped by calling their own binding's bind. The screen
 * holder therefore nests a VendPrepaidUtilitiesComponentBinding, a
 * VendWalletToolbarComponentBinding and a WalletBalanceUtilityComponentBinding. Lookups run in a
 * fixed order and stop at the first missing id, which is reported by resource name in a
 * NullPointerException. A nested bind can also throw for a child missing inside its own
 * sub-layout, and then the ids after it here are never checked. The root must be a
 * ConstraintLayout.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import ik.emerge.velsario.R;

import app.strings2.StringTable;

public final class VendSelectPrepaidUtilitiesScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout notificationContainer;

  @NonNull
  public final ScrollView scrollView3;

  @NonNull
  public final TextView tvChooseFromListBelow;

  /**
   * Holds the nested holder for the view under vend_prepaid_utilities_component, not the view
   * itself. Its own fields reach that sub-layout's children.
   */
  @NonNull
  public final VendPrepaidUtilitiesComponentBinding vendPrepaidUtilitiesComponent;

  @NonNull
  public final MaterialToolbar vendToolbar;

  @NonNull
  public final VendWalletToolbarComponentBinding vendWalletToolbarComponent;

  @NonNull
  public final WalletBalanceUtilityComponentBinding walletBalanceUtilityComponent;

  private VendSelectPrepaidUtilitiesScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout notificationContainer, @NonNull ScrollView scrollView3,
      @NonNull TextView tvChooseFromListBelow,
      @NonNull VendPrepaidUtilitiesComponentBinding vendPrepaidUtilitiesComponent,
      @NonNull MaterialToolbar vendToolbar,
      @NonNull VendWalletToolbarComponentBinding vendWalletToolbarComponent,
      @NonNull WalletBalanceUtilityComponentBinding walletBalanceUtilityComponent) {
    this.rootView = rootView;
    this.notificationContainer = notificationContainer;
    this.scrollView3 = scrollView3;
    this.tvChooseFromListBelow = tvChooseFromListBelow;
    this.vendPrepaidUtilitiesComponent = vendPrepaidUtilitiesComponent;
    this.vendToolbar = vendToolbar;
    this.vendWalletToolbarComponent = vendWalletToolbarComponent;
    this.walletBalanceUtilityComponent = walletBalanceUtilityComponent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VendSelectPrepaidUtilitiesScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VendSelectPrepaidUtilitiesScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The result stays the layout root because attachToRoot is false. Attaching, when requested,
    // is done by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.vend_select_prepaid_utilities_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VendSelectPrepaidUtilitiesScreenBinding bind(@NonNull View rootView) {
    // Keeps the last id tried, so the error after the block names the view that was absent.
    int id;
    missingId: {
      id = R.id.notification_container;
      ConstraintLayout notificationContainer = rootView.findViewById(id);
      if (notificationContainer == null) {
        break missingId;
      }

      id = R.id.scrollView3;
      ScrollView scrollView3 = rootView.findViewById(id);
      if (scrollView3 == null) {
        break missingId;
      }

      id = R.id.tv_choose_from_list_below;
      TextView tvChooseFromListBelow = rootView.findViewById(id);
      if (tvChooseFromListBelow == null) {
        break missingId;
      }

      id = R.id.vend_prepaid_utilities_component;
      // Fetched as a plain View because only the nested bind needs the concrete type. This null
      // check catches a missing include before delegating.
      View vendPrepaidUtilitiesComponent = rootView.findViewById(id);
      if (vendPrepaidUtilitiesComponent == null) {
        break missingId;
      }
      // The nested bind does its own lookups below this view and throws with its own message if
      // one of its children is missing. In that case the remaining ids below are not reached.
      VendPrepaidUtilitiesComponentBinding binding_vendPrepaidUtilitiesComponent = VendPrepaidUtilitiesComponentBinding.bind(vendPrepaidUtilitiesComponent);

      id = R.id.vend_toolbar;
      MaterialToolbar vendToolbar = rootView.findViewById(id);
      if (vendToolbar == null) {
        break missingId;
      }

      id = R.id.vend_wallet_toolbar_component;
      View vendWalletToolbarComponent = rootView.findViewById(id);
      if (vendWalletToolbarComponent == null) {
        break missingId;
      }
      VendWalletToolbarComponentBinding binding_vendWalletToolbarComponent = VendWalletToolbarComponentBinding.bind(vendWalletToolbarComponent);

      id = R.id.wallet_balance_utility_component;
      View walletBalanceUtilityComponent = rootView.findViewById(id);
      if (walletBalanceUtilityComponent == null) {
        break missingId;
      }
      // WalletBalanceUtilityComponentBinding.bind casts the view it gets to ConstraintLayout, so
      // the view under this id must be one.
      WalletBalanceUtilityComponentBinding binding_walletBalanceUtilityComponent = WalletBalanceUtilityComponentBinding.bind(walletBalanceUtilityComponent);

      // rootView is cast only here, after every lookup succeeded. A root of the wrong type
      // therefore shows up as ClassCastException only when all children exist.
      return new VendSelectPrepaidUtilitiesScreenBinding((ConstraintLayout) rootView,
          notificationContainer, scrollView3, tvChooseFromListBelow,
          binding_vendPrepaidUtilitiesComponent, vendToolbar,
          binding_vendWalletToolbarComponent, binding_walletBalanceUtilityComponent);
    }
    // The failing id is turned into its resource name and appended to the StringTable text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.lookup(61866).concat(missingId));
  }
}
