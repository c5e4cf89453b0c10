/*
 * Binds the network_connection_component layout, whose ConstraintLayout root holds an icon and a
 * message text. inflate creates the tree detached, optionally adds it to the given parent, and
 * calls bind. bind looks up the icon and then the message, and fails on the first one that is
 * absent with a NullPointerException naming its resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings2.StringTable;
import ik.emerge.velsario.R;

public final class NetworkConnectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView cnxnIcon;

  @NonNull
  public final TextView cnxnMessage;

  @NonNull
  public final ConstraintLayout wrapper;

  public NetworkConnectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cnxnIcon, @NonNull TextView cnxnMessage,
      @NonNull ConstraintLayout wrapper) {
    this.rootView = rootView;
    this.cnxnIcon = cnxnIcon;
    this.cnxnMessage = cnxnMessage;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so that the view is attached by addView below; attachToParent
    // true with a null parent throws there.
    View root = inflater.inflate(R.layout.network_connection_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkConnectionBinding bind(@NonNull View rootView) {
    // on a missing view the block is left with id set to that view's id
    int id;
    missingId: {
      id = R.id.cnxn_icon;
      ImageView cnxnIcon = ViewBindings.findChildViewById(rootView, id);
      if (cnxnIcon == null) {
        break missingId;
      }

      id = R.id.cnxn_msg;
      TextView cnxnMessage = ViewBindings.findChildViewById(rootView, id);
      if (cnxnMessage == null) {
        break missingId;
      }

      // wrapper is the root itself, so wrapper and rootView are one view.
      ConstraintLayout wrapper = (ConstraintLayout) rootView;

      return new NetworkConnectionBinding((ConstraintLayout) rootView, cnxnIcon, cnxnMessage,
          wrapper);
    }
    // id still holds the id that failed. For example, it is cnxn_msg if the icon was found but the
    // message was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.get(14396).concat(missingId));
  }
}
