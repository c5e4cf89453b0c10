/*
 * Binds the vend_wallet_toolbar_component layout, whose ConstraintLayout root shows a wallet title
 * and a wallet value. bind requires both texts by id but keeps only the value text. It exposes the
 * root twice, as rootView and as walletLayout.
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

import app.strings2.StringTable;
import ik.emerge.velsario.R;

public final class VendWalletToolbarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView walletValue;

  @NonNull
  public final ConstraintLayout walletLayout;

  public VendWalletToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView walletValue, @NonNull ConstraintLayout walletLayout) {
    this.rootView = rootView;
    this.walletValue = walletValue;
    this.walletLayout = walletLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VendWalletToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VendWalletToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent only when attachToParent is true; parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.vend_wallet_toolbar_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VendWalletToolbarBinding bind(@NonNull View rootView) {
    // on a missing view the block is left with id set to that view's id
    int id;
    missingId: {
      id = R.id.toolbar_wallet_title;
      // The title text must be present for bind to succeed, although the binding does not keep it.
      TextView toolbarWalletTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarWalletTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_wallet_value;
      TextView walletValue = ViewBindings.findChildViewById(rootView, id);
      if (walletValue == null) {
        break missingId;
      }

      ConstraintLayout walletLayout = (ConstraintLayout) rootView;

      return new VendWalletToolbarBinding((ConstraintLayout) rootView, walletValue, walletLayout);
    }
    // id holds toolbar_wallet_title or toolbar_wallet_value, whichever lookup failed first; its
    // resource name is appended to the StringTable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.get(14337).concat(missingId));
  }
}
