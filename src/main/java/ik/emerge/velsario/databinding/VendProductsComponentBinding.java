/*
 * Wraps the views of the vend_products_component layout in typed fields. inflate loads the layout
 * and passes its root to bind. bind looks up each child by id and either builds the holder or
 * throws for the first one that is missing. The root must be a ConstraintLayout and is reachable
 * both through getRoot and the vendProductsComponent field. Callers then read the card, the
 * RecyclerView and the two TextViews straight from the public final fields, so no lookup is
 * repeated after binding.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import ik.emerge.velsario.R;

import app.strings2.StringTable;

public final class VendProductsComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView vendProductsCard;

  @NonNull
  public final ConstraintLayout vendProductsComponent;

  @NonNull
  public final RecyclerView vendProductsLists;

  @NonNull
  public final TextView vendProductsTerms;

  @NonNull
  public final TextView vendProductsTitle;

  private VendProductsComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView vendProductsCard,
      @NonNull ConstraintLayout vendProductsComponent, @NonNull RecyclerView vendProductsLists,
      @NonNull TextView vendProductsTerms, @NonNull TextView vendProductsTitle) {
    this.rootView = rootView;
    this.vendProductsCard = vendProductsCard;
    this.vendProductsComponent = vendProductsComponent;
    this.vendProductsLists = vendProductsLists;
    this.vendProductsTerms = vendProductsTerms;
    this.vendProductsTitle = vendProductsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VendProductsComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params, and the caller must add it to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VendProductsComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the inflater returns the layout root
    // rather than the parent and bind always receives the layout root. The parent only supplies
    // layout params here, and attaching happens through addView below, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.vend_products_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VendProductsComponentBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. After a break it still names the view that was not found, and
    // the error below reports that view.
    int id;
    missingId: {
      id = R.id.vend_products_card;
      MaterialCardView vendProductsCard = rootView.findViewById(id);
      if (vendProductsCard == null) {
        break missingId;
      }

      // The root itself serves as this field. The cast throws ClassCastException if the root is
      // not a ConstraintLayout, but only after the card was found.
      ConstraintLayout vendProductsComponent = (ConstraintLayout) rootView;

      id = R.id.vend_products_lists;
      RecyclerView vendProductsLists = rootView.findViewById(id);
      if (vendProductsLists == null) {
        break missingId;
      }

      id = R.id.vend_products_terms;
      TextView vendProductsTerms = rootView.findViewById(id);
      if (vendProductsTerms == null) {
        break missingId;
      }

      id = R.id.vend_products_title;
      TextView vendProductsTitle = rootView.findViewById(id);
      if (vendProductsTitle == null) {
        break missingId;
      }

      return new VendProductsComponentBinding((ConstraintLayout) rootView, vendProductsCard,
          vendProductsComponent, vendProductsLists, vendProductsTerms, vendProductsTitle);
    }
    // Reached only through a break. It turns the failing id into its resource name, so a missing
    // vend_products_title is reported by that entry's name, appended to the text returned by
    // StringTable.lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.lookup(63546).concat(missingId));
  }
}
