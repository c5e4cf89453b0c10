/*
 * Binds one row of an environment-selection list. Both inflate overloads load
 * R.layout.environment_selection_item and pass the root to bind. bind looks up four child views by
 * id and stores them, with the root, in an immutable holder. It checks the views in a fixed order
 * and fails on the first one that is absent, so a layout without envDesc throws with that id.
 * Callers keep the returned object and read its public fields instead of calling findViewById
 * again.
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

import com.airbnb.lottie.LottieAnimationView;

import ik.emerge.velsario.R;

import app.strings2.StringTable;

public final class EnvironmentSelectionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView envCurrent;

  @NonNull
  public final TextView envDesc;

  @NonNull
  public final LottieAnimationView envIcon;

  @NonNull
  public final TextView envTitle;

  @NonNull
  public final ConstraintLayout environmentSelectionItem;

  private EnvironmentSelectionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView envCurrent, @NonNull TextView envDesc,
      @NonNull LottieAnimationView envIcon, @NonNull TextView envTitle,
      @NonNull ConstraintLayout environmentSelectionItem) {
    this.rootView = rootView;
    this.envCurrent = envCurrent;
    this.envDesc = envDesc;
    this.envIcon = envIcon;
    this.envTitle = envTitle;
    this.environmentSelectionItem = environmentSelectionItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnvironmentSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnvironmentSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so root is the inflated view itself rather than the parent,
    // while a non-null parent still supplies layout params. If attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.environment_selection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnvironmentSelectionItemBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    missingId: {
      id = R.id.envCurrent;
      // id is set before each lookup so that after a break it still holds the id that failed; a
      // missing envIcon leaves id at R.id.envIcon.
      ImageView envCurrent = (ImageView) rootView.findViewById(id);
      if (envCurrent == null) {
        break missingId;
      }

      id = R.id.envDesc;
      TextView envDesc = (TextView) rootView.findViewById(id);
      if (envDesc == null) {
        break missingId;
      }

      id = R.id.envIcon;
      LottieAnimationView envIcon = (LottieAnimationView) rootView.findViewById(id);
      if (envIcon == null) {
        break missingId;
      }

      id = R.id.envTitle;
      TextView envTitle = (TextView) rootView.findViewById(id);
      if (envTitle == null) {
        break missingId;
      }

      // The root doubles as the environmentSelectionItem field, so both fields point at the same
      // object. A root that is not a ConstraintLayout throws ClassCastException here instead of
      // the missing-id exception.
      ConstraintLayout environmentSelectionItem = (ConstraintLayout) rootView;

      return new EnvironmentSelectionItemBinding((ConstraintLayout) rootView, envCurrent, envDesc,
          envIcon, envTitle, environmentSelectionItem);
    }
    // getResourceName gives the full package:type/entry name, which is appended to a prefix taken
    // from the string table.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.lookup(1581).concat(missingId));
  }
}
