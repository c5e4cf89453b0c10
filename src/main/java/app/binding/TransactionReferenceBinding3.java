/*
 * Binds the transaction_reference_ui_component layout, a ConstraintLayout root with a checkout
 * button, a reference text field, a character count, a skip text and a total. bind checks eight
 * child ids in a fixed order and stores five of them; the other three must exist but are not kept.
 * The first id not found stops the chain and is reported by resource name in a
 * NullPointerException. The order of the lookups therefore decides which name appears when several
 * views are missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import app.strings2.StringTable;
import ik.emerge.velsario.R;

public final class TransactionReferenceBinding3 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnTransCheckout;

  @NonNull
  public final TextView numberOfCharacters;

  @NonNull
  public final EditText referenceField;

  @NonNull
  public final TextView skipButton;

  @NonNull
  public final TextView totalAmount;

  public TransactionReferenceBinding3(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnTransCheckout, @NonNull TextView numberOfCharacters,
      @NonNull EditText referenceField, @NonNull TextView skipButton,
      @NonNull TextView totalAmount) {
    this.rootView = rootView;
    this.btnTransCheckout = btnTransCheckout;
    this.numberOfCharacters = numberOfCharacters;
    this.referenceField = referenceField;
    this.skipButton = skipButton;
    this.totalAmount = totalAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionReferenceBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionReferenceBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachToParent true then adds the view with addView and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.transaction_reference_ui_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionReferenceBinding3 bind(@NonNull View rootView) {
    // on a missing view the block is left with id set to that view's id
    int id;
    missingId: {
      id = R.id.btn_trans_checkout;
      MaterialButton btnTransCheckout = ViewBindings.findChildViewById(rootView, id);
      if (btnTransCheckout == null) {
        break missingId;
      }

      // The label must exist for bind to succeed, but it is not stored in the binding.
      id = R.id.max_number_of_characters_label;
      TextView maxNumberOfCharactersLabel = ViewBindings.findChildViewById(rootView, id);
      if (maxNumberOfCharactersLabel == null) {
        break missingId;
      }

      id = R.id.number_of_character;
      TextView numberOfCharacters = ViewBindings.findChildViewById(rootView, id);
      if (numberOfCharacters == null) {
        break missingId;
      }

      id = R.id.reference_field;
      // findChildViewById is generic, so the assignment casts; a view with this id that is not an
      // EditText throws ClassCastException.
      EditText referenceField = ViewBindings.findChildViewById(rootView, id);
      if (referenceField == null) {
        break missingId;
      }

      // The names differ: skipButton is R.id.skip, and totalAmount below is R.id.total.
      id = R.id.skip;
      TextView skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      // title and top_trip are checked like the label and are likewise not kept.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_trip;
      ConstraintLayout topTrip = ViewBindings.findChildViewById(rootView, id);
      if (topTrip == null) {
        break missingId;
      }

      id = R.id.total;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      // The root cast needs the layout's root to be a ConstraintLayout.
      return new TransactionReferenceBinding3((ConstraintLayout) rootView, btnTransCheckout,
          numberOfCharacters, referenceField, skipButton, totalAmount);
    }
    // For example, if both the checkout button and the reference field are absent, id is still
    // btn_trans_checkout here, so only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.get(14350).concat(missingId));
  }
}
