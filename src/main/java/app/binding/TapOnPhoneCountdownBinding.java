/*
 * Wraps the tap_on_phone_countdown layout using AndroidX view binding, exposing a circular
 * progress view and a countdown text view. inflate inflates without attaching, optionally adds the
 * root to the parent, and then calls bind. bind finds both child views by id and throws if either
 * is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ik.emerge.velsario.R;
import ik.emerge.velsario.base.ui.views.CircleProgressBar;
import app.strings2.StringTable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TapOnPhoneCountdownBinding implements ViewBinding {

  public final ConstraintLayout rootView;

  public final CircleProgressBar progressCountdown;

  public final TextView txtCountdown;

  public TapOnPhoneCountdownBinding(
    ConstraintLayout rootView,
    CircleProgressBar progressCountdown,
    TextView txtCountdown) {
    this.rootView = rootView;
    this.progressCountdown = progressCountdown;
    this.txtCountdown = txtCountdown;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static TapOnPhoneCountdownBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TapOnPhoneCountdownBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the root receives the parent's layout parameters without
    // being attached. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.tap_on_phone_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return TapOnPhoneCountdownBinding.bind(root);
  }

  public static TapOnPhoneCountdownBinding bind(View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id already set to the missing view's id.
    // The message below then names that view, for example txtCountdown if only the progress view
    // was found.
    missingId: {
      id = R.id.progressCountdown;
      CircleProgressBar progressCountdown = ViewBindings.findChildViewById(rootView, id);
      if (progressCountdown == null) {
        break missingId;
      }

      id = R.id.txtCountdown;
      TextView txtCountdown = ViewBindings.findChildViewById(rootView, id);
      if (txtCountdown == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout, or this cast throws.
      return new TapOnPhoneCountdownBinding((ConstraintLayout) rootView, progressCountdown,
          txtCountdown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.get(20264).concat(missingId));
  }
}
