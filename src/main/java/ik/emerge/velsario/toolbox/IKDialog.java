package ik.emerge.velsario.toolbox;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import ik.emerge.velsario.toolbox.R;

/**
 *
 * Dialog used to implement IK's style dialog.
 *
 */

public class IKDialog {

    /**
     * One Dialog is built per instance and reused by every show overload, so text or an image set
     * by an earlier call stays until it is overwritten.
     */
    private Dialog ikDialog;
    private IiKDialogClickListener mIiKDialogClickListener;
    private TextView dismissTextView, mMessageTextView, titleTextView;
    private ImageView dialogImageView;

    /**
     * Instantiates a new Ik dialog.
     *
     * @param context               the context
     * @param iiKDialogClickListener the interface Listens for clicks on the root view, like a listener for a button
     */
    public IKDialog(final Context context, final IiKDialogClickListener iiKDialogClickListener) {
        this.mIiKDialogClickListener = iiKDialogClickListener;
        ikDialog = new Dialog(context);
        // Must come before setContentView, since window features cannot be requested once content
        // is set.
        ikDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ikDialog.setContentView(R.layout.ik_dialog_layout);
        // The window can be null, so the transparent background is applied only when one exists,
        // which lets the layout's own shape show.
        if (ikDialog.getWindow() != null) {
            ikDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Back and outside touches cannot close the dialog; it closes only through dismiss().
        ikDialog.setCancelable(false);
        dismissTextView = ikDialog.findViewById(R.id.ikCloseDialogButton);
        mMessageTextView = ikDialog.findViewById(R.id.ikDialogMessageTextView);
        dialogImageView = ikDialog.findViewById(R.id.ikDialogImageView);
        titleTextView = ikDialog.findViewById(R.id.title);
        // Any of these lookups returns null if the inflated layout lacks that id, and the first
        // later use of it then throws.
        ConstraintLayout rootConstraintLayout = ikDialog.findViewById(R.id.ikDialogRootView);
        // The listener is called for clicks on the root view; a null listener throws on click, not
        // at construction.
        rootConstraintLayout.setOnClickListener(view -> mIiKDialogClickListener.iKDialogClickListener());
    }

    /**
     * Show a dialog with the a given message.
     *
     * @param message the message
     */
    public void show(String message) {
        mMessageTextView.setText(message);
        ikDialog.show();
    }

    /**
     * Show a dialog with a given message, and a  dismiss text.
     *
     * @param message      the message
     * @param dismissText the dismiss text
     */
    public void show(String message, String dismissText){
        // These overloads leave the title untouched, so it keeps its layout default or the text
        // from an earlier four-argument show.
        dismissTextView.setText(dismissText);
        mMessageTextView.setText(message);
        ikDialog.show();
    }

    /**
     * Show a dialog with a given picture, message, and a dismiss text.
     *
     * @param drawable     the drawable
     * @param message      the message
     * @param dismissText the dismiss text
     */
    public void show(Drawable drawable, String message, String dismissText){
        dismissTextView.setText(dismissText);
        dialogImageView.setImageDrawable(drawable);
        mMessageTextView.setText(message);
        ikDialog.show();
    }

    /**
     * Show a dialog with a given picture, and message.
     *
     * @param drawable the drawable
     * @param message  the message
     */
    public void show(Drawable drawable, String message){
        dialogImageView.setImageDrawable(drawable);
        mMessageTextView.setText(message);
        ikDialog.show();
    }

    /**
     * Show a dialog with a given title, picture, message, and a dismiss text.
     *
     * @param title        the title
     * @param message      the message
     * @param dismissText the dismiss text
     * @param drawable     the drawable
     */
    public void show(String title, String message, String dismissText, Drawable drawable){
        titleTextView.setText(title);
        mMessageTextView.setText(message);
        dismissTextView.setText(dismissText);
        dialogImageView.setImageDrawable(drawable);
        ikDialog.show();
    }


    /**
     * Dismiss the dialog.
     */
    public void dismiss() {
        ikDialog.dismiss();
    }

    /**
     * Check if the dialog is showing.
     *
     * @return the boolean
     */
    public boolean isShowing() {
        return ikDialog.isShowing();
    }

}
