/*
 * Wraps the views of the prepaid basket layout: a charge button, two text actions and the cart
 * RecyclerView. Both inflate overloads inflate R.layout.prepaid_basket_component and pass the root
 * to bind. bind looks up the four children by id and fails with the missing id's name if any is
 * absent. The root is stored twice, as rootView and as prepaidBasketLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ik.emerge.velsario.R;
import app.strings2.StringTable;

public final class PrepaidBasketBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialButton chargeButton;

  public final TextView vendAddAnotherProduct;

  public final TextView vendClearAllProducts;

  public final RecyclerView vendPrepaidCartList;

  /**
   * Same object as rootView; bind passes the cast root for both.
   */
  public final ConstraintLayout prepaidBasketLayout;

  public PrepaidBasketBinding(ConstraintLayout rootView,
      MaterialButton chargeButton, TextView vendAddAnotherProduct,
      TextView vendClearAllProducts, RecyclerView vendPrepaidCartList,
      ConstraintLayout prepaidBasketLayout) {
    this.rootView = rootView;
    this.chargeButton = chargeButton;
    this.vendAddAnotherProduct = vendAddAnotherProduct;
    this.vendClearAllProducts = vendClearAllProducts;
    this.vendPrepaidCartList = vendPrepaidCartList;
    this.prepaidBasketLayout = prepaidBasketLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static PrepaidBasketBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PrepaidBasketBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflated root take layout params from parent while
    // inflate still returns the root itself. The view is added only when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.prepaid_basket_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PrepaidBasketBinding bind(View rootView) {
    // Assigned before each lookup, so after an early break it names the first missing child;
    // charge_button is checked first.
    int id;
    missingId: {
      id = R.id.charge_button;
      MaterialButton chargeButton = ViewBindings.findChildViewById(rootView, id);
      if (chargeButton == null) {
        break missingId;
      }

      id = R.id.vend_add_another_product;
      TextView vendAddAnotherProduct = ViewBindings.findChildViewById(rootView, id);
      if (vendAddAnotherProduct == null) {
        break missingId;
      }

      id = R.id.vend_clear_all_products;
      TextView vendClearAllProducts = ViewBindings.findChildViewById(rootView, id);
      if (vendClearAllProducts == null) {
        break missingId;
      }

      id = R.id.vend_prepaid_cart_list;
      RecyclerView vendPrepaidCartList = ViewBindings.findChildViewById(rootView, id);
      if (vendPrepaidCartList == null) {
        break missingId;
      }

      return new PrepaidBasketBinding((ConstraintLayout) rootView, chargeButton,
          vendAddAnotherProduct, vendClearAllProducts, vendPrepaidCartList,
          (ConstraintLayout) rootView);
    }
    // The resource name of that id is appended to a StringTable message prefix and thrown as
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.get(20997).concat(missingId));
  }
}
