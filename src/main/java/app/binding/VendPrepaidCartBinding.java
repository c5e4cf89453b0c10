/*
 * View binding for the prepaid cart layout: bind looks up four children of the given root in a
 * fixed order, binds the two included layouts through their own binding classes, and stores them
 * with the toolbar and its title. On the first missing id it throws a NullPointerException naming
 * that resource. The inflate overloads inflate without attaching, optionally add the view to the
 * parent, then bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import ik.emerge.velsario.R;
import app.strings2.StringTable;

public final class VendPrepaidCartBinding implements ViewBinding  {

  public final PrepaidBasketBinding prepaidBasketComponent;

  public final MaterialToolbar toolbar;

  public final TextView toolbarTitle;

  public final VendWalletToolbarBinding walletToolbarComponent;

  public final ConstraintLayout root;

  public VendPrepaidCartBinding(@NonNull final ConstraintLayout root, final PrepaidBasketBinding prepaidBasketComponent, final MaterialToolbar toolbar, final TextView toolbarTitle, final VendWalletToolbarBinding walletToolbarComponent) {
    this.root = root;
    this.prepaidBasketComponent = prepaidBasketComponent;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.walletToolbarComponent = walletToolbarComponent;
  }

    @Override
  @NonNull  public ConstraintLayout getRoot() {
        return root;
    }

  @NonNull  public static VendPrepaidCartBinding bind(@NonNull final View view) {
    // Tracks the id being checked, so the error path names the first absent view.
    int id;
    VENDPREPAID_NOASSOC: {
        id = R.id.prepaid_basket_component;
        final View prepaidBasketComponentView = ViewBindings.findChildViewById(view, id);
        if (null == prepaidBasketComponentView) {
      break VENDPREPAID_NOASSOC;
    }
        // The included layout is bound as soon as it is found, so any failure inside
        // PrepaidBasketBinding.bind surfaces before the toolbar is checked.
        final PrepaidBasketBinding prepaidBasketComponent = PrepaidBasketBinding.bind(prepaidBasketComponentView);
        id = R.id.vend_toolbar;
        final MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, id);
        if (null == toolbar) {
      break VENDPREPAID_NOASSOC;
    }
        id = R.id.vend_toolbar_title;
        final TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(view, id);
        if (null == toolbarTitle) {
      break VENDPREPAID_NOASSOC;
    }
        id = R.id.vend_wallet_toolbar_component;
        final View vendWalletToolbarComponentView = ViewBindings.findChildViewById(view, id);
        if (null == vendWalletToolbarComponentView) {
      break VENDPREPAID_NOASSOC;
    }
        // Same pattern for the wallet toolbar include; its bind runs only after all four ids were
        // found.
        final VendWalletToolbarBinding walletToolbarComponent = VendWalletToolbarBinding.bind(vendWalletToolbarComponentView);
        // The root cast assumes a ConstraintLayout at the top of the layout; any other type throws
        // ClassCastException.
        return new VendPrepaidCartBinding((ConstraintLayout) view, prepaidBasketComponent, toolbar, toolbarTitle, walletToolbarComponent);
    }
        // For example, if vend_toolbar_title is missing, the basket binding already built is
        // discarded and the message ends with that id's resource name.
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.get(24326).concat(missingId));
    }

  @NonNull  public static VendPrepaidCartBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
    }

  @NonNull  public static VendPrepaidCartBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final  ViewGroup parent, boolean attachToParent) {
    final View root = inflater.inflate(R.layout.activity_vend_prepaid_cart, parent, false);
            // When attachToParent is true, parent must be non-null.
            if (attachToParent) parent.addView(root);
            return bind(root);
    }
}
