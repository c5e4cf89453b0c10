/*
 * Binds the vend_select_prepaid_utilities_screen layout with view binding. bind checks seven child
 * ids in a fixed order: notification container, scroll view, a text view, the prepaid utilities
 * component, the toolbar, the wallet toolbar component and the wallet balance component. It throws
 * a NullPointerException naming the first one that is absent. Only the root, the toolbar and two
 * nested component bindings are kept in fields; the other lookups act as presence checks. inflate
 * feeds the freshly inflated root into bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;

import ik.emerge.velsario.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings2.StringTable;

public final class VendSelectPrepaidUtilitiesBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final VendPrepaidUtilitiesBinding prepaidUtilitiesComponent;

  @NonNull
  public final MaterialToolbar vendToolbar;

  @NonNull
  public final VendWalletToolbarBinding walletToolbarComponent;

  public VendSelectPrepaidUtilitiesBinding(@NonNull ConstraintLayout rootView,
      @NonNull VendPrepaidUtilitiesBinding prepaidUtilitiesComponent,
      @NonNull MaterialToolbar vendToolbar, @NonNull VendWalletToolbarBinding walletToolbarComponent) {
    this.rootView = rootView;
    this.prepaidUtilitiesComponent = prepaidUtilitiesComponent;
    this.vendToolbar = vendToolbar;
    this.walletToolbarComponent = walletToolbarComponent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VendSelectPrepaidUtilitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VendSelectPrepaidUtilitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added afterwards only when attachToParent is true, which then requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.vend_select_prepaid_utilities_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VendSelectPrepaidUtilitiesBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it holds the id that was not found.
    missingId: {
      id = R.id.notification_container;
      ConstraintLayout notificationContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (notificationContainer == null) {
        break missingId;
      }

      id = R.id.scrollView3;
      // Cast to ScrollView: a different view type under this id throws ClassCastException instead
      // of the missing-id error.
      ScrollView scrollView3 = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView3 == null) {
        break missingId;
      }

      id = R.id.tv_choose_from_list_below;
      TextView tvChooseFromListBelow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChooseFromListBelow == null) {
        break missingId;
      }

      id = R.id.vend_prepaid_utilities_component;
      View vendPrepaidUtilitiesComponent = ViewBindings.findChildViewById(rootView, id);
      if (vendPrepaidUtilitiesComponent == null) {
        break missingId;
      }
      // The nested binding is built right away, so a failure inside it would be thrown before the
      // later ids are checked.
      VendPrepaidUtilitiesBinding binding_vendPrepaidUtilitiesComponent = VendPrepaidUtilitiesBinding.bind(vendPrepaidUtilitiesComponent);

      id = R.id.vend_toolbar;
      MaterialToolbar vendToolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (vendToolbar == null) {
        break missingId;
      }

      id = R.id.vend_wallet_toolbar_component;
      View vendWalletToolbarComponent = ViewBindings.findChildViewById(rootView, id);
      if (vendWalletToolbarComponent == null) {
        break missingId;
      }
      VendWalletToolbarBinding binding_vendWalletToolbarComponent = VendWalletToolbarBinding.bind(vendWalletToolbarComponent);

      id = R.id.wallet_balance_utility_component;
      View walletBalanceUtilityComponent = ViewBindings.findChildViewById(rootView, id);
      if (walletBalanceUtilityComponent == null) {
        break missingId;
      }
      // The nested bind runs, but no field keeps its result, so callers cannot reach this
      // component through the binding.
      WalletBalanceUtilityComponentBinding.bind(walletBalanceUtilityComponent);

      return new VendSelectPrepaidUtilitiesBinding((ConstraintLayout) rootView,
          binding_vendPrepaidUtilitiesComponent, vendToolbar, binding_vendWalletToolbarComponent);
    }
    // The message is the StringTable entry for key 11739 followed by the missing resource name.
    // For example, a missing vend_toolbar gives that prefix plus a name ending in id/vend_toolbar.
    String missingId = StringTable.getString(11739).concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
