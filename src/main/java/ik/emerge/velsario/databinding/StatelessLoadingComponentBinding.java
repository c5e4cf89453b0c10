/*
 * Wraps the stateless_loading_component layout. The ConstraintLayout root is exposed twice, as
 * rootView and as statelessLoadingComponent, and a ProgressBar is looked up by id. inflate creates
 * the tree and passes its root to bind. bind casts the root, checks the one child lookup, and
 * either returns the binding or throws with the missing id's resource name.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ik.emerge.velsario.R;

import app.strings2.StringTable;

public final class StatelessLoadingComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind takes it from a cast of the root, not from an id lookup, so no
   * missing-id check ever covers it.
   */
  @NonNull
  public final ConstraintLayout statelessLoadingComponent;

  @NonNull
  public final ProgressBar statelessProgress;

  private StatelessLoadingComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout statelessLoadingComponent,
      @NonNull ProgressBar statelessProgress) {
    this.rootView = rootView;
    this.statelessLoadingComponent = statelessLoadingComponent;
    this.statelessProgress = statelessProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatelessLoadingComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatelessLoadingComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, not the parent. Attaching
    // is then done by hand only when the caller asks for it.
    View root = inflater.inflate(R.layout.stateless_loading_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatelessLoadingComponentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any id lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the NullPointerException below.
      ConstraintLayout statelessLoadingComponent = (ConstraintLayout) rootView;

      id = R.id.stateless_progress;
      ProgressBar statelessProgress = rootView.findViewById(id);
      if (statelessProgress == null) {
        // This is the only lookup that can break, so when the exception is thrown, id is always
        // R.id.stateless_progress.
        break missingId;
      }

      return new StatelessLoadingComponentBinding((ConstraintLayout) rootView,
          statelessLoadingComponent, statelessProgress);
    }
    // The missing child's resource name is appended to the StringTable entry to build the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.lookup(62410).concat(missingId));
  }
}
