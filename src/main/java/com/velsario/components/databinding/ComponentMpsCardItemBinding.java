/*
 * Inflates or wraps the component_mps_card_item layout, a CardView holding fourteen id-bound
 * children: a checkbox, a chip, four buttons, four text views, an image, a divider and two
 * ConstraintLayout Groups. Both inflate overloads pass the detached root to bind, which resolves
 * the children in a fixed order and builds the binding only when all fourteen are found. The first
 * null lookup ends the search and becomes a NullPointerException whose message ends in that view's
 * resource name. The binding holds no state beyond these final references, so callers read and
 * configure the views directly.
 */
package com.velsario.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;
import com.velsario.components.R;

import app.strings2.StringTable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ComponentMpsCardItemBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same CardView that bind received, after the
   * cast.
   */
  private final CardView rootView;

  public final CheckBox chkCartItem;

  public final Chip chpMpsCardItemBottomLabel;

  public final MaterialButton decreaseItemCount;

  public final MaterialButton ibMoreOptions;

  public final MaterialButton increaseItemCount;

  public final MaterialTextView itemCount;

  public final AppCompatImageView ivMpsCardItemImage;

  public final MaterialButton mpsCardActionButton;

  public final MaterialDivider mpsCartItemDivider;

  /**
   * ConstraintLayout Groups are helpers: setting a Group's visibility applies it to every view the
   * Group references in the layout. Each of these two fields can therefore switch a whole set of
   * views at once.
   */
  public final Group mpsCartLayout;

  public final Group mpsCatalogueItemLayout;

  public final MaterialTextView tvMpsCardItem;

  public final MaterialTextView tvMpsCardSubtitle;

  public final MaterialTextView tvMpsCartItemAmount;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ComponentMpsCardItemBinding(CardView rootView, CheckBox chkCartItem,
      Chip chpMpsCardItemBottomLabel, MaterialButton decreaseItemCount,
      MaterialButton ibMoreOptions, MaterialButton increaseItemCount,
      MaterialTextView itemCount, AppCompatImageView ivMpsCardItemImage,
      MaterialButton mpsCardActionButton, MaterialDivider mpsCartItemDivider,
      Group mpsCartLayout, Group mpsCatalogueItemLayout,
      MaterialTextView tvMpsCardItem, MaterialTextView tvMpsCardSubtitle,
      MaterialTextView tvMpsCartItemAmount) {
    this.rootView = rootView;
    this.chkCartItem = chkCartItem;
    this.chpMpsCardItemBottomLabel = chpMpsCardItemBottomLabel;
    this.decreaseItemCount = decreaseItemCount;
    this.ibMoreOptions = ibMoreOptions;
    this.increaseItemCount = increaseItemCount;
    this.itemCount = itemCount;
    this.ivMpsCardItemImage = ivMpsCardItemImage;
    this.mpsCardActionButton = mpsCardActionButton;
    this.mpsCartItemDivider = mpsCartItemDivider;
    this.mpsCartLayout = mpsCartLayout;
    this.mpsCatalogueItemLayout = mpsCatalogueItemLayout;
    this.tvMpsCardItem = tvMpsCardItem;
    this.tvMpsCardSubtitle = tvMpsCardSubtitle;
    this.tvMpsCartItemAmount = tvMpsCartItemAmount;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static ComponentMpsCardItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ComponentMpsCardItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the CardView root rather than the parent, so bind gets
    // the view it casts. The parent still provides layout params. A true attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.component_mps_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ComponentMpsCardItemBinding bind(View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // If several ids are missing, only the earliest in this order is reported. For example, with
      // both item_count and tv_mps_card_item absent, id still holds R.id.item_count when the block
      // breaks. Fixing one view can then reveal the next.
      id = R.id.chk_cart_item;
      CheckBox chkCartItem = ViewBindings.findChildViewById(rootView, id);
      if (chkCartItem == null) {
        break missingId;
      }

      id = R.id.chp_mps_card_item_bottom_label;
      Chip chpMpsCardItemBottomLabel = ViewBindings.findChildViewById(rootView, id);
      if (chpMpsCardItemBottomLabel == null) {
        break missingId;
      }

      id = R.id.decrease_item_count;
      MaterialButton decreaseItemCount = ViewBindings.findChildViewById(rootView, id);
      if (decreaseItemCount == null) {
        break missingId;
      }

      id = R.id.ib_more_options;
      MaterialButton ibMoreOptions = ViewBindings.findChildViewById(rootView, id);
      if (ibMoreOptions == null) {
        break missingId;
      }

      id = R.id.increase_item_count;
      MaterialButton increaseItemCount = ViewBindings.findChildViewById(rootView, id);
      if (increaseItemCount == null) {
        break missingId;
      }

      id = R.id.item_count;
      MaterialTextView itemCount = ViewBindings.findChildViewById(rootView, id);
      if (itemCount == null) {
        break missingId;
      }

      id = R.id.iv_mps_card_item_image;
      AppCompatImageView ivMpsCardItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMpsCardItemImage == null) {
        break missingId;
      }

      id = R.id.mps_card_action_button;
      MaterialButton mpsCardActionButton = ViewBindings.findChildViewById(rootView, id);
      if (mpsCardActionButton == null) {
        break missingId;
      }

      id = R.id.mps_cart_item_divider;
      MaterialDivider mpsCartItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (mpsCartItemDivider == null) {
        break missingId;
      }

      id = R.id.mps_cart_layout;
      Group mpsCartLayout = ViewBindings.findChildViewById(rootView, id);
      if (mpsCartLayout == null) {
        break missingId;
      }

      id = R.id.mps_catalogue_item_layout;
      Group mpsCatalogueItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (mpsCatalogueItemLayout == null) {
        break missingId;
      }

      id = R.id.tv_mps_card_item;
      MaterialTextView tvMpsCardItem = ViewBindings.findChildViewById(rootView, id);
      if (tvMpsCardItem == null) {
        break missingId;
      }

      id = R.id.tv_mps_card_subtitle;
      MaterialTextView tvMpsCardSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMpsCardSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_mps_cart_item_amount;
      MaterialTextView tvMpsCartItemAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMpsCartItemAmount == null) {
        break missingId;
      }

      // Every local passed here is non-null, because each null check above would have left the
      // block. The root cast throws ClassCastException if the layout root is not a CardView.
      return new ComponentMpsCardItemBinding((CardView) rootView, chkCartItem,
          chpMpsCardItemBottomLabel, decreaseItemCount, ibMoreOptions, increaseItemCount, itemCount,
          ivMpsCardItemImage, mpsCardActionButton, mpsCartItemDivider, mpsCartLayout,
          mpsCatalogueItemLayout, tvMpsCardItem, tvMpsCardSubtitle, tvMpsCartItemAmount);
    }
    // Only reachable through a break, so id names the missing view. getResourceName turns it into
    // the full package, type and entry name, which is appended to the StringTable prefix.
    String missingId = StringTable.get(37814).concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
