/*
 * Binds the toolbar_with_wallet layout: a title TextView and an included wallet component, all
 * under a ConstraintLayout root. bind finds the title, then finds the include's root view. It
 * hands that view to VendWalletToolbarComponentBinding.bind and stores the nested binding rather
 * than the raw view.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media.R;
import androidx.viewbinding.ViewBinding;

import app.strings2.StringTable;

public final class ToolbarWithWalletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  /**
   * A nested binding, not a view. Its views are reached through this object, which wraps the view
   * found under R.id.vend_wallet_toolbar_component.
   */
  @NonNull
  public final VendWalletToolbarComponentBinding vendWalletToolbarComponent;

  private ToolbarWithWalletBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title,
      @NonNull VendWalletToolbarComponentBinding vendWalletToolbarComponent) {
    this.rootView = rootView;
    this.title = title;
    this.vendWalletToolbarComponent = vendWalletToolbarComponent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarWithWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarWithWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is qualified with the app's own R, because the R imported at the top of this
    // file is androidx.media.R.
    View root = inflater.inflate(ik.emerge.velsario.R.layout.toolbar_with_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarWithWalletBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Unqualified R here resolves to the imported androidx.media.R. The wallet id below is
      // qualified explicitly with the app's R.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = ik.emerge.velsario.R.id.vend_wallet_toolbar_component;
      // Only the include's root is checked for null here. Any checks on its children are left to
      // VendWalletToolbarComponentBinding.bind.
      View vendWalletToolbarComponent = rootView.findViewById(id);
      if (vendWalletToolbarComponent == null) {
        break missingId;
      }
      VendWalletToolbarComponentBinding binding__vendWalletToolbarComponent = VendWalletToolbarComponentBinding.bind(vendWalletToolbarComponent);

      return new ToolbarWithWalletBinding((ConstraintLayout) rootView, title,
          binding__vendWalletToolbarComponent);
    }
    // Reached only if the title or the include root was not found. The resource name of that id is
    // appended to the StringTable entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.lookup(65082).concat(missingId));
  }
}
