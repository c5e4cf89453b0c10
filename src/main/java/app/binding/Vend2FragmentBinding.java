/*
 * Binds the vend2_fragment layout, a ConstraintLayout whose content is five included components,
 * each wrapped in its own binding: network connection, vend disabled, vend marketing, vend
 * products and wallet balance. bind walks the children in a fixed order and also requires a banner
 * guideline and a nested scroll view, which are checked but not kept. Each included view is passed
 * to that component's bind as soon as it is found, so the nested bindings are built before the
 * next lookup. The first missing id ends the walk and is reported in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ik.emerge.velsario.R;

public final class Vend2FragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is a child binding, so callers reach the component's views through it rather than through
   * a View field.
   */
  @NonNull
  public final NetworkConnectionBinding networkConnectionComponent;

  @NonNull
  public final VendDisabledBinding vendDisabledComponent;

  @NonNull
  public final VendMarketingBinding vendMarketingComponent;

  @NonNull
  public final VendProductsBinding vendProductsComponent;

  @NonNull
  public final WalletBalanceBinding vendWalletBalanceComponent;

  public Vend2FragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull NetworkConnectionBinding networkConnectionComponent,
      @NonNull VendDisabledBinding vendDisabledComponent,
      @NonNull VendMarketingBinding vendMarketingComponent,
      @NonNull VendProductsBinding vendProductsComponent,
      @NonNull WalletBalanceBinding vendWalletBalanceComponent) {
    this.rootView = rootView;
    this.networkConnectionComponent = networkConnectionComponent;
    this.vendDisabledComponent = vendDisabledComponent;
    this.vendMarketingComponent = vendMarketingComponent;
    this.vendProductsComponent = vendProductsComponent;
    this.vendWalletBalanceComponent = vendWalletBalanceComponent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Vend2FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Vend2FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the root stays this layout's ConstraintLayout; the parent
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.vend2_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Vend2FragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // The guideline must be present for bind to succeed, even though the result is dropped after
      // this check.
      id = R.id.banner_guideline;
      Guideline bannerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bannerGuideline == null) {
        break missingId;
      }

      id = R.id.network_connection_component;
      View networkConnectionComponent = ViewBindings.findChildViewById(rootView, id);
      if (networkConnectionComponent == null) {
        break missingId;
      }
      // The included view is bound right away by its own binding class, before
      // vend_disabled_component is looked up.
      NetworkConnectionBinding binding_networkConnectionComponent = NetworkConnectionBinding.bind(networkConnectionComponent);

      id = R.id.vend_disabled_component;
      View vendDisabledComponent = ViewBindings.findChildViewById(rootView, id);
      if (vendDisabledComponent == null) {
        break missingId;
      }
      VendDisabledBinding binding_vendDisabledComponent = VendDisabledBinding.bind(vendDisabledComponent);

      // The cast happens here, in the middle of the lookups, so a root of another type fails with
      // ClassCastException after the first two components are already bound.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.vend_marketing_component;
      View vendMarketingComponent = ViewBindings.findChildViewById(rootView, id);
      if (vendMarketingComponent == null) {
        break missingId;
      }
      VendMarketingBinding binding_vendMarketingComponent = VendMarketingBinding.bind(vendMarketingComponent);

      id = R.id.vend_products_component;
      View vendProductsComponent = ViewBindings.findChildViewById(rootView, id);
      if (vendProductsComponent == null) {
        break missingId;
      }
      VendProductsBinding binding_vendProductsComponent = VendProductsBinding.bind(vendProductsComponent);

      // Like the guideline, the scroll view is only checked for presence; a layout without it
      // makes bind throw even though no field holds it.
      id = R.id.vend_scroll_view;
      NestedScrollView vendScrollView = ViewBindings.findChildViewById(rootView, id);
      if (vendScrollView == null) {
        break missingId;
      }

      id = R.id.vend_wallet_balance_component;
      View vendWalletBalanceComponent = ViewBindings.findChildViewById(rootView, id);
      if (vendWalletBalanceComponent == null) {
        break missingId;
      }
      WalletBalanceBinding binding_vendWalletBalanceComponent = WalletBalanceBinding.bind(vendWalletBalanceComponent);

      // Arguments follow the constructor order: root, then network connection, disabled,
      // marketing, products and wallet balance.
      return new Vend2FragmentBinding(rootLayout, binding_networkConnectionComponent,
          binding_vendDisabledComponent, binding_vendMarketingComponent,
          binding_vendProductsComponent, binding_vendWalletBalanceComponent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, with id naming the first absent child. For example, a missing
    // vend_scroll_view reports that id's resource name after the four components above it have
    // already been bound.
    throw new NullPointerException(app.strings2.StringTable.getString(28260).concat(missingId));
  }
}
