/*
 * Gives typed access to the statefull_loading_component layout: a MaterialCardView found under
 * R.id.loading and a TextView under R.id.progress_message, held beside the ConstraintLayout root.
 * Both inflate overloads build the view tree and hand its root to bind. bind checks every child
 * and either returns a complete binding or throws, so callers never receive a binding with a null
 * view field.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import ik.emerge.velsario.R;

import app.strings2.StringTable;

public final class StatefullLoadingComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView loading;

  @NonNull
  public final TextView progressMessage;

  private StatefullLoadingComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView loading, @NonNull TextView progressMessage) {
    this.rootView = rootView;
    this.loading = loading;
    this.progressMessage = progressMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatefullLoadingComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatefullLoadingComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout parameters. With attachToRoot false the
    // inflater returns the layout's own root rather than the parent, so bind receives the right
    // view, and the explicit addView does the attaching.
    View root = inflater.inflate(R.layout.statefull_loading_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatefullLoadingComponentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first child that
    // was not found. For example, if loading is present but progress_message is absent, id holds
    // R.id.progress_message when the labelled block exits.
    missingId: {
      id = R.id.loading;
      MaterialCardView loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.progress_message;
      TextView progressMessage = rootView.findViewById(id);
      if (progressMessage == null) {
        break missingId;
      }

      return new StatefullLoadingComponentBinding((ConstraintLayout) rootView, loading,
          progressMessage);
    }
    // Reached only through a break. The resource name of the missing id is appended to the
    // StringTable entry, and the result becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.lookup(45324).concat(missingId));
  }
}
