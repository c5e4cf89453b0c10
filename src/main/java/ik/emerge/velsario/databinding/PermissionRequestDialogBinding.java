/*
 * A view binding for the permission_request_dialog layout, holding its LinearLayout root and two
 * buttons. Both inflate overloads inflate the layout and finish in bind. bind looks up each button
 * by id and builds the object only when both are found. Otherwise it throws with the resource name
 * of the first id that came back empty.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ik.emerge.velsario.R;

import app.strings2.StringTable;

/**
 * Final and without data binding: nothing is observed or rebound, and the fields are plain
 * lookups.
 */
public final class PermissionRequestDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPermissionNo;

  @NonNull
  public final Button btnPermissionYes;

  private PermissionRequestDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnPermissionNo, @NonNull Button btnPermissionYes) {
    this.rootView = rootView;
    this.btnPermissionNo = btnPermissionNo;
    this.btnPermissionYes = btnPermissionYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionRequestDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout parameters until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionRequestDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // parameters here.
    View root = inflater.inflate(R.layout.permission_request_dialog, parent, false);
    if (attachToParent) {
      // The view is added to the parent separately, after the parent's layout parameters are
      // already on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionRequestDialogBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported.
    int id;
    // Each failed lookup breaks out of this block, leaving id at the id that failed; reaching the
    // constructor call means both buttons were found.
    missingId: {
      id = R.id.btnPermissionNo;
      Button btnPermissionNo = rootView.findViewById(id);
      if (btnPermissionNo == null) {
        break missingId;
      }

      id = R.id.btnPermissionYes;
      Button btnPermissionYes = rootView.findViewById(id);
      if (btnPermissionYes == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or it throws ClassCastException.
      return new PermissionRequestDialogBinding((LinearLayout) rootView, btnPermissionNo,
          btnPermissionYes);
    }
    // When both buttons are absent, the name reported is btnPermissionNo's, because it is looked
    // up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.lookup(1936).concat(missingId));
  }
}
