/*
 * Wraps a non-cancelable AlertDialog showing a tinted progress spinner with a heading, subheading
 * and message. The constructor inflates the layout, tints the spinner with the accent color, ties
 * the subheading to LiveData observed under the given lifecycle, and builds the dialog with no
 * title and a transparent window background. show, dismiss and isShowing delegate to that dialog;
 * setTitle and setMessage write their views directly, while setSubTitle goes through the LiveData.
 */
package ik.emerge.velsario.custom.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.airbnb.lottie.R;

public class CustomPayProgress {
    private final TextView txtHeading;
    private final TextView txtMessage;
    private final MutableLiveData<String> liveDataSubTitle;
    private final AlertDialog dialog;

    public CustomPayProgress(LifecycleOwner lifecycle, Activity activity) {

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setCancelable(false);
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogView = inflater.inflate(ik.emerge.velsario.R.layout.custom_progress_ui, null);

        txtHeading = dialogView.findViewById(ik.emerge.velsario.R.id.heading);
        liveDataSubTitle = new MutableLiveData<>();

        ProgressBar progressBar = dialogView.findViewById(ik.emerge.velsario.R.id.progressBar);
        // SRC_ATOP keeps the spinner's shape and alpha while replacing its color with colorAccent.
        progressBar.getIndeterminateDrawable()
                .setColorFilter(BlendModeColorFilterCompat
                        .createBlendModeColorFilterCompat(
                        ContextCompat.getColor(activity, ik.emerge.velsario.R.color.colorAccent),
                        BlendModeCompat.SRC_ATOP));

        TextView txtSubTitle = dialogView.findViewById(ik.emerge.velsario.R.id.subHeading);
        // The observer is tied to the given lifecycle, so subtitle text reaches the view only
        // while that owner is active, and on becoming active it receives the latest value only.
        getSubTitle().observe(lifecycle, txtSubTitle::setText);
        txtMessage = dialogView.findViewById(R.id.message);

        builder.setView(dialogView);
        dialog = builder.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.getWindow() != null)
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void setTitle(String title) {
        txtHeading.setText(title);
    }

    public void setSubTitle(String subTitle) {
        // postValue may be called from any thread; the text reaches the view on the main thread,
        // and several posts before it runs leave only the last.
        liveDataSubTitle.postValue(subTitle);
    }

    public void setMessage(String message) {
        txtMessage.setText(message);
    }

    private LiveData<String> getSubTitle() {
        return liveDataSubTitle;
    }
}
