/*
 * Wraps the custom_sell_button_inactive layout, whose root is a MaterialCardView with no child
 * views bound by id. inflate builds the tree and passes it to bind. bind rejects a null view,
 * casts the root, and keeps that single reference.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import ik.emerge.velsario.R;

import java.util.Objects;

import app.strings2.StringTable;

public final class CustomSellButtonInactiveBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  private CustomSellButtonInactiveBinding(@NonNull MaterialCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSellButtonInactiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and with no parent, so the caller must add getRoot() to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSellButtonInactiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the card itself. With attaching left to inflate, the parent
    // would come back instead and the cast in bind would fail.
    View root = inflater.inflate(R.layout.custom_sell_button_inactive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSellButtonInactiveBinding bind(@NonNull View rootView) {
    // A null rootView throws NullPointerException here, with a message from its own StringTable
    // entry. No child lookups follow.
    Objects.requireNonNull(rootView, StringTable.lookup(44957));

    // Requires the view to be a MaterialCardView, and otherwise throws ClassCastException.
    return new CustomSellButtonInactiveBinding((MaterialCardView) rootView);
  }
}
