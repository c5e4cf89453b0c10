/*
 * Binds the custom_progress_ui layout, whose root is a CardView, to six typed child views. inflate
 * builds the view tree and passes its root to bind. bind looks up each child by id and constructs
 * the binding only when all six are found. The first id that is missing stops the lookups and is
 * named in a NullPointerException.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ik.emerge.velsario.R;

import app.strings2.StringTable;

/**
 * Final, with a private constructor, so each instance comes from bind and holds only non-null
 * views.
 */
public final class CustomProgressUiBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutHeader;

  /**
   * Bound from R.id.dialog_network_response_container_constraint_layout. The field name is that
   * snake-case id joined into camelCase.
   */
  @NonNull
  public final ConstraintLayout dialogNetworkResponseContainerConstraintLayout;

  @NonNull
  public final TextView heading;

  @NonNull
  public final TextView message;

  /**
   * Held as a ProgressBar, so the view under R.id.progressBar must be a ProgressBar or a subclass
   * of it.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView subHeading;

  private CustomProgressUiBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout constraintLayoutHeader,
      @NonNull ConstraintLayout dialogNetworkResponseContainerConstraintLayout,
      @NonNull TextView heading, @NonNull TextView message, @NonNull ProgressBar progressBar,
      @NonNull TextView subHeading) {
    this.rootView = rootView;
    this.constraintLayoutHeader = constraintLayoutHeader;
    this.dialogNetworkResponseContainerConstraintLayout = dialogNetworkResponseContainerConstraintLayout;
    this.heading = heading;
    this.message = message;
    this.progressBar = progressBar;
    this.subHeading = subHeading;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomProgressUiBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching. The caller must place
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomProgressUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the CardView root itself, not the parent, which keeps
    // the cast in bind valid.
    View root = inflater.inflate(R.layout.custom_progress_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomProgressUiBinding bind(@NonNull View rootView) {
    // The first view that is not found is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block with id set to the missing view's id, and control
    // skips straight to the throw.
    missingId: {
      id = R.id.constraintLayoutHeader;
      ConstraintLayout constraintLayoutHeader = rootView.findViewById(id);
      if (constraintLayoutHeader == null) {
        break missingId;
      }

      // This is the only id here in snake case. A typo in the layout would surface here as a
      // thrown exception, not as a compile error.
      id = R.id.dialog_network_response_container_constraint_layout;
      ConstraintLayout dialogNetworkResponseContainerConstraintLayout = rootView.findViewById(id);
      if (dialogNetworkResponseContainerConstraintLayout == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = rootView.findViewById(id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.subHeading;
      TextView subHeading = rootView.findViewById(id);
      if (subHeading == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView, and any other root throws
      // ClassCastException.
      return new CustomProgressUiBinding((CardView) rootView, constraintLayoutHeader,
          dialogNetworkResponseContainerConstraintLayout, heading, message, progressBar, subHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name of the failing id is appended to a StringTable prefix, so the error points
    // to the exact missing view.
    throw new NullPointerException(StringTable.lookup(5597).concat(missingId));
  }
}
