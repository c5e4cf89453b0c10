/*
 * View binding for the dialog_network_responses layout, whose root is a CardView. inflate builds
 * the view tree and bind looks up each child by id in a fixed order. The first id not found stops
 * the lookup and raises a NullPointerException naming that resource; otherwise bind returns a
 * holder for all six views. No state is kept beyond these view references.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media.R;
import androidx.viewbinding.ViewBinding;

import app.strings2.StringTable;

public final class DialogNetworkResponsesBinding implements ViewBinding {
  /**
   * bind casts the view it is given to CardView, so a root of any other type fails with
   * ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView dialogImageView;

  @NonNull
  public final TextView dialogNetworkResponseBackButton;

  @NonNull
  public final ConstraintLayout dialogNetworkResponseContainerConstraintLayout;

  @NonNull
  public final TextView dialogNetworkResponseMessage;

  @NonNull
  public final TextView title;

  @NonNull
  public final View view5;

  private DialogNetworkResponsesBinding(@NonNull CardView rootView,
      @NonNull ImageView dialogImageView, @NonNull TextView dialogNetworkResponseBackButton,
      @NonNull ConstraintLayout dialogNetworkResponseContainerConstraintLayout,
      @NonNull TextView dialogNetworkResponseMessage, @NonNull TextView title, @NonNull View view5) {
    this.rootView = rootView;
    this.dialogImageView = dialogImageView;
    this.dialogNetworkResponseBackButton = dialogNetworkResponseBackButton;
    this.dialogNetworkResponseContainerConstraintLayout = dialogNetworkResponseContainerConstraintLayout;
    this.dialogNetworkResponseMessage = dialogNetworkResponseMessage;
    this.title = title;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNetworkResponsesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNetworkResponsesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, because LayoutInflater would otherwise return the parent
    // rather than the layout root that bind needs; the parent still supplies layout parameters.
    View root = inflater.inflate(ik.emerge.velsario.R.layout.dialog_network_responses, parent, false);
    if (attachToParent) {
      // The root is added by hand only when the caller asks for it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNetworkResponsesBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the missing view.
    int id;
    // Any break leaves this labeled block and falls to the error path below; the normal path
    // returns from inside the block.
    missingId: {
      id = ik.emerge.velsario.R.id.dialog_image_view;
      ImageView dialogImageView = (ImageView) rootView.findViewById(id);
      if (dialogImageView == null) {
        break missingId;
      }

      id = ik.emerge.velsario.R.id.dialog_network_response_back_button;
      TextView dialogNetworkResponseBackButton = (TextView) rootView.findViewById(id);
      if (dialogNetworkResponseBackButton == null) {
        break missingId;
      }

      id = ik.emerge.velsario.R.id.dialog_network_response_container_constraint_layout;
      ConstraintLayout dialogNetworkResponseContainerConstraintLayout = (ConstraintLayout) rootView.findViewById(id);
      if (dialogNetworkResponseContainerConstraintLayout == null) {
        break missingId;
      }

      id = ik.emerge.velsario.R.id.dialog_network_response_message;
      TextView dialogNetworkResponseMessage = (TextView) rootView.findViewById(id);
      if (dialogNetworkResponseMessage == null) {
        break missingId;
      }

      // This id comes from the imported androidx.media R class, not from the app's own R class.
      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = ik.emerge.velsario.R.id.view5;
      // view5 is kept as a plain View, so no cast is applied.
      View view5 = rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }

      return new DialogNetworkResponsesBinding((CardView) rootView, dialogImageView,
          dialogNetworkResponseBackButton, dialogNetworkResponseContainerConstraintLayout,
          dialogNetworkResponseMessage, title, view5);
    }
    // getResourceName returns the full package:type/entry name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is text looked up from StringTable with the resource name appended.
    throw new NullPointerException(StringTable.lookup(47308).concat(missingId));
  }
}
