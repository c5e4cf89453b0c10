/*
 * Wraps the about_device_item layout. The inflate methods build the view tree and pass it to bind,
 * which looks up the state and title TextViews by id and stores them, with the ConstraintLayout
 * root, in final fields. If either child is absent, bind throws a NullPointerException that names
 * the missing resource, so a caller gets either a complete binding or an exception.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ik.emerge.velsario.R;
import app.strings2.StringTable;

public final class AboutDeviceItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView title;

  public AboutDeviceItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView state,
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

  /**
   * The layout is inflated with attachToParent false, so the layout's own root is returned and
   * parent only supplies layout params. The view is then added by hand. When attachToParent is
   * true, parent must be non-null or addView throws.
   */
  @NonNull
  public static AboutDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.about_device_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutDeviceItemBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id for the error below.
    int id;
    // Ids are checked in the order state, then title, so if both are absent only R.id.state is
    // named in the error.
    missingId: {
      id = R.id.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new AboutDeviceItemBinding((ConstraintLayout) rootView, state, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is StringTable entry 19441 followed by the resource name that getResourceName
    // returns for the failed id.
    throw new NullPointerException(StringTable.get(19441).concat(missingId));
  }
}
