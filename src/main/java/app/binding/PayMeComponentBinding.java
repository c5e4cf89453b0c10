/*
 * Binds the pay_me_component layout: a LinearLayout root whose recycler view is kept as
 * itemsRecyclerView. bind looks up the recycler view and then a title text view, and throws with
 * the name of the first missing id; the title must be present but is not stored. inflate inflates
 * without attaching, adds the view to the parent on request and delegates to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ik.emerge.velsario.R;
import app.strings2.StringTable;

public final class PayMeComponentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView itemsRecyclerView;

  public PayMeComponentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView itemsRecyclerView) {
    this.rootView = rootView;
    this.itemsRecyclerView = itemsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayMeComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayMeComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the call returns the inflated LinearLayout itself; a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.pay_me_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayMeComponentBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.pay_me_items_recycler_view;
      RecyclerView itemsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemsRecyclerView == null) {
        break missingId;
      }

      id = R.id.pay_me_title_text_view;
      MaterialTextView payMeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (payMeTitleTextView == null) {
        break missingId;
      }

      // The cast requires the root view passed to bind to be a LinearLayout.
      return new PayMeComponentBinding((LinearLayout) rootView, itemsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringTable entry plus the missing id's resource name, for example the
    // title id when only the recycler view was found.
    throw new NullPointerException(StringTable.get(46851).concat(missingId));
  }
}
