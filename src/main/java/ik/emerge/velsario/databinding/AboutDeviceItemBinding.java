/*
 * Gives typed access to a two-TextView row, with fields state and title, under a ConstraintLayout
 * root. Both inflate overloads inflate the layout detached, optionally add it to the parent, then
 * pass the root to bind. bind looks up each child by id and, at the first one not found, throws a
 * NullPointerException naming that id.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media.R;
import androidx.viewbinding.ViewBinding;

import app.strings2.StringTable;

public final class AboutDeviceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView title;

  private AboutDeviceItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView state,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.state = state;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false, so addView below is the only place it joins
    // the parent; a true attachToParent with a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(2131558428, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutDeviceItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that failed,
      // which the message after the block turns into a resource name.
      id = 2131363400;
      TextView state = rootView.findViewById(2131363400);
      if (state == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a root of any other type throws
      // ClassCastException.
      return new AboutDeviceItemBinding((ConstraintLayout) rootView, state, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.get(475).concat(missingId));
  }
}
