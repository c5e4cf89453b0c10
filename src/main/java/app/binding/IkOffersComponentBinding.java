/*
 * Binds the ik_offers_component layout with view binding and keeps the root LinearLayout and the
 * offers RecyclerView. inflate creates the view tree and hands its root to bind. bind looks up the
 * children by id and throws a NullPointerException naming the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import ik.emerge.velsario.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings2.StringTable;

public final class IkOffersComponentBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView offersRecyclerView;

  public IkOffersComponentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView offersRecyclerView) {
    this.rootView = rootView;
    this.offersRecyclerView = offersRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IkOffersComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IkOffersComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; it is added to parent only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.ik_offers_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IkOffersComponentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ik_offers_items_recycler_view;
      // The cast throws ClassCastException if the view under this id is not a RecyclerView.
      RecyclerView offersRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (offersRecyclerView == null) {
        break missingId;
      }

      id = R.id.ik_offers_title_text_view;
      // The title view must be present for bind to succeed, although only the RecyclerView is
      // stored in the result.
      MaterialTextView ikOffersTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (ikOffersTitle == null) {
        break missingId;
      }

      return new IkOffersComponentBinding((LinearLayout) rootView, offersRecyclerView);
    }
    // The message is the StringTable entry for key 11955 followed by the missing resource name.
    // For example, when only the title is absent, the name ends in id/ik_offers_title_text_view.
    String missingId = StringTable.getString(11955).concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
