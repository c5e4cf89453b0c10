/*
 * Wraps the transaction reference layout: inflate loads
 * R.layout.transaction_reference_ui_component and hands the new root to bind. bind looks up eight
 * child views by id and stores them in public final fields that callers use directly, and it can
 * also be called alone on a view inflated elsewhere. A lookup that returns null stops binding at
 * once and ends in a NullPointerException naming the missing id, so a returned instance has every
 * field set.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import ik.emerge.velsario.R;

import app.strings2.StringTable;

public final class TransactionReferenceUiComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnTransCheckout;

  @NonNull
  public final TextView maxNumberOfCharactersLabel;

  @NonNull
  public final TextView numberOfCharacter;

  @NonNull
  public final EditText referenceField;

  @NonNull
  public final TextView skip;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout topTrip;

  @NonNull
  public final TextView total;

  private TransactionReferenceUiComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnTransCheckout, @NonNull TextView maxNumberOfCharactersLabel,
      @NonNull TextView numberOfCharacter, @NonNull EditText referenceField,
      @NonNull TextView skip, @NonNull TextView title, @NonNull ConstraintLayout topTrip,
      @NonNull TextView total) {
    this.rootView = rootView;
    this.btnTransCheckout = btnTransCheckout;
    this.maxNumberOfCharactersLabel = maxNumberOfCharactersLabel;
    this.numberOfCharacter = numberOfCharacter;
    this.referenceField = referenceField;
    this.skip = skip;
    this.title = title;
    this.topTrip = topTrip;
    this.total = total;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionReferenceUiComponentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is left
    // detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionReferenceUiComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than parent, while a
    // non-null parent still supplies layout params; attaching is done by hand below so bind
    // receives that root. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.transaction_reference_ui_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionReferenceUiComponentBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    // The labeled block lets each failed lookup jump to the throw below with id still holding the
    // id that failed; only a pass through every lookup reaches the return.
    missingId: {
      id = R.id.btnTransCheckout;
      MaterialButton btnTransCheckout = rootView.findViewById(id);
      if (btnTransCheckout == null) {
        break missingId;
      }

      id = R.id.maxNumberOfCharactersLabel;
      TextView maxNumberOfCharactersLabel = rootView.findViewById(id);
      if (maxNumberOfCharactersLabel == null) {
        break missingId;
      }

      id = R.id.numberOfCharacter;
      TextView numberOfCharacter = rootView.findViewById(id);
      if (numberOfCharacter == null) {
        break missingId;
      }

      id = R.id.referenceField;
      EditText referenceField = rootView.findViewById(id);
      if (referenceField == null) {
        break missingId;
      }

      id = R.id.skip;
      TextView skip = rootView.findViewById(id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topTrip;
      ConstraintLayout topTrip = rootView.findViewById(id);
      if (topTrip == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a root of another type fails with
      // ClassCastException after all the children were found.
      return new TransactionReferenceUiComponentBinding((ConstraintLayout) rootView,
          btnTransCheckout, maxNumberOfCharactersLabel, numberOfCharacter, referenceField, skip,
          title, topTrip, total);
    }
    // getResourceName turns the numeric id into a readable name such as package:id/referenceField
    // when referenceField was the missing view; the exception message is a StringTable prefix
    // joined with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.get(60969).concat(missingId));
  }
}
