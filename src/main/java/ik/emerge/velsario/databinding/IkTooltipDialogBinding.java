/*
 * Wraps the root of a tooltip layout that needs no child references, so the holder carries only
 * its ConstraintLayout root. The inflate overloads read layout 2131558613 and call bind, which
 * checks only that the view is non-null and of the root type.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import app.strings2.StringTable;

public final class IkTooltipDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private IkTooltipDialogBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IkTooltipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IkTooltipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558613, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IkTooltipDialogBinding bind(@NonNull View rootView) {
    // Rejects a null view with a NullPointerException carrying StringTable entry 28521 as its
    // message, before the cast below.
    Objects.requireNonNull(rootView, StringTable.get(28521));

    // No children are looked up, so any non-null ConstraintLayout is accepted whatever its
    // contents; another view type throws ClassCastException.
    return new IkTooltipDialogBinding((ConstraintLayout) rootView);
  }
}
