/*
 * Gives typed access to the views of the message overlay layout: the positive button, the image,
 * the card, and the title, message and help text views. inflate builds the view tree from
 * R.layout.message_overlay_component, optionally adds it to a parent, and passes the root to bind.
 * bind looks up the six views by id in a fixed order and returns a binding only when every view is
 * found; otherwise it throws with the missing id's resource name. No values are bound here, so
 * callers set the view contents through the public fields.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ik.emerge.velsario.R;
import app.strings2.StringTable;

/**
 * The viewbinding class for the message overlay component.
 */
public final class MessageOverlayComponentBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts its argument to ConstraintLayout, so the layout root
   * must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnPositive;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final CardView parent;

  @NonNull
  public final MaterialTextView txtMessage;

  @NonNull
  public final MaterialTextView txtNeedHelp;

  @NonNull
  public final MaterialTextView txtTitle;

  private MessageOverlayComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnPositive, @NonNull AppCompatImageView image,
      @NonNull CardView parent, @NonNull MaterialTextView txtMessage,
      @NonNull MaterialTextView txtNeedHelp, @NonNull MaterialTextView txtTitle) {
    this.rootView = rootView;
    this.btnPositive = btnPositive;
    this.image = image;
    this.parent = parent;
    this.txtMessage = txtMessage;
    this.txtNeedHelp = txtNeedHelp;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageOverlayComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageOverlayComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the inflated root rather than parent.
    // attachToParent true requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.message_overlay_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageOverlayComponentBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it identifies the first view that was
    // absent.
    missingId: {
      id = R.id.btnPositive;
      MaterialButton btnPositive = rootView.findViewById(id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // This local, like the CardView field it fills, is named parent, but it is unrelated to the
      // ViewGroup parameter of inflate.
      id = R.id.parent;
      CardView parent = rootView.findViewById(id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      MaterialTextView txtMessage = rootView.findViewById(id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtNeedHelp;
      MaterialTextView txtNeedHelp = rootView.findViewById(id);
      if (txtNeedHelp == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      MaterialTextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      return new MessageOverlayComponentBinding((ConstraintLayout) rootView, btnPositive, image,
          parent, txtMessage, txtNeedHelp, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringTable entry followed by the full resource name of the missing id.
    throw new NullPointerException(StringTable.get(4466).concat(missingId));
  }
}
