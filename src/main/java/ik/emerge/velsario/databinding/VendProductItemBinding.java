/*
 * Wraps a layout whose root is itself a VendProductItemView, so binding needs no child lookups.
 * inflate builds the view and optionally attaches it, then bind casts the root and stores it
 * twice.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ik.emerge.velsario.R;
import ik.emerge.velsario.widgets.VendProductItemView;

import app.strings2.StringTable;

public final class VendProductItemBinding implements ViewBinding {
  @NonNull
  private final VendProductItemView rootView;

  @NonNull
  public final VendProductItemView vendProductItem;

  private VendProductItemBinding(@NonNull VendProductItemView rootView,
      @NonNull VendProductItemView vendProductItem) {
    this.rootView = rootView;
    this.vendProductItem = vendProductItem;
  }

  @Override
  @NonNull
  public VendProductItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static VendProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VendProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vend_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VendProductItemBinding bind(@NonNull View rootView) {
    // An explicit null check, so a null root throws with a StringTable message only and no
    // resource name, unlike the id-based errors elsewhere.
    if (rootView == null) {
      throw new NullPointerException(StringTable.lookup(20131));
    }

    // A root that is not a VendProductItemView throws ClassCastException here.
    VendProductItemView vendProductItem = (VendProductItemView) rootView;

    // Both fields hold the same object, so getRoot and vendProductItem are interchangeable.
    return new VendProductItemBinding((VendProductItemView) rootView, vendProductItem);
  }
}
