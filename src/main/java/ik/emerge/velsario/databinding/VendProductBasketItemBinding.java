/*
 * Binds one basket row of the vending flow: a ConstraintLayout root holding a delete area, two
 * linear layouts, a product icon inside a card, a title, add and remove images, a count text and
 * two plain views. Callers inflate the row, usually against a list parent, and bind resolves all
 * eleven children by id before an instance exists. A missing child aborts bind with a
 * NullPointerException that names the first absent id in lookup order. Every field of a returned
 * instance is therefore non-null.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import ik.emerge.velsario.R;

import app.strings2.StringTable;

public final class VendProductBasketItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A LinearLayout under ik_item_delete; a view of another class with that id makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout ikItemDelete;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final ImageView prodIcon;

  @NonNull
  public final MaterialCardView prodIconCard;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ImageView vendAddBasketItem;

  @NonNull
  public final TextView vendBasketItemCount;

  @NonNull
  public final ImageView vendRemoveBasketItem;

  /**
   * view6 and view7 are typed as plain View, so any view class under those ids passes the lookup.
   */
  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  private VendProductBasketItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout ikItemDelete, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout linearLayout4, @NonNull ImageView prodIcon,
      @NonNull MaterialCardView prodIconCard, @NonNull TextView titleTextView,
      @NonNull ImageView vendAddBasketItem, @NonNull TextView vendBasketItemCount,
      @NonNull ImageView vendRemoveBasketItem, @NonNull View view6, @NonNull View view7) {
    this.rootView = rootView;
    this.ikItemDelete = ikItemDelete;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.prodIcon = prodIcon;
    this.prodIconCard = prodIconCard;
    this.titleTextView = titleTextView;
    this.vendAddBasketItem = vendAddBasketItem;
    this.vendBasketItemCount = vendBasketItemCount;
    this.vendRemoveBasketItem = vendRemoveBasketItem;
    this.view6 = view6;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VendProductBasketItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row without a parent and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VendProductBasketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the list parent here gives the row the parent's layout params, while false leaves
    // adding the row to the caller or the attach branch below.
    View root = inflater.inflate(R.layout.vend_product_basket_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VendProductBasketItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Lookup order is fixed; the first null found decides which id the error names, so with both
      // view6 and view7 absent, only view6 is reported.
      id = R.id.ik_item_delete;
      LinearLayout ikItemDelete = rootView.findViewById(id);
      if (ikItemDelete == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = rootView.findViewById(id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.prod_icon;
      ImageView prodIcon = rootView.findViewById(id);
      if (prodIcon == null) {
        break missingId;
      }

      id = R.id.prod_icon_card;
      MaterialCardView prodIconCard = rootView.findViewById(id);
      if (prodIconCard == null) {
        break missingId;
      }

      // title_text_view must resolve to a TextView, since the local's type sets the cast applied
      // to the found view.
      id = R.id.title_text_view;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.vend_add_basket_item;
      ImageView vendAddBasketItem = rootView.findViewById(id);
      if (vendAddBasketItem == null) {
        break missingId;
      }

      // The count text sits between the add and remove images in lookup order, so a missing count
      // is reported only if vend_add_basket_item was found.
      id = R.id.vend_basket_item_count;
      TextView vendBasketItemCount = rootView.findViewById(id);
      if (vendBasketItemCount == null) {
        break missingId;
      }

      id = R.id.vend_remove_basket_item;
      ImageView vendRemoveBasketItem = rootView.findViewById(id);
      if (vendRemoveBasketItem == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = rootView.findViewById(id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view7;
      // view7 is the last lookup, so once it passes, the construction below always runs.
      View view7 = rootView.findViewById(id);
      if (view7 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout at this point, so a row whose root is another layout
      // fails after all eleven lookups.
      return new VendProductBasketItemBinding((ConstraintLayout) rootView, ikItemDelete,
          linearLayout3, linearLayout4, prodIcon, prodIconCard, titleTextView, vendAddBasketItem,
          vendBasketItemCount, vendRemoveBasketItem, view6, view7);
    }
    // id holds the absent id; its resource name is appended to the StringTable message for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.lookup(68276).concat(missingId));
  }
}
