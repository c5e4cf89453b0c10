/*
 * Wraps one reusable, non-cancelable Android dialog that shows a network result as a title,
 * message, image and button label. The constructor inflates the layout once and keeps references
 * to its views. Each show method fills only the views it takes, then shows the dialog. A tap
 * anywhere on the container goes to the listener, which must call dismiss itself.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ik.emerge.velsario.R;

public final class NetworkResponseDialog {
    public final TextView backButton;
    public final Dialog dialog;
    public final ImageView imageView;
    public final DialogConfirmListener listener;
    public final TextView messageView;
    public final TextView titleView;

    public NetworkResponseDialog(Context context, DialogConfirmListener listener) {
        this.listener = listener;
        Dialog dialog = new Dialog(context);
        this.dialog = dialog;
        // Feature 1 is Window.FEATURE_NO_TITLE, so no title bar is drawn; it has to be requested
        // before setContentView.
        dialog.requestWindowFeature(1);
        this.dialog.setContentView(R.layout.dialog_network_responses);
        if (this.dialog.getWindow() != null) {
            // A transparent window background lets the layout draw its own shape without the
            // default frame behind it.
            this.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        // Back presses and taps outside do not close it, so it closes only through dismiss().
        this.dialog.setCancelable(false);
        this.backButton = (TextView) this.dialog.findViewById(R.id.dialog_network_response_back_button);
        this.messageView = (TextView) this.dialog.findViewById(R.id.dialog_network_response_message);
        this.imageView = (ImageView) this.dialog.findViewById(R.id.dialog_imageView);
        this.titleView = (TextView) this.dialog.findViewById(R.id.title);
        ((ConstraintLayout) this.dialog.findViewById(R.id.dialog_network_response_container_constraint_layout)).setOnClickListener(v -> this.listener.onConfirm());
    }

    public void dismiss() {
        this.dialog.dismiss();
    }

    public boolean isShowing() {
        return this.dialog.isShowing();
    }

    /**
     * Sets all four views. The other show methods leave unset views as they were, so showMessage
     * after showAll still shows the earlier title, image and button text.
     */
    public void showAll(String title, String message, String buttonText, Drawable drawable) {
        this.titleView.setText(title);
        this.messageView.setText(message);
        this.backButton.setText(buttonText);
        this.imageView.setImageDrawable(drawable);
        this.dialog.show();
    }

    public void showImageMessage(Drawable drawable, String message) {
        this.imageView.setImageDrawable(drawable);
        this.messageView.setText(message);
        this.dialog.show();
    }

    public void showImageMessageButton(Drawable drawable, String message, String buttonText) {
        this.backButton.setText(buttonText);
        this.imageView.setImageDrawable(drawable);
        this.messageView.setText(message);
        this.dialog.show();
    }

    public void showMessage(String message) {
        this.messageView.setText(message);
        this.dialog.show();
    }

    public void showMessageButton(String message, String buttonText) {
        this.backButton.setText(buttonText);
        this.messageView.setText(message);
        this.dialog.show();
    }
}
