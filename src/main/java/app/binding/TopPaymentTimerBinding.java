/*
 * Wraps the countdown row of the payment screen: bind finds the progress bar and the seconds text
 * once, and callers update both through the fields.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ik.emerge.velsario.R;

/**
 * Binds the tap-on-phone payment's countdown (includeTimer of activity_top_payment): the progress
 * bar and the seconds left.
 */
public final class TopPaymentTimerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbInnerTimer;

  @NonNull
  public final TextView tvTimerText;

  /**
   * Private, so instances come only from bind.
   */
  private TopPaymentTimerBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar pbInnerTimer,
      @NonNull TextView tvTimerText) {
    this.rootView = rootView;
    this.pbInnerTimer = pbInnerTimer;
    this.tvTimerText = tvTimerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopPaymentTimerBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayout or the cast throws ClassCastException; the types of the
    // children come from the constructor's parameters.
    return new TopPaymentTimerBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.pbInnerTimer), rootView.findViewById(R.id.tvTimerText));
  }
}
