/*
 * Builds a typed holder for a toolbar layout whose root is a ConstraintLayout. It holds a title
 * TextView, a MaterialToolbar and an included wallet balance view, which gets its own
 * IkWalletBalanceBinding. inflate reads the layout and calls bind. bind looks up the three ids in
 * order, then binds the included view with IkWalletBalanceBinding.bind. A failure in either step
 * aborts with a NullPointerException, so a returned holder always has a complete nested holder.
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

public final class IkWalletToolbarLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialToolbar vendToolbar;

  /**
   * A nested holder whose root is the view found under vend_wallet_toolbar_component; the included
   * layout's children are reached through its fields.
   */
  @NonNull
  public final IkWalletBalanceBinding vendWalletToolbarComponent;

  private IkWalletToolbarLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title,
      @NonNull MaterialToolbar vendToolbar,
      @NonNull IkWalletBalanceBinding vendWalletToolbarComponent) {
    this.rootView = rootView;
    this.title = title;
    this.vendToolbar = vendToolbar;
    this.vendWalletToolbarComponent = vendWalletToolbarComponent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IkWalletToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IkWalletToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the toolbar root comes back as the return value; adding it to
    // the parent is done separately.
    View root = inflater.inflate(2131558616, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IkWalletToolbarLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, reported if that view is missing
    int id;
    missingId: {
      // Resolved through androidx.media's R class, so the layout's title view must carry that
      // library id.
      id = androidx.media.R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vend_toolbar;
      MaterialToolbar vendToolbar = (MaterialToolbar) rootView.findViewById(id);
      if (vendToolbar == null) {
        break missingId;
      }

      id = R.id.vend_wallet_toolbar_component;
      // Kept as a plain View because its real type is checked later by the nested bind, which
      // casts it to ConstraintLayout.
      View vendWalletToolbarComponent = rootView.findViewById(id);
      if (vendWalletToolbarComponent == null) {
        break missingId;
      }
      // If the included view lacks toolbar_wallet_title or toolbar_wallet_value, the exception
      // comes from IkWalletBalanceBinding with its own message, not from the throw below.
      IkWalletBalanceBinding binding_vendWalletToolbarComponent = IkWalletBalanceBinding.bind(vendWalletToolbarComponent);

      return new IkWalletToolbarLayoutBinding((ConstraintLayout) rootView, title, vendToolbar,
          binding_vendWalletToolbarComponent);
    }
    // Reached only for the three ids looked up here, with id holding the one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.get(62809).concat(missingId));
  }
}
