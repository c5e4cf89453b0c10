/*
 * Binds the calculator_checkout_button_component layout, whose root is a CardView. inflate
 * produces the tree, and bind checks six child ids in a fixed order before it builds the binding.
 * The root view is stored twice, as rootView and as basketCard, because bind casts the same root
 * for both. A missing child stops the lookup at once and throws a NullPointerException carrying
 * that child's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ik.emerge.velsario.R;
import app.strings2.StringTable;

public final class CalculatorCheckoutButtonBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * This is the same object as rootView, because bind assigns the cast root to both fields.
   */
  @NonNull
  public final CardView basketCard;

  @NonNull
  public final MaterialTextView chargeCheckoutText;

  @NonNull
  public final AppCompatImageView chargeIcon;

  @NonNull
  public final ConstraintLayout checkoutIcon;

  @NonNull
  public final TextView txtItemCount;

  public CalculatorCheckoutButtonBinding(@NonNull CardView rootView,
      @NonNull CardView basketCard, @NonNull MaterialTextView chargeCheckoutText,
      @NonNull AppCompatImageView chargeIcon, @NonNull ConstraintLayout checkoutIcon,
      @NonNull TextView txtItemCount) {
    this.rootView = rootView;
    this.basketCard = basketCard;
    this.chargeCheckoutText = chargeCheckoutText;
    this.chargeIcon = chargeIcon;
    this.checkoutIcon = checkoutIcon;
    this.txtItemCount = txtItemCount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CalculatorCheckoutButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated unattached and added by hand only when asked, so the returned binding
   * wraps the inflated root rather than the parent. A null parent with attachToParent true fails
   * inside addView.
   */
  @NonNull
  public static CalculatorCheckoutButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calculator_checkout_button_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalculatorCheckoutButtonBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id for the error below.
    int id;
    // Lookups run basket_icon, charge_checkout_text, charge_icon, checkout_icon, ll_checkout, then
    // txt_item_count. All six must exist, and the first absent one in this order is the id
    // reported.
    missingId: {
      id = R.id.basket_icon;
      AppCompatImageView basketIcon = ViewBindings.findChildViewById(rootView, id);
      if (basketIcon == null) {
        break missingId;
      }

      // The root itself serves as basketCard. This cast throws ClassCastException if the layout
      // root is not a CardView, and that happens before any missing-id error for the later
      // lookups.
      CardView basketCard = (CardView) rootView;

      id = R.id.charge_checkout_text;
      MaterialTextView chargeCheckoutText = ViewBindings.findChildViewById(rootView, id);
      if (chargeCheckoutText == null) {
        break missingId;
      }

      id = R.id.charge_icon;
      AppCompatImageView chargeIcon = ViewBindings.findChildViewById(rootView, id);
      if (chargeIcon == null) {
        break missingId;
      }

      id = R.id.checkout_icon;
      ConstraintLayout checkoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkoutIcon == null) {
        break missingId;
      }

      id = R.id.ll_checkout;
      LinearLayoutCompat llCheckout = ViewBindings.findChildViewById(rootView, id);
      if (llCheckout == null) {
        break missingId;
      }

      id = R.id.txt_item_count;
      TextView txtItemCount = ViewBindings.findChildViewById(rootView, id);
      if (txtItemCount == null) {
        break missingId;
      }

      return new CalculatorCheckoutButtonBinding((CardView) rootView, basketCard,
          chargeCheckoutText, chargeIcon, checkoutIcon, txtItemCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The error text is StringTable entry 45091 with the missing resource name appended.
    throw new NullPointerException(StringTable.get(45091).concat(missingId));
  }
}
