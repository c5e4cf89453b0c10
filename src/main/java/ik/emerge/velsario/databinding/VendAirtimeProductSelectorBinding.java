/*
 * Binds the airtime product selector layout, whose only bound view is its MaterialCardView root,
 * so the class has no child fields. inflate loads R.layout.vend_airtime_product_selector and
 * passes the root to bind, which checks it for null and wraps it.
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

public final class VendAirtimeProductSelectorBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  private VendAirtimeProductSelectorBinding(@NonNull MaterialCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VendAirtimeProductSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VendAirtimeProductSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vend_airtime_product_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VendAirtimeProductSelectorBinding bind(@NonNull View rootView) {
    // The only failure checked is a null rootView, since there are no children to look up; it
    // throws NullPointerException with a message from StringTable.
    Objects.requireNonNull(rootView, StringTable.get(18672));

    // The cast makes a root of any type other than MaterialCardView fail with ClassCastException.
    return new VendAirtimeProductSelectorBinding((MaterialCardView) rootView);
  }
}
