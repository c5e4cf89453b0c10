/*
 * Wraps the message frame of the payment screen. bind looks up the message container and its text
 * once, and callers show or hide the container and set the text through the fields.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ik.emerge.velsario.R;

/**
 * Binds the tap-on-phone payment's status message (includeFailureMessage of activity_top_payment):
 * the container that is shown or hidden and its text.
 */
public final class TopPaymentFailureMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout messageContainer;

  @NonNull
  public final TextView tvFailureMessage;

  /**
   * Private, so bind is the only way to build one.
   */
  private TopPaymentFailureMessageBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout messageContainer, @NonNull TextView tvFailureMessage) {
    this.rootView = rootView;
    this.messageContainer = messageContainer;
    this.tvFailureMessage = tvFailureMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopPaymentFailureMessageBinding bind(@NonNull View rootView) {
    // Unlike ViewBindings.findChildViewById, findViewById also checks the root itself; the types
    // of the two results come from the constructor's parameters.
    return new TopPaymentFailureMessageBinding((FrameLayout) rootView,
        rootView.findViewById(R.id.messageContainer), rootView.findViewById(R.id.tvFailureMessage));
  }
}
