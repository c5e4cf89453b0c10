/*
 * Holds direct references to the three text views of the list_item_header_transaction_adjust
 * layout, a RelativeLayout row showing a description, quantity and amount. Callers either inflate
 * the layout, which then passes the new root to bind, or call bind on an existing root; bind looks
 * up each child by id and fails fast if any is absent. The resulting object has no mutable state
 * beyond the view references.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ik.emerge.velsario.R;
import app.strings2.StringTable;

public final class ListItemHeaderTransactionAdjustBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView liTransaAmount;

  @NonNull
  public final TextView liTransaDesc;

  @NonNull
  public final TextView liTransaQuantity;

  private ListItemHeaderTransactionAdjustBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView liTransaAmount, @NonNull TextView liTransaDesc,
      @NonNull TextView liTransaQuantity) {
    this.rootView = rootView;
    this.liTransaAmount = liTransaAmount;
    this.liTransaDesc = liTransaDesc;
    this.liTransaQuantity = liTransaQuantity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHeaderTransactionAdjustBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHeaderTransactionAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against the parent with attachToRoot false so it gets the parent's
    // layout params but is returned itself; inflating with true would return the parent, and bind
    // would then search the wrong root.
    View root = inflater.inflate(R.layout.list_item_header_transaction_adjust, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHeaderTransactionAdjustBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id in id, so breaking out of this labeled block leaves id
    // naming the first view that was not found; for example, if liTransaDesc is absent, id holds
    // R.id.liTransaDesc and liTransaQuantity is never searched.
    missingId: {
      id = R.id.liTransaAmount;
      TextView liTransaAmount = rootView.findViewById(R.id.liTransaAmount);
      if (liTransaAmount == null) {
        break missingId;
      }

      id = R.id.liTransaDesc;
      TextView liTransaDesc = rootView.findViewById(R.id.liTransaDesc);
      if (liTransaDesc == null) {
        break missingId;
      }

      id = R.id.liTransaQuantity;
      TextView liTransaQuantity = rootView.findViewById(R.id.liTransaQuantity);
      if (liTransaQuantity == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so passing a view of another type throws
      // ClassCastException rather than the missing-view error below.
      return new ListItemHeaderTransactionAdjustBinding((RelativeLayout) rootView, liTransaAmount,
          liTransaDesc, liTransaQuantity);
    }
    // The numeric id is turned into its resource name so the exception message can say which view
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.get(22656).concat(missingId));
  }
}
