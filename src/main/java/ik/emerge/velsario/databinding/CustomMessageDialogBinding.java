/*
 * Binds the custom_message_dialog layout, whose root is a CardView, to nine typed child views.
 * inflate builds the view tree and passes its root to bind. bind finds each child by id, in the
 * order the fields are declared, and creates the binding only if all nine are present. Otherwise
 * it throws a NullPointerException naming the first id it could not find.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import ik.emerge.velsario.R;

import app.strings2.StringTable;

public final class CustomMessageDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView close;

  /**
   * This CardView is nested inside the CardView root, so it and getRoot() are different views.
   */
  @NonNull
  public final CardView highlightContainer;

  @NonNull
  public final TextView highlightMessage;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView message;

  /**
   * negative and positive are looked up as MaterialButton. A plain Button under either id would
   * fail the cast in bind.
   */
  @NonNull
  public final MaterialButton negative;

  @NonNull
  public final MaterialButton positive;

  @NonNull
  public final TextView subMessage;

  @NonNull
  public final TextView title;

  private CustomMessageDialogBinding(@NonNull CardView rootView, @NonNull ImageView close,
      @NonNull CardView highlightContainer, @NonNull TextView highlightMessage,
      @NonNull ImageView icon, @NonNull TextView message, @NonNull MaterialButton negative,
      @NonNull MaterialButton positive, @NonNull TextView subMessage, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.highlightContainer = highlightContainer;
    this.highlightMessage = highlightMessage;
    this.icon = icon;
    this.message = message;
    this.negative = negative;
    this.positive = positive;
    this.subMessage = subMessage;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller decides where the card is
    // shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the CardView root itself, which bind needs, rather than
    // the parent.
    View root = inflater.inflate(R.layout.custom_message_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMessageDialogBinding bind(@NonNull View rootView) {
    // The first view that is not found is reported by its resource name.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.highlightContainer;
      CardView highlightContainer = rootView.findViewById(id);
      if (highlightContainer == null) {
        break missingId;
      }

      id = R.id.highlightMessage;
      TextView highlightMessage = rootView.findViewById(id);
      if (highlightMessage == null) {
        break missingId;
      }

      // For example, if close, highlightContainer and highlightMessage exist but icon does not,
      // the fourth lookup sets id to R.id.icon and gets null. The exception then names icon, and
      // the last five lookups never run.
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.negative;
      MaterialButton negative = rootView.findViewById(id);
      if (negative == null) {
        break missingId;
      }

      id = R.id.positive;
      MaterialButton positive = rootView.findViewById(id);
      if (positive == null) {
        break missingId;
      }

      id = R.id.subMessage;
      TextView subMessage = rootView.findViewById(id);
      if (subMessage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast requires the layout's root to be a
      // CardView.
      return new CustomMessageDialogBinding((CardView) rootView, close, highlightContainer,
          highlightMessage, icon, message, negative, positive, subMessage, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Uses its own StringTable entry as the message prefix and appends the full resource name of
    // the missing id.
    throw new NullPointerException(StringTable.lookup(20605).concat(missingId));
  }
}
