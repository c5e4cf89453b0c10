/*
 * Builds a typed holder for a small dialog layout whose root is a RelativeLayout holding two
 * ImageViews and a TextView. The inflate overloads read the layout and then defer to bind. bind
 * checks the three ids in order and returns the holder only if all three are found; otherwise it
 * throws an exception naming the missing one.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ik.emerge.velsario.R;

import app.strings2.StringTable;

public final class IconDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconDialogImage;

  @NonNull
  public final ImageView iconDialogProgressImage;

  @NonNull
  public final TextView iconDialogText;

  private IconDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconDialogImage,
      @NonNull ImageView iconDialogProgressImage, @NonNull TextView iconDialogText) {
    // The three child references and the root are fixed at construction and never reassigned.
    this.rootView = rootView;
    this.iconDialogImage = iconDialogImage;
    this.iconDialogProgressImage = iconDialogProgressImage;
    this.iconDialogText = iconDialogText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached and without parent layout params; the caller adds getRoot() where
    // it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root, which bind needs;
    // the parent only supplies layout params.
    View root = inflater.inflate(2131558611, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, reported if that view is missing
    int id;
    // Each break carries control past the return to the throw, with id still set to the view just
    // sought.
    missingId: {
      id = R.id.icon_dialog_image;
      ImageView iconDialogImage = (ImageView) rootView.findViewById(id);
      if (iconDialogImage == null) {
        break missingId;
      }

      id = R.id.icon_dialog_progress_image;
      ImageView iconDialogProgressImage = (ImageView) rootView.findViewById(id);
      if (iconDialogProgressImage == null) {
        break missingId;
      }

      id = R.id.icon_dialog_text;
      TextView iconDialogText = (TextView) rootView.findViewById(id);
      if (iconDialogText == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException, even when
      // all three children exist.
      return new IconDialogBinding((RelativeLayout) rootView, iconDialogImage,
          iconDialogProgressImage, iconDialogText);
    }
    // For example, if icon_dialog_text is missing, the exception text ends with that id's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.get(21002).concat(missingId));
  }
}
