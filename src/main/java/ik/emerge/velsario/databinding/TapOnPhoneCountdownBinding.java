/*
 * Exposes the tap_on_phone_countdown layout as typed fields: a CircleProgressBar under
 * R.id.progress_countdown and a TextView under R.id.txt_countdown, both inside a ConstraintLayout
 * root. inflate produces the tree and passes the root to bind. bind looks up the children in a
 * fixed order, so the first one missing is the one reported.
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

import ik.emerge.velsario.R;
import ik.emerge.velsario.base.ui.views.CircleProgressBar;

import app.strings2.StringTable;

public final class TapOnPhoneCountdownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's CircleProgressBar, so the view under R.id.progress_countdown must be that
   * class. findViewById's generic return is assigned without an explicit check.
   */
  @NonNull
  public final CircleProgressBar progressCountdown;

  @NonNull
  public final TextView txtCountdown;

  private TapOnPhoneCountdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleProgressBar progressCountdown, @NonNull TextView txtCountdown) {
    this.rootView = rootView;
    this.progressCountdown = progressCountdown;
    this.txtCountdown = txtCountdown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TapOnPhoneCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TapOnPhoneCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout parameters only. attachToRoot false keeps the returned view
    // as the layout root that bind must receive.
    View root = inflater.inflate(R.layout.tap_on_phone_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TapOnPhoneCountdownBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run progress_countdown first, then txt_countdown. If both are absent, id holds
    // R.id.progress_countdown at the throw, because the first break skips the second assignment.
    missingId: {
      id = R.id.progress_countdown;
      CircleProgressBar progressCountdown = rootView.findViewById(id);
      if (progressCountdown == null) {
        break missingId;
      }

      id = R.id.txt_countdown;
      TextView txtCountdown = rootView.findViewById(id);
      if (txtCountdown == null) {
        break missingId;
      }

      return new TapOnPhoneCountdownBinding((ConstraintLayout) rootView, progressCountdown,
          txtCountdown);
    }
    // Appends the missing id's resource name to the StringTable entry as the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.lookup(52648).concat(missingId));
  }
}
