/*
 * Wraps the custom_sell_button_active layout, whose root is a MaterialCardView and which has no
 * child views bound by id. inflate builds that tree and hands it to bind. bind only checks that a
 * view was given and casts it, so the binding holds nothing but the root.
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

public final class CustomSellButtonActiveBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  private CustomSellButtonActiveBinding(@NonNull MaterialCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSellButtonActiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSellButtonActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the card itself rather than the parent, which the cast in bind needs.
    View root = inflater.inflate(R.layout.custom_sell_button_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSellButtonActiveBinding bind(@NonNull View rootView) {
    // Throws NullPointerException, with a StringTable message, when rootView is null. With no
    // child ids to look up, this is the only check bind makes.
    Objects.requireNonNull(rootView, StringTable.lookup(54746));

    // The cast throws ClassCastException when the given view is not a MaterialCardView.
    return new CustomSellButtonActiveBinding((MaterialCardView) rootView);
  }
}
