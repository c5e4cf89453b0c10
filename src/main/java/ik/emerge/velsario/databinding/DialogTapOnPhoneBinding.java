/*
 * View binding for the dialog_tap_on_phone layout, rooted at a ConstraintLayout with an image, a
 * message and a title. inflate creates the tree and bind resolves the three children by id in
 * order. The first id that is missing aborts bind with a NullPointerException naming that
 * resource.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.R;

import app.strings2.StringTable;

public final class DialogTapOnPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  private DialogTapOnPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView message, @NonNull TextView title) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTapOnPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTapOnPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so bind gets the layout root; the parent receives it afterwards
    // only when attachToParent is true.
    View root = inflater.inflate(ik.emerge.velsario.R.layout.dialog_tap_on_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTapOnPhoneBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return to the error path, with id left at the failing lookup.
    missingId: {
      id = ik.emerge.velsario.R.id.image_view;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // The message id is taken from the imported com.airbnb.lottie R class.
      id = R.id.message;
      TextView message = (TextView) rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      // The title id is taken from the androidx.media R class, written here by its full name.
      id = androidx.media.R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout.
      return new DialogTapOnPhoneBinding((ConstraintLayout) rootView, imageView, message, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view by appending its resource name to text looked up from StringTable.
    throw new NullPointerException(StringTable.lookup(9283).concat(missingId));
  }
}
