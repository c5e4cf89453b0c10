/*
 * Holds the top-up-wallet layout's root ConstraintLayout and nine child views, found by id.
 * inflate builds the tree from R.layout.activity_top_up_wallet, attaches it to a parent if asked,
 * and passes the root to bind. bind looks up each id in a fixed order and either builds the
 * binding or throws a NullPointerException that names the first id it could not find. There is no
 * dirty state or variable handling, and every field is final.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import ik.emerge.velsario.R;
import app.strings2.StringTable;

public final class ActivityTopUpWalletBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, the ViewBinding method that returns the tree's root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar appToolbar;

  @NonNull
  public final MaterialButton topUpWalletAddFundsButton;

  @NonNull
  public final EditText topUpWalletEnterAmountEditText;

  @NonNull
  public final TextView topUpWalletEnterRLabel;

  @NonNull
  public final TextView topUpWalletTextView1;

  @NonNull
  public final TextView topUpWalletTextView1Label;

  @NonNull
  public final TextView topUpWalletTextView2;

  @NonNull
  public final TextView topUpWalletTextView3;

  @NonNull
  public final TextView topUpWalletTextView4;

  /**
   * Only bind calls this constructor, and it does so after every lookup succeeded, so no field
   * ever holds null.
   */
  private ActivityTopUpWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialToolbar appToolbar, @NonNull MaterialButton topUpWalletAddFundsButton,
      @NonNull EditText topUpWalletEnterAmountEditText, @NonNull TextView topUpWalletEnterRLabel,
      @NonNull TextView topUpWalletTextView1, @NonNull TextView topUpWalletTextView1Label,
      @NonNull TextView topUpWalletTextView2, @NonNull TextView topUpWalletTextView3,
      @NonNull TextView topUpWalletTextView4) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.topUpWalletAddFundsButton = topUpWalletAddFundsButton;
    this.topUpWalletEnterAmountEditText = topUpWalletEnterAmountEditText;
    this.topUpWalletEnterRLabel = topUpWalletEnterRLabel;
    this.topUpWalletTextView1 = topUpWalletTextView1;
    this.topUpWalletTextView1Label = topUpWalletTextView1Label;
    this.topUpWalletTextView2 = topUpWalletTextView2;
    this.topUpWalletTextView3 = topUpWalletTextView3;
    this.topUpWalletTextView4 = topUpWalletTextView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopUpWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated tree comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopUpWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root rather than the parent.
    // The parent, if present, still provides layout params, and bind needs this root for its
    // ConstraintLayout cast.
    View root = inflater.inflate(R.layout.activity_top_up_wallet, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopUpWalletBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first missing id is reported in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block. Control then falls through to the throw
    // with id still holding the id of the lookup that failed.
    missingId: {
      // id is assigned before each lookup so that, after a break, it names exactly the view that
      // was missing, for example R.id.app_toolbar if the first lookup fails.
      id = R.id.app_toolbar;
      MaterialToolbar appToolbar = rootView.findViewById(R.id.app_toolbar);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.topUpWalletAddFundsButton;
      MaterialButton topUpWalletAddFundsButton = rootView.findViewById(R.id.topUpWalletAddFundsButton);
      if (topUpWalletAddFundsButton == null) {
        break missingId;
      }

      id = R.id.topUpWalletEnterAmountEditText;
      EditText topUpWalletEnterAmountEditText = rootView.findViewById(R.id.topUpWalletEnterAmountEditText);
      if (topUpWalletEnterAmountEditText == null) {
        break missingId;
      }

      id = R.id.topUpWalletEnterRLabel;
      TextView topUpWalletEnterRLabel = rootView.findViewById(R.id.topUpWalletEnterRLabel);
      if (topUpWalletEnterRLabel == null) {
        break missingId;
      }

      id = R.id.topUpWalletTextView1;
      TextView topUpWalletTextView1 = rootView.findViewById(R.id.topUpWalletTextView1);
      if (topUpWalletTextView1 == null) {
        break missingId;
      }

      id = R.id.topUpWalletTextView1Label;
      TextView topUpWalletTextView1Label = rootView.findViewById(R.id.topUpWalletTextView1Label);
      if (topUpWalletTextView1Label == null) {
        break missingId;
      }

      id = R.id.topUpWalletTextView2;
      TextView topUpWalletTextView2 = rootView.findViewById(R.id.topUpWalletTextView2);
      if (topUpWalletTextView2 == null) {
        break missingId;
      }

      id = R.id.topUpWalletTextView3;
      TextView topUpWalletTextView3 = rootView.findViewById(R.id.topUpWalletTextView3);
      if (topUpWalletTextView3 == null) {
        break missingId;
      }

      id = R.id.topUpWalletTextView4;
      TextView topUpWalletTextView4 = rootView.findViewById(R.id.topUpWalletTextView4);
      if (topUpWalletTextView4 == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout. A root of any other type throws
      // ClassCastException even when every child was found.
      return new ActivityTopUpWalletBinding((ConstraintLayout) rootView, appToolbar,
          topUpWalletAddFundsButton, topUpWalletEnterAmountEditText, topUpWalletEnterRLabel,
          topUpWalletTextView1, topUpWalletTextView1Label, topUpWalletTextView2,
          topUpWalletTextView3, topUpWalletTextView4);
    }
    // getResourceName turns the numeric id into its resource name, and that name is appended to a
    // prefix taken from StringTable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.lookup(38610).concat(missingId));
  }
}
