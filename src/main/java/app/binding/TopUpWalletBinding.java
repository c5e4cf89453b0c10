/*
 * View binding for the activity_top_up_wallet layout, whose root is a ConstraintLayout. inflate
 * builds the tree, adds it to a parent if asked, and calls bind. bind requires nine children by id
 * and throws with the resource name of the first one missing. It keeps only the root and the
 * toolbar as fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import ik.emerge.velsario.R;
import app.strings2.StringTable;

public final class TopUpWalletBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar appToolbar;

  public TopUpWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialToolbar appToolbar) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopUpWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached; the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopUpWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated view itself is returned rather than the parent.
    // addView below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_top_up_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child throws while the view is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static TopUpWalletBinding bind(@NonNull View rootView) {
    // Each required child is checked in turn; the first missing one jumps to the error below.
    int id;
    missingId: {
      id = R.id.appToolbar;
      MaterialToolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      // This lookup and the seven after it only confirm that each view exists; the results are not
      // stored.
      id = R.id.top_up_wallet_add_funds_button;
      MaterialButton topUpWalletAddFundsButton = ViewBindings.findChildViewById(rootView, id);
      if (topUpWalletAddFundsButton == null) {
        break missingId;
      }

      id = R.id.top_up_wallet_enter_amount_edit_text;
      EditText topUpWalletEnterAmountEditText = ViewBindings.findChildViewById(rootView, id);
      if (topUpWalletEnterAmountEditText == null) {
        break missingId;
      }

      id = R.id.top_up_wallet_enter_r_label;
      TextView topUpWalletEnterRLabel = ViewBindings.findChildViewById(rootView, id);
      if (topUpWalletEnterRLabel == null) {
        break missingId;
      }

      id = R.id.top_up_wallet_text_view1;
      TextView topUpWalletTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (topUpWalletTextView1 == null) {
        break missingId;
      }

      id = R.id.top_up_wallet_text_view1_label;
      TextView topUpWalletTextView1Label = ViewBindings.findChildViewById(rootView, id);
      if (topUpWalletTextView1Label == null) {
        break missingId;
      }

      id = R.id.top_up_wallet_text_view2;
      TextView topUpWalletTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (topUpWalletTextView2 == null) {
        break missingId;
      }

      id = R.id.top_up_wallet_text_view3;
      TextView topUpWalletTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (topUpWalletTextView3 == null) {
        break missingId;
      }

      id = R.id.top_up_wallet_text_view4;
      TextView topUpWalletTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (topUpWalletTextView4 == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The root must be a ConstraintLayout or the
      // cast throws.
      return new TopUpWalletBinding((ConstraintLayout) rootView, appToolbar);
    }
    // id holds the lookup that failed. For example, it is R.id.top_up_wallet_text_view3 when text
    // views 1 and 2 exist but 3 does not. Its full resource name follows the looked-up prefix in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.get(35568).concat(missingId));
  }
}
