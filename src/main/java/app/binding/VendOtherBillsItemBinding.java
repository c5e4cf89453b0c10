/*
 * View binding for the vend_other_bills_item layout, whose root view is also the only bound card,
 * so rootView and card refer to the same VendCustomCard. bind performs no child lookups.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ik.emerge.velsario.R;
import ik.emerge.velsario.vend.modules.utilities.ui.components.VendCustomCard;
import app.strings2.StringTable;

public final class VendOtherBillsItemBinding implements ViewBinding {
  @NonNull
  public final VendCustomCard rootView;

  @NonNull
  public final VendCustomCard card;

  public VendOtherBillsItemBinding(@NonNull VendCustomCard rootView,
      @NonNull VendCustomCard card) {
    this.rootView = rootView;
    this.card = card;
  }

  @Override
  @NonNull
  public VendCustomCard getRoot() {
    return rootView;
  }

  @NonNull
  public static VendOtherBillsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VendOtherBillsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added to parent only if asked, in which case parent must be
    // non-null.
    View root = inflater.inflate(R.layout.vend_other_bills_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VendOtherBillsItemBinding bind(@NonNull View rootView) {
    // With no child ids to look up, the only check is that a view was supplied.
    if (rootView == null) {
      throw new NullPointerException(StringTable.get(33394));
    }

    // Throws ClassCastException if the root is not a VendCustomCard.
    VendCustomCard card = (VendCustomCard) rootView;

    return new VendOtherBillsItemBinding((VendCustomCard) rootView, card);
  }
}
