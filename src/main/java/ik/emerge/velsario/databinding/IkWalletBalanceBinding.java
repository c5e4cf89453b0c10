/*
 * Builds a typed holder for a wallet balance layout whose root is a ConstraintLayout holding a
 * title and a value TextView. The inflate overloads read the layout and call bind. bind looks up
 * the two text views and reuses the root as the component field, so only those two lookups can
 * fail. The class is also bound on its own against an included view by
 * IkWalletToolbarLayoutBinding.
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

public final class IkWalletBalanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView toolbarWalletTitle;

  @NonNull
  public final TextView toolbarWalletValue;

  /**
   * Refers to the same object as rootView; bind assigns it from the root, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout ventWalletToolbarComponent;

  private IkWalletBalanceBinding(@NonNull ConstraintLayout rootView,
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
  public static IkWalletBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IkWalletBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes the call return this layout's root, the view bind needs; attaching is
    // done below when requested.
    View root = inflater.inflate(2131558615, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IkWalletBalanceBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, reported if that view is missing
    int id;
    // Only the title and value ids are searched, in that order, and the first missing one is
    // reported.
    missingId: {
      id = R.id.toolbar_wallet_title;
      TextView toolbarWalletTitle = (TextView) rootView.findViewById(id);
      if (toolbarWalletTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_wallet_value;
      TextView toolbarWalletValue = (TextView) rootView.findViewById(id);
      if (toolbarWalletValue == null) {
        break missingId;
      }

      // The root serves as the component, so this step has no null check, and it needs the root to
      // be a ConstraintLayout.
      ConstraintLayout ventWalletToolbarComponent = (ConstraintLayout) rootView;

      // The same root object fills both the rootView and the ventWalletToolbarComponent arguments.
      return new IkWalletBalanceBinding((ConstraintLayout) rootView, toolbarWalletTitle,
          toolbarWalletValue, ventWalletToolbarComponent);
    }
    // A miss on toolbar_wallet_value, for instance, yields a message ending in that id's resource
    // name after the text of StringTable entry 38742.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.get(38742).concat(missingId));
  }
}
