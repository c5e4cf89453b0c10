/*
 * Yes/no prompt dialog with two variants picked by isEdge. The title, image and image height all
 * depend on it. The constructor builds the whole view at once, and show() then displays it. Each
 * button dismisses the dialog and then reports isEdge to the listener.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.custom.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import ik.emerge.velsario.R;

public class DatectsPromptDialog {

    /**
     * Both callbacks receive the variant flag, so one listener can serve both dialog kinds.
     */
    public interface Listener {
        void onNoClick(boolean isEdge);

        void onYesClick(boolean isEdge);
    }

    private final Context context;
    private final boolean isEdge;
    private final Dialog dialog;

    public DatectsPromptDialog(Context context, boolean isEdge, Listener listener) {
        this.context = context;
        this.isEdge = isEdge;
        this.dialog = new Dialog(this.context);

        // Not cancelable, so back or an outside tap does not close it; only the two buttons do.
        dialog.setCancelable(false);
        // A transparent window background lets the custom layout's own shape show instead of the
        // default frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.custom_datects_view);

        ((TextView) dialog.findViewById(R.id.title)).setText(getTitle());
        ImageView imageViewTop = dialog.findViewById(R.id.image);

        // The layout params must exist before this line; the fixed pixel size overrides the layout
        // values, and requestLayout applies the change.
        imageViewTop.getLayoutParams().height = getImageHeight();
        imageViewTop.getLayoutParams().width = getImageWidth();
        imageViewTop.requestLayout();

        imageViewTop.setImageDrawable(getImageDrawable());
        Button yesButton = dialog.findViewById(R.id.yes_btn);
        yesButton.setText(getBtnYesString());
        Button noButton = dialog.findViewById(R.id.no_btn);

        yesButton.setOnClickListener(v -> {
            // Dismissing before the callback means a listener that opens another dialog does so
            // with this one already closed.
            dismiss();
            listener.onYesClick(isEdge);
        });

        noButton.setOnClickListener(v -> {
            dismiss();
            listener.onNoClick(isEdge);
        });

    }

    /**
     * The guard makes repeated show calls harmless.
     */
    public void show() {
        if (!dialog.isShowing())
            dialog.show();
    }

    /**
     * The guard makes dismiss safe to call when the dialog is already hidden, such as from both a
     * button and an outside caller.
     */
    public void dismiss() {
        if (dialog.isShowing())
            dialog.dismiss();
    }

    private String getTitle() {
        if (isEdge) {
            return context.getString(R.string.datects_desc_edge);
        }
        return context.getString(R.string.datects_desc_tmp);
    }

    private String getBtnYesString() {
        return context.getString(R.string.btn_yes);
    }

    private Drawable getImageDrawable() {
        if (isEdge) {
            return ContextCompat.getDrawable(context, R.drawable.datects_logo_decals_stickers);
        }
        return ContextCompat.getDrawable(context, R.drawable.datects_logo_c);
    }

    private int getImageHeight() {
        // Converts dp to pixels with the screen density and truncates, e.g. at density 2.0 the
        // edge height of 130 becomes 260 px and the other height of 160 becomes 320 px.
        return (int) (isEdge ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 130, context.getResources().getDisplayMetrics()) : TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 160, context.getResources().getDisplayMetrics()));
    }

    private int getImageWidth() {
        // Width is the same for both variants: 250 dp at density 1.5 gives 375 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 250, context.getResources().getDisplayMetrics());
    }

}
