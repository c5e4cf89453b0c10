/*
 * Wraps an Android Dialog that asks a yes/no question: the constructor inflates the layout, sets
 * the title, image size and yes label, and wires the buttons to DialogButtonClickListener with
 * index 0 for yes and 1 for no. show and dismiss check isShowing first, so repeated calls do
 * nothing.
 */
package ik.emerge.velsario.base.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import ik.emerge.velsario.R;
import androidx.core.content.ContextCompat;

public final class MachineSelectionDialog {
  public interface SelectionListener {
    void onPositiveClick();

    void onNegativeClick();
  }

  public final Dialog dialog;

  public MachineSelectionDialog(Context context, SelectionListener callback) {
    dialog = new Dialog(context);

    // Not cancelable, so back presses and outside taps do not close it; the buttons are the user's
    // way out.
    dialog.setCancelable(false);

    // Remove default background
    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    dialog.setContentView(R.layout.dialog_card_machine_selection);

    TextView tvTitle = dialog.findViewById(R.id.tvTitle);
    tvTitle.setText(context.getString(R.string.moverSelectionTitle));

    ImageView imageView = dialog.findViewById(R.id.ivDeviceType);
    // Sizes are given in dp and converted to pixels for this screen's density, then truncated to
    // int; for example 160 dp at density 2.0 gives 320 px and 250 dp gives 500 px.
    imageView.getLayoutParams().height =
        (int)
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 160F, context.getResources().getDisplayMetrics());
    imageView.getLayoutParams().width =
        (int)
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 250F, context.getResources().getDisplayMetrics());
    imageView.requestLayout();
    imageView.setImageDrawable(
        ContextCompat.getDrawable(context, R.drawable.ic_yellow_circ_movershaker2));

    Button btnYes = dialog.findViewById(R.id.btnYes);
    btnYes.setText(context.getString(R.string.txt_yes_camel));
    // The no button keeps the label set in the layout.
    Button btnNo = dialog.findViewById(R.id.btnNo);

    btnYes.setOnClickListener(new DialogButtonClickListener(this, callback, 0));
    btnNo.setOnClickListener(new DialogButtonClickListener(this, callback, 1));
  }

  public void show() {
    if (!dialog.isShowing()) {
      dialog.show();
    }
  }

  public void dismiss() {
    if (dialog.isShowing()) {
      dialog.dismiss();
    }
  }
}
