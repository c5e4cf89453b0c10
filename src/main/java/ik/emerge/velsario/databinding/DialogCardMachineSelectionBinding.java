/*
 * Binds a layout whose root is a ConstraintLayout and exposes two Buttons, an ImageView, a
 * LinearLayout and a TextView. Inflation always goes through the three-argument inflate, which
 * passes the root to bind, and bind can also be called on a view inflated elsewhere. Every exposed
 * view is checked for null before the private constructor runs, so all fields are non-null after
 * construction.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.strings2.StringTable;

public final class DialogCardMachineSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final ImageView ivDeviceType;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final TextView tvTitle;

  private DialogCardMachineSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNo, @NonNull Button btnYes, @NonNull ImageView ivDeviceType,
      @NonNull LinearLayout layoutButtons, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.ivDeviceType = ivDeviceType;
    this.layoutButtons = layoutButtons;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCardMachineSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, which works only because attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCardMachineSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is passed only for layout parameters; this returns the inflated view
    // itself, not the parent.
    View root = inflater.inflate(2131558571, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCardMachineSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in constructor parameter order, so when several views are absent only the first
    // missing one, starting with btnNo, is reported.
    missingId: {
      id = 2131362000;
      Button btnNo = rootView.findViewById(id);
      if (btnNo == null) {
        break missingId;
      }

      id = 2131362020;
      Button btnYes = rootView.findViewById(id);
      if (btnYes == null) {
        break missingId;
      }

      id = 2131362707;
      ImageView ivDeviceType = rootView.findViewById(id);
      if (ivDeviceType == null) {
        break missingId;
      }

      id = 2131362757;
      LinearLayout layoutButtons = rootView.findViewById(id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = 2131363637;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the root itself is a ConstraintLayout; another root type throws
      // ClassCastException here even when all children exist.
      return new DialogCardMachineSelectionBinding((ConstraintLayout) rootView, btnNo, btnYes,
          ivDeviceType, layoutButtons, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.lookup(6771).concat(missingId));
  }
}
