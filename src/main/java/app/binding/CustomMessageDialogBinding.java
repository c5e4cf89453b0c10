/*
 * Binds custom_message_dialog, a CardView whose children include a close icon, a highlighted
 * message in its own card, title and message texts, and positive and negative MaterialButtons.
 * bind finds all nine children by id in a fixed order and builds the binding only when each is
 * present. The first absent id is named in a thrown NullPointerException. The inflate overloads
 * create the view tree and then hand it to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ik.emerge.velsario.R;
import app.strings2.StringTable;

public final class CustomMessageDialogBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView close;

  /**
   * A second CardView found by id inside the root, separate from rootView.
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
   * negative and positive share the MaterialButton type, so only the constructor's argument order
   * keeps them apart.
   */
  @NonNull
  public final MaterialButton negative;

  @NonNull
  public final MaterialButton positive;

  @NonNull
  public final TextView subMessage;

  @NonNull
  public final TextView title;

  public CustomMessageDialogBinding(@NonNull CardView rootView, @NonNull ImageView close,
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
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout params during inflation. Attaching is a separate addView call
   * made only when attachToParent is true.
   */
  @NonNull
  public static CustomMessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_message_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMessageDialogBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id for the error below.
    int id;
    // Nine ids are checked in sequence. If, for example, icon and title are both missing, the
    // error names icon because it is looked up first.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.highlight_container;
      CardView highlightContainer = ViewBindings.findChildViewById(rootView, id);
      if (highlightContainer == null) {
        break missingId;
      }

      id = R.id.highlight_message;
      TextView highlightMessage = ViewBindings.findChildViewById(rootView, id);
      if (highlightMessage == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.negative;
      MaterialButton negative = ViewBindings.findChildViewById(rootView, id);
      if (negative == null) {
        break missingId;
      }

      id = R.id.positive;
      MaterialButton positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      id = R.id.sub_message;
      TextView subMessage = ViewBindings.findChildViewById(rootView, id);
      if (subMessage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Several arguments share a type (TextView, ImageView, MaterialButton), so a reordering here
      // would compile but would bind the wrong views.
      return new CustomMessageDialogBinding((CardView) rootView, close, highlightContainer,
          highlightMessage, icon, message, negative, positive, subMessage, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The error message is StringTable entry 45950 plus the missing resource name.
    throw new NullPointerException(StringTable.get(45950).concat(missingId));
  }
}
