/*
 * Binds the whole prepaid vending screen, whose ConstraintLayout root holds plain views plus
 * several included layouts. Each included layout gets its own binding object, made by that class's
 * bind. bind walks the ids in a fixed order, builds nested bindings as it goes, and stops at the
 * first absent id with a NullPointerException naming it. A nested bind can also throw on its own
 * for a view missing inside its included layout, before this method reaches its own error. Only a
 * full walk yields an instance, so all thirteen public fields are set and non-null.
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

public final class VendPrepaidScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a View: its getRoot is the included view found under
   * error_component, and its own fields reach that layout's children.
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
   * This is the very object that rootView holds, exposed as a public field; no id lookup fills it.
   */
  @NonNull
  public final ConstraintLayout vendAirtimeActivity;

  @NonNull
  public final VendPrepaidSelectorComponentBinding vendPrepaidSelectorComponent;

  @NonNull
  public final MaterialToolbar vendToolbar;

  @NonNull
  public final VendWalletToolbarComponentBinding vendWalletToolbarComponent;

  private VendPrepaidScreenBinding(@NonNull ConstraintLayout rootView,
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
  public static VendPrepaidScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the screen root detached, with no parent layout params, for example when it is handed
    // to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VendPrepaidScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; a true attachToParent needs a
    // non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.vend_prepaid_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VendPrepaidScreenBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.error_component;
      // findViewById searches the root and all its descendants, so an included layout's root is
      // found here by the id given at its include site.
      View errorComponent = rootView.findViewById(id);
      DialogComponentBinding binding_errorComponent;
      if (errorComponent != null) {
        // This call can throw its own NullPointerException if a view inside the dialog component
        // is missing, and in that case the message names the nested id, not error_component.
        binding_errorComponent = DialogComponentBinding.bind(errorComponent);
      }
      else {
        break missingId;
      }

      id = R.id.network_connection_component;
      View networkConnectionComponent = rootView.findViewById(id);
      NetworkConnectionComponentBinding binding_networkConnectionComponent;
      if (networkConnectionComponent != null) {
        binding_networkConnectionComponent = NetworkConnectionComponentBinding.bind(networkConnectionComponent);
      }
      else {
        break missingId;
      }

      id = R.id.notification_container;
      ConstraintLayout notificationContainer = rootView.findViewById(id);
      // Plain views are only null-checked; the typed local decides the cast, so a view of another
      // class under this id throws ClassCastException instead.
      if (notificationContainer == null) {
        break missingId;
      }

      id = R.id.prepaid_basket_count_component;
      View prepaidBasketCountComponent = rootView.findViewById(id);
      VendPrepaidBasketCountComponentBinding binding_prepaidBasketCountComponent;
      if (prepaidBasketCountComponent != null) {
        binding_prepaidBasketCountComponent = VendPrepaidBasketCountComponentBinding.bind(prepaidBasketCountComponent);
      }
      else {
        break missingId;
      }

      id = R.id.prepaid_done_component;
      View prepaidDoneComponent = rootView.findViewById(id);
      VendPrepaidConfirmButtonComponentBinding binding_prepaidDoneComponent;
      if (prepaidDoneComponent != null) {
        binding_prepaidDoneComponent = VendPrepaidConfirmButtonComponentBinding.bind(prepaidDoneComponent);
      }
      else {
        break missingId;
      }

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
      StatelessLoadingComponentBinding binding_statelessLoadingComponent;
      if (statelessLoadingComponent != null) {
        binding_statelessLoadingComponent = StatelessLoadingComponentBinding.bind(statelessLoadingComponent);
      }
      else {
        break missingId;
      }

      // The root stands in for vendAirtimeActivity without a lookup, so id keeps the previous
      // value; this is harmless because no break follows before id is reassigned.
      ConstraintLayout vendAirtimeActivity = (ConstraintLayout) rootView;

      id = R.id.vend_prepaid_selector_component;
      View vendPrepaidSelectorComponent = rootView.findViewById(id);
      VendPrepaidSelectorComponentBinding binding_vendPrepaidSelectorComponent;
      if (vendPrepaidSelectorComponent != null) {
        binding_vendPrepaidSelectorComponent = VendPrepaidSelectorComponentBinding.bind(vendPrepaidSelectorComponent);
      }
      else {
        break missingId;
      }

      // Reached only after the selector component has bound, so a missing toolbar is reported only
      // when every earlier id was present.
      id = R.id.vend_toolbar;
      MaterialToolbar vendToolbar = rootView.findViewById(id);
      if (vendToolbar == null) {
        break missingId;
      }

      id = R.id.vend_wallet_toolbar_component;
      View vendWalletToolbarComponent = rootView.findViewById(id);
      VendWalletToolbarComponentBinding binding_vendWalletToolbarComponent;
      if (vendWalletToolbarComponent != null) {
        binding_vendWalletToolbarComponent = VendWalletToolbarComponentBinding.bind(vendWalletToolbarComponent);
      }
      else {
        break missingId;
      }

      // Both rootView and vendAirtimeActivity receive the same ConstraintLayout, so getRoot and
      // that field return one object.
      return new VendPrepaidScreenBinding((ConstraintLayout) rootView, binding_errorComponent,
          binding_networkConnectionComponent, notificationContainer,
          binding_prepaidBasketCountComponent, binding_prepaidDoneComponent,
          prepaidPromptAndBasketIconContainer, prepaidPromptTitle,
          binding_statelessLoadingComponent, vendAirtimeActivity,
          binding_vendPrepaidSelectorComponent, vendToolbar, binding_vendWalletToolbarComponent);
    }
    // id is always the last id assigned before the break, which is the one that was missing, and
    // its resource name completes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.lookup(65668).concat(missingId));
  }
}
