/*
 * Wraps the inflated vend-disabled layout, whose root ConstraintLayout is exposed both as rootView
 * and as root. Both inflate overloads inflate the layout unattached, add the root to the parent if
 * asked, and then call bind. bind first checks that the message and title text views exist and
 * throws a NullPointerException naming the first missing id. Only after both checks pass does it
 * build the binding from the root alone.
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

public final class VendDisabledBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind casts the one root view and passes it as
   * both arguments.
   */
  @NonNull
  public final ConstraintLayout root;

  public VendDisabledBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VendDisabledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VendDisabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards gives the same view either way; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.vend_disabled_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VendDisabledBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing
    int id;
    missingId: {
      id = R.id.tv_message;
      // Both text views are only checked for presence and are not stored; a layout missing either
      // one cannot be bound.
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // No lookup is needed here because the root itself has this id in the binding, so the cast
      // root is reused.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new VendDisabledBinding((ConstraintLayout) rootView, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only tv_title is missing, id was last set to R.id.tv_title before the break,
    // so that resource name is appended.
    throw new NullPointerException(StringTable.get(30815).concat(missingId));
  }
}
