/*
 * Inflates or binds the vend_prepaid_basket_count_component layout and keeps a typed reference to
 * its basket icon next to the root ConstraintLayout. Both inflate overloads go through bind. bind
 * does the one id lookup and throws a NullPointerException naming that id if the icon is absent.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ik.emerge.velsario.R;

import app.strings2.StringTable;

public final class VendPrepaidBasketCountComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView vendBasketIcon;

  private VendPrepaidBasketCountComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView vendBasketIcon) {
    this.rootView = rootView;
    this.vendBasketIcon = vendBasketIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VendPrepaidBasketCountComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VendPrepaidBasketCountComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can make matching layout params; attaching is done
    // by the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.vend_prepaid_basket_count_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VendPrepaidBasketCountComponentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.vend_basket_icon;
      ImageView vendBasketIcon = rootView.findViewById(id);
      if (vendBasketIcon == null) {
        break missingId;
      }

      // Reached only when the icon was found; the root is cast rather than looked up, so a root of
      // another type throws ClassCastException here.
      return new VendPrepaidBasketCountComponentBinding((ConstraintLayout) rootView, vendBasketIcon);
    }
    // Reached only through the break; id still holds the icon's id, so the message is the
    // StringTable prefix followed by that id's full resource name.
    String missingId = StringTable.get(68760).concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
