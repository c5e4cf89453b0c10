/*
 * Holds direct references to the six views of the list_item_transaction_adjust layout: three text
 * views, a minus and a plus image, and a central LinearLayout. Inflating passes the new root
 * straight to bind, which finds each child by id in a fixed order and throws if one is absent.
 * Once built, the object only exposes those references and the RelativeLayout root.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ik.emerge.velsario.R;
import app.strings2.StringTable;

public final class ListItemTransactionAdjustBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView liTransaAmount;

  @NonNull
  public final ImageView liTransaButtonMinus;

  @NonNull
  public final ImageView liTransaButtonPlus;

  @NonNull
  public final TextView liTransaDesc;

  @NonNull
  public final LinearLayout liTransaLayoutCenter;

  @NonNull
  public final TextView liTransaQuantity;

  private ListItemTransactionAdjustBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView liTransaAmount, @NonNull ImageView liTransaButtonMinus,
      @NonNull ImageView liTransaButtonPlus, @NonNull TextView liTransaDesc,
      @NonNull LinearLayout liTransaLayoutCenter, @NonNull TextView liTransaQuantity) {
    this.rootView = rootView;
    this.liTransaAmount = liTransaAmount;
    this.liTransaButtonMinus = liTransaButtonMinus;
    this.liTransaButtonPlus = liTransaButtonPlus;
    this.liTransaDesc = liTransaDesc;
    this.liTransaLayoutCenter = liTransaLayoutCenter;
    this.liTransaQuantity = liTransaQuantity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTransactionAdjustBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTransactionAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the row the parent's layout params
    // while returning the row itself, which is the view bind must search.
    View root = inflater.inflate(R.layout.list_item_transaction_adjust, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTransactionAdjustBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves it naming the first missing view; for
    // example, if liTransaButtonPlus is absent, the search stops there and the last three views
    // are not looked up.
    missingId: {
      id = R.id.liTransaAmount;
      TextView liTransaAmount = rootView.findViewById(R.id.liTransaAmount);
      if (liTransaAmount == null) {
        break missingId;
      }

      id = R.id.liTransaButtonMinus;
      ImageView liTransaButtonMinus = rootView.findViewById(R.id.liTransaButtonMinus);
      if (liTransaButtonMinus == null) {
        break missingId;
      }

      id = R.id.liTransaButtonPlus;
      ImageView liTransaButtonPlus = rootView.findViewById(R.id.liTransaButtonPlus);
      if (liTransaButtonPlus == null) {
        break missingId;
      }

      id = R.id.liTransaDesc;
      TextView liTransaDesc = rootView.findViewById(R.id.liTransaDesc);
      if (liTransaDesc == null) {
        break missingId;
      }

      id = R.id.liTransaLayoutCenter;
      LinearLayout liTransaLayoutCenter = rootView.findViewById(R.id.liTransaLayoutCenter);
      if (liTransaLayoutCenter == null) {
        break missingId;
      }

      id = R.id.liTransaQuantity;
      TextView liTransaQuantity = rootView.findViewById(R.id.liTransaQuantity);
      if (liTransaQuantity == null) {
        break missingId;
      }

      // Reached only when all six views were found; the cast requires the root to be a
      // RelativeLayout, otherwise ClassCastException is thrown here.
      return new ListItemTransactionAdjustBinding((RelativeLayout) rootView, liTransaAmount,
          liTransaButtonMinus, liTransaButtonPlus, liTransaDesc, liTransaLayoutCenter,
          liTransaQuantity);
    }
    // The resource name of the missing id is added to the end of a message from the string table
    // and thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.get(8833).concat(missingId));
  }
}
