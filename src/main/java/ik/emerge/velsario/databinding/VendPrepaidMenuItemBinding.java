/*
 * Inflates or binds the vend_prepaid_menu_item layout and collects typed references to its named
 * views, among them image views, nested ConstraintLayouts, a MaterialCardView, a TextView and a
 * RecyclerView. Both inflate overloads go through bind. bind searches the root's subtree once per
 * id and keeps the results in final fields. menuItem is the root itself, not a looked-up child. A
 * missing view stops bind with a NullPointerException naming the first id not found.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import ik.emerge.velsario.R;

import app.strings2.StringTable;

public final class VendPrepaidMenuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arroImageview;

  @NonNull
  public final ConstraintLayout expandableLayout;

  @NonNull
  public final ConstraintLayout iconContainer;

  @NonNull
  public final TextView itemTv;

  @NonNull
  public final RecyclerView menuContent;

  /**
   * Filled by casting the root rather than by an id lookup, so menuItem and rootView are the same
   * view.
   */
  @NonNull
  public final ConstraintLayout menuItem;

  @NonNull
  public final ConstraintLayout menuLabel;

  @NonNull
  public final ImageView prodIcon;

  @NonNull
  public final MaterialCardView prodIconCard;

  @NonNull
  public final ImageView prodIconSelect;

  private VendPrepaidMenuItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arroImageview, @NonNull ConstraintLayout expandableLayout,
      @NonNull ConstraintLayout iconContainer, @NonNull TextView itemTv,
      @NonNull RecyclerView menuContent, @NonNull ConstraintLayout menuItem,
      @NonNull ConstraintLayout menuLabel, @NonNull ImageView prodIcon,
      @NonNull MaterialCardView prodIconCard, @NonNull ImageView prodIconSelect) {
    this.rootView = rootView;
    this.arroImageview = arroImageview;
    this.expandableLayout = expandableLayout;
    this.iconContainer = iconContainer;
    this.itemTv = itemTv;
    this.menuContent = menuContent;
    this.menuItem = menuItem;
    this.menuLabel = menuLabel;
    this.prodIcon = prodIcon;
    this.prodIconCard = prodIconCard;
    this.prodIconSelect = prodIconSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VendPrepaidMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VendPrepaidMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here; the addView below attaches the view and requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.vend_prepaid_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VendPrepaidMenuItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The ids are searched one after another in field order; each sets id first, so a break leaves
    // id naming the first missing view, and the views after it are never searched.
    missingId: {
      id = R.id.arro_imageview;
      ImageView arroImageview = rootView.findViewById(id);
      if (arroImageview == null) {
        break missingId;
      }

      id = R.id.expandable_layout;
      ConstraintLayout expandableLayout = rootView.findViewById(id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.icon_container;
      ConstraintLayout iconContainer = rootView.findViewById(id);
      if (iconContainer == null) {
        break missingId;
      }

      id = R.id.item_tv;
      TextView itemTv = rootView.findViewById(id);
      if (itemTv == null) {
        break missingId;
      }

      id = R.id.menu_content;
      RecyclerView menuContent = rootView.findViewById(id);
      if (menuContent == null) {
        break missingId;
      }

      // Not guarded by an id check: the root fills menuItem directly, and a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout menuItem = (ConstraintLayout) rootView;

      id = R.id.menu_label;
      ConstraintLayout menuLabel = rootView.findViewById(id);
      if (menuLabel == null) {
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

      id = R.id.prod_icon_select;
      ImageView prodIconSelect = rootView.findViewById(id);
      if (prodIconSelect == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so each field handed to the constructor is
      // non-null, matching its @NonNull annotation.
      return new VendPrepaidMenuItemBinding((ConstraintLayout) rootView, arroImageview,
          expandableLayout, iconContainer, itemTv, menuContent, menuItem, menuLabel, prodIcon,
          prodIconCard, prodIconSelect);
    }
    // Example: if prod_icon is absent, the lookups up to menu_label succeed and id becomes
    // R.id.prod_icon. The null check then breaks, and the message is the StringTable prefix
    // followed by that id's resource name.
    String missingId = StringTable.get(66855).concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
