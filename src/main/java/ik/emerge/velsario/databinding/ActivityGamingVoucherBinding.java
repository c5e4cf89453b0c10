/*
 * Binds the activity_gaming_voucher layout to typed fields; seven of its twelve public fields are
 * child bindings for included component layouts rather than plain views. inflate creates the tree
 * and hands it to bind. bind finds each id, wraps each included component by calling that
 * component binding's own bind, and throws a NullPointerException naming the first missing id. The
 * root is stored twice, once as rootView and once as vendAirtimeActivity.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import ik.emerge.velsario.R;

import app.strings2.StringTable;

public final class ActivityGamingVoucherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Component fields hold whole child bindings, so callers work with an included layout through
   * its binding object, such as errorComponent, rather than through a single view.
   */
  @NonNull
  public final DialogComponentBinding errorComponent;

  @NonNull
  public final NetworkConnectionComponentBinding networkConnectionComponent;

  @NonNull
  public final ConstraintLayout notificationContainer;

  @NonNull
  public final VendPrepaidBasketCountComponentBinding prepaidBasketCountComponent;

  @NonNull
  public final VendPrepaidConfirmButtonComponentBinding prepaidDoneComponent;

  @NonNull
  public final ConstraintLayout prepaidPromptAndBasketIconContainer;

  @NonNull
  public final TextView prepaidPromptTitle;

  @NonNull
  public final StatelessLoadingComponentBinding statelessLoadingComponent;

  /**
   * The same object as rootView; bind takes it from the root by cast, with no id lookup.
   */
  @NonNull
  public final ConstraintLayout vendAirtimeActivity;

  @NonNull
  public final VendPrepaidSelectorComponentBinding vendPrepaidSelectorComponent;

  @NonNull
  public final MaterialToolbar vendToolbar;

  @NonNull
  public final VendWalletToolbarComponentBinding vendWalletToolbarComponent;

  /**
   * Argument order must match the call at the end of bind, since several parameters share a type
   * and a swap would still compile.
   */
  private ActivityGamingVoucherBinding(@NonNull ConstraintLayout rootView,
      @NonNull DialogComponentBinding errorComponent,
      @NonNull NetworkConnectionComponentBinding networkConnectionComponent,
      @NonNull ConstraintLayout notificationContainer,
      @NonNull VendPrepaidBasketCountComponentBinding prepaidBasketCountComponent,
      @NonNull VendPrepaidConfirmButtonComponentBinding prepaidDoneComponent,
      @NonNull ConstraintLayout prepaidPromptAndBasketIconContainer,
      @NonNull TextView prepaidPromptTitle,
      @NonNull StatelessLoadingComponentBinding statelessLoadingComponent,
      @NonNull ConstraintLayout vendAirtimeActivity,
      @NonNull VendPrepaidSelectorComponentBinding vendPrepaidSelectorComponent,
      @NonNull MaterialToolbar vendToolbar,
      @NonNull VendWalletToolbarComponentBinding vendWalletToolbarComponent) {
    this.rootView = rootView;
    this.errorComponent = errorComponent;
    this.networkConnectionComponent = networkConnectionComponent;
    this.notificationContainer = notificationContainer;
    this.prepaidBasketCountComponent = prepaidBasketCountComponent;
    this.prepaidDoneComponent = prepaidDoneComponent;
    this.prepaidPromptAndBasketIconContainer = prepaidPromptAndBasketIconContainer;
    this.prepaidPromptTitle = prepaidPromptTitle;
    this.statelessLoadingComponent = statelessLoadingComponent;
    this.vendAirtimeActivity = vendAirtimeActivity;
    this.vendPrepaidSelectorComponent = vendPrepaidSelectorComponent;
    this.vendToolbar = vendToolbar;
    this.vendWalletToolbarComponent = vendWalletToolbarComponent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGamingVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGamingVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.activity_gaming_voucher, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGamingVoucherBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out of this block to the throw, with id holding the id that failed.
    missingId: {
      id = R.id.error_component;
      // Included layouts are found as plain View by the include's id and then wrapped; the wrap
      // comes only after the null check, so no child bind call receives null.
      View errorComponent = rootView.findViewById(id);
      if (errorComponent == null) {
        break missingId;
      }
      DialogComponentBinding binding_errorComponent = DialogComponentBinding.bind(errorComponent);

      id = R.id.network_connection_component;
      View networkConnectionComponent = rootView.findViewById(id);
      if (networkConnectionComponent == null) {
        break missingId;
      }
      NetworkConnectionComponentBinding binding_networkConnectionComponent = NetworkConnectionComponentBinding.bind(networkConnectionComponent);

      id = R.id.notification_container;
      ConstraintLayout notificationContainer = rootView.findViewById(id);
      if (notificationContainer == null) {
        break missingId;
      }

      id = R.id.prepaid_basket_count_component;
      View prepaidBasketCountComponent = rootView.findViewById(id);
      if (prepaidBasketCountComponent == null) {
        break missingId;
      }
      VendPrepaidBasketCountComponentBinding binding_prepaidBasketCountComponent = VendPrepaidBasketCountComponentBinding.bind(prepaidBasketCountComponent);

      id = R.id.prepaid_done_component;
      View prepaidDoneComponent = rootView.findViewById(id);
      if (prepaidDoneComponent == null) {
        break missingId;
      }
      VendPrepaidConfirmButtonComponentBinding binding_prepaidDoneComponent = VendPrepaidConfirmButtonComponentBinding.bind(prepaidDoneComponent);

      id = R.id.prepaid_prompt_and_basket_icon_container;
      ConstraintLayout prepaidPromptAndBasketIconContainer = rootView.findViewById(id);
      if (prepaidPromptAndBasketIconContainer == null) {
        break missingId;
      }

      id = R.id.prepaid_prompt_title;
      TextView prepaidPromptTitle = rootView.findViewById(id);
      if (prepaidPromptTitle == null) {
        break missingId;
      }

      id = R.id.stateless_loading_component;
      View statelessLoadingComponent = rootView.findViewById(id);
      if (statelessLoadingComponent == null) {
        break missingId;
      }
      StatelessLoadingComponentBinding binding_statelessLoadingComponent = StatelessLoadingComponentBinding.bind(statelessLoadingComponent);

      // The root is taken by cast rather than by id, and id is not updated here, so this step can
      // never be the one a failure reports; a root of another class throws ClassCastException at
      // this line.
      ConstraintLayout vendAirtimeActivity = (ConstraintLayout) rootView;

      id = R.id.vend_prepaid_selector_component;
      View vendPrepaidSelectorComponent = rootView.findViewById(id);
      if (vendPrepaidSelectorComponent == null) {
        break missingId;
      }
      VendPrepaidSelectorComponentBinding binding_vendPrepaidSelectorComponent = VendPrepaidSelectorComponentBinding.bind(vendPrepaidSelectorComponent);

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

      // Reached only when every lookup passed; rootView is cast again here, giving the same object
      // as vendAirtimeActivity.
      return new ActivityGamingVoucherBinding((ConstraintLayout) rootView, binding_errorComponent,
          binding_networkConnectionComponent, notificationContainer,
          binding_prepaidBasketCountComponent, binding_prepaidDoneComponent,
          prepaidPromptAndBasketIconContainer, prepaidPromptTitle,
          binding_statelessLoadingComponent, vendAirtimeActivity,
          binding_vendPrepaidSelectorComponent, vendToolbar, binding_vendWalletToolbarComponent);
    }
    // Turns the failed id into its full resource name; if vend_toolbar is missing, the name ends
    // in id/vend_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a string fetched from StringTable by a numeric key, followed by the resource
    // name.
    throw new NullPointerException(StringTable.get(47319).concat(missingId));
  }
}
