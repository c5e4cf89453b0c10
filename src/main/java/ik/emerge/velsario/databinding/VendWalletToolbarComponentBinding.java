/*
 * Binds the vend_wallet_toolbar_component layout to two TextViews and its ConstraintLayout root.
 * bind looks up the title and the value by id and stops with a NullPointerException naming the
 * first missing id. Only then does it cast the root, which also fills the
 * ventWalletToolbarComponent field. VendSelectPrepaidUtilitiesScreenBinding calls bind on its
 * included view of this layout, so these fields are what that screen holder exposes for the
 * toolbar wallet.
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

import ik.emerge.velsario.R;

import app.strings2.StringTable;

public final class VendWalletToolbarComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView toolbarWalletTitle;

  @NonNull
  public final TextView toolbarWalletValue;

  /**
   * The same object as the root, under the name ventWalletToolbarComponent as spelled.
   */
  @NonNull
  public final ConstraintLayout ventWalletToolbarComponent;

  private VendWalletToolbarComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView toolbarWalletTitle, @NonNull TextView toolbarWalletValue,
      @NonNull ConstraintLayout ventWalletToolbarComponent) {
    this.rootView = rootView;
    this.toolbarWalletTitle = toolbarWalletTitle;
    this.toolbarWalletValue = toolbarWalletValue;
    this.ventWalletToolbarComponent = ventWalletToolbarComponent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VendWalletToolbarComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VendWalletToolbarComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The result stays the layout root because attachToRoot is false. Attaching is done by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.vend_wallet_toolbar_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VendWalletToolbarComponentBinding bind(@NonNull View rootView) {
    // After a break this names whichever of the two text views was not found.
    int id;
    missingId: {
      id = R.id.toolbar_wallet_title;
      TextView toolbarWalletTitle = rootView.findViewById(id);
      if (toolbarWalletTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_wallet_value;
      TextView toolbarWalletValue = rootView.findViewById(id);
      if (toolbarWalletValue == null) {
        break missingId;
      }

      // The cast runs after both lookups, so a non-ConstraintLayout root throws ClassCastException
      // only when both children exist.
      ConstraintLayout ventWalletToolbarComponent = (ConstraintLayout) rootView;

      return new VendWalletToolbarComponentBinding((ConstraintLayout) rootView,
          toolbarWalletTitle, toolbarWalletValue, ventWalletToolbarComponent);
    }
    // The missing id's resource name is appended to the StringTable text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.lookup(21905).concat(missingId));
  }
}
