/*
 * View binding for the prepaid vend screen: bind checks eleven ids under the given root in a fixed
 * order, binds seven included layouts through their own binding classes as each is found, keeps
 * the toolbar directly, and only verifies that three other views exist. The first missing id ends
 * the block and throws a NullPointerException naming that resource. The inflate overloads inflate
 * detached, optionally add the view to the parent, and then bind, so a layout lacking any checked
 * id fails during inflate as well.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import ik.emerge.velsario.R;
import app.strings2.StringTable;

public final class VendPrepaidScreenBinding implements ViewBinding  {

  public final DialogComponentBinding errorComponent;

  public final NetworkConnectionBinding networkConnectionComponent;

  public final VendBasketCountBinding prepaidBasketCountComponent;

  public final VendPrepaidConfirmButtonComponentBinding prepaidDoneComponent;

  public final StatelessLoadingBinding statelessLoadingComponent;

  public final PrepaidSelectorBinding vendPrepaidSelectorComponent;

  public final MaterialToolbar vendToolbar;

  public final VendWalletToolbarBinding vendWalletToolbarComponent;

  public final ConstraintLayout root;

  public VendPrepaidScreenBinding(@NonNull final ConstraintLayout root, final DialogComponentBinding errorComponent, final NetworkConnectionBinding networkConnectionComponent, final VendBasketCountBinding prepaidBasketCountComponent, final VendPrepaidConfirmButtonComponentBinding prepaidDoneComponent, final StatelessLoadingBinding statelessLoadingComponent, final PrepaidSelectorBinding vendPrepaidSelectorComponent, final MaterialToolbar vendToolbar, final VendWalletToolbarBinding vendWalletToolbarComponent) {
    this.root = root;
    this.errorComponent = errorComponent;
    this.networkConnectionComponent = networkConnectionComponent;
    this.prepaidBasketCountComponent = prepaidBasketCountComponent;
    this.prepaidDoneComponent = prepaidDoneComponent;
    this.statelessLoadingComponent = statelessLoadingComponent;
    this.vendPrepaidSelectorComponent = vendPrepaidSelectorComponent;
    this.vendToolbar = vendToolbar;
    this.vendWalletToolbarComponent = vendWalletToolbarComponent;
  }

    @Override
  @NonNull  public ConstraintLayout getRoot() {
        return root;
    }

  @NonNull  public static VendPrepaidScreenBinding bind(@NonNull final View view) {
    // Always holds the id of the latest lookup, which after a break is the view that was not
    // found.
    int id;
    VENDPREPAID_NOASSOC: {
        id = R.id.error_component;
        final View errorComponentView = ViewBindings.findChildViewById(view, id);
        if (null == errorComponentView) {
      break VENDPREPAID_NOASSOC;
    }
        // Each include is bound right after its lookup succeeds, so an exception from a nested
        // bind comes before any later id is checked.
        final DialogComponentBinding errorComponent = DialogComponentBinding.bind(errorComponentView);
        id = R.id.network_connection_component;
        final View networkConnectionComponentView = ViewBindings.findChildViewById(view, id);
        if (null == networkConnectionComponentView) {
      break VENDPREPAID_NOASSOC;
    }
        final NetworkConnectionBinding networkConnectionComponent = NetworkConnectionBinding.bind(networkConnectionComponentView);
        // notification_container, the prompt container and the prompt title must exist but are not
        // stored; removing any of them from the layout makes bind throw.
        id = R.id.notification_container;
        final View notificationContainer = ViewBindings.findChildViewById(view, id);
        if (null == notificationContainer) {
      break VENDPREPAID_NOASSOC;
    }
        id = R.id.prepaid_basket_count_component;
        final View prepaidBasketCountComponentView = ViewBindings.findChildViewById(view, id);
        if (null == prepaidBasketCountComponentView) {
      break VENDPREPAID_NOASSOC;
    }
        final VendBasketCountBinding prepaidBasketCountComponent = VendBasketCountBinding.bind(prepaidBasketCountComponentView);
        id = R.id.prepaid_done_component;
        final View prepaidDoneComponentView = ViewBindings.findChildViewById(view, id);
        if (null == prepaidDoneComponentView) {
      break VENDPREPAID_NOASSOC;
    }
        final VendPrepaidConfirmButtonComponentBinding prepaidDoneComponent = VendPrepaidConfirmButtonComponentBinding.bind(prepaidDoneComponentView);
        id = R.id.prepaid_prompt_and_basket_icon_container;
        final View promptAndBasketIconContainer = ViewBindings.findChildViewById(view, id);
        if (null == promptAndBasketIconContainer) {
      break VENDPREPAID_NOASSOC;
    }
        id = R.id.prepaid_prompt_title;
        final View promptTitle = ViewBindings.findChildViewById(view, id);
        if (null == promptTitle) {
      break VENDPREPAID_NOASSOC;
    }
        id = R.id.stateless_loading_component;
        final View statelessLoadingComponentView = ViewBindings.findChildViewById(view, id);
        if (null == statelessLoadingComponentView) {
      break VENDPREPAID_NOASSOC;
    }
        final StatelessLoadingBinding statelessLoadingComponent = StatelessLoadingBinding.bind(statelessLoadingComponentView);
        // The root is cast here, between lookups; a root that is not a ConstraintLayout throws
        // ClassCastException at this point, even if a later id is also missing.
        final ConstraintLayout container = (ConstraintLayout) view;
        id = R.id.vend_prepaid_selector_component;
        final View vendPrepaidSelectorComponentView = ViewBindings.findChildViewById(view, id);
        if (null == vendPrepaidSelectorComponentView) {
      break VENDPREPAID_NOASSOC;
    }
        final PrepaidSelectorBinding vendPrepaidSelectorComponent = PrepaidSelectorBinding.bind(vendPrepaidSelectorComponentView);
        // vend_toolbar is the only plain view kept; the prepaid cart binding looks up the same id
        // for its toolbar.
        id = R.id.vend_toolbar;
        final MaterialToolbar vendToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, id);
        if (null == vendToolbar) {
      break VENDPREPAID_NOASSOC;
    }
        id = R.id.vend_wallet_toolbar_component;
        final View vendWalletToolbarComponentView = ViewBindings.findChildViewById(view, id);
        if (null == vendWalletToolbarComponentView) {
      break VENDPREPAID_NOASSOC;
    }
        final VendWalletToolbarBinding vendWalletToolbarComponent = VendWalletToolbarBinding.bind(vendWalletToolbarComponentView);
        // Every binding field is non-null here, since each lookup above returned a view.
        return new VendPrepaidScreenBinding(container, errorComponent, networkConnectionComponent, prepaidBasketCountComponent, prepaidDoneComponent, statelessLoadingComponent, vendPrepaidSelectorComponent, vendToolbar, vendWalletToolbarComponent);
    }
        // For example, with only prepaid_prompt_title absent, the error, network, basket count and
        // done bindings already made are dropped and the message names prepaid_prompt_title.
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.get(24118).concat(missingId));
    }

  @NonNull  public static VendPrepaidScreenBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
    }

  @NonNull  public static VendPrepaidScreenBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final  ViewGroup parent, boolean attachToParent) {
    final View root = inflater.inflate(R.layout.vend_prepaid_screen, parent, false);
            // parent must be non-null when attachToParent is true; bind then runs on the inflated
            // root, not on the parent.
            if (attachToParent) parent.addView(root);
            return bind(root);
    }
}
