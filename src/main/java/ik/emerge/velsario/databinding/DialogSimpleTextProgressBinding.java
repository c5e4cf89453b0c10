/*
 * View binding for the dialog_simple_text_progress layout: a CardView root holding one TextView.
 * inflate builds the tree and hands its root to bind, which finds the TextView by id and throws a
 * NullPointerException naming the id if it is absent.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import app.strings2.StringTable;

public final class DialogSimpleTextProgressBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView progressMessage;

  private DialogSimpleTextProgressBinding(@NonNull CardView rootView,
      @NonNull TextView progressMessage) {
    this.rootView = rootView;
    this.progressMessage = progressMessage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSimpleTextProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSimpleTextProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so bind receives the CardView root, then attaches it manually
    // when requested.
    View root = inflater.inflate(ik.emerge.velsario.R.layout.dialog_simple_text_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSimpleTextProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ik.emerge.velsario.R.id.progress_message;
      // The only lookup, so progress_message is always the id reported on failure.
      TextView progressMessage = (TextView) rootView.findViewById(id);
      if (progressMessage == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a CardView.
      return new DialogSimpleTextProgressBinding((CardView) rootView, progressMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is StringTable text with the resource name of the missing id appended.
    throw new NullPointerException(StringTable.lookup(51074).concat(missingId));
  }
}
