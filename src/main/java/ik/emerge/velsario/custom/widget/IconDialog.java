/*
 * Builds a themed Dialog showing one icon and a line of text, optionally closing itself after a
 * delay. Callers set options on IconDialog.Builder through chained setters, then call create(),
 * which inflates the layout, fills text and image, adds a rotating spinner for two busy icons,
 * makes a tap dismiss when cancelable, and starts a sleeping dismiss thread when a timer was set.
 * The builder keeps its settings, so each create() yields a separate dialog from them.
 */
package ik.emerge.velsario.custom.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.strings2.StringTable;

public class IconDialog extends Dialog {
    public IconDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public IconDialog(Context context) {
        super(context);
    }


    @Override
    public void cancel() {
        super.cancel();
    }

    public interface onCloseListerner {
        void onDialogClose();
    }

    public static class Builder {
        public static final int NO_AUTOCLOSE = 0;
        private final Context context;
        private int background_image_id;
        private String text;
        private int auto_close_time;
        private boolean cancelable;
        DialogInterface.OnDismissListener dismissListener;

        static {
            // Registers this class with StringTable before any builder exists; the constructor and
            // create() both read values from it.
            StringTable.initialize(Builder.class, 2565);
        }

        public Builder(Context context) {
            this.context = context;
            text = StringTable.get(66672);
            // -1 is the value create() treats as no timer; any other value, 0 included, starts the
            // dismiss thread.
            auto_close_time = -1;
            cancelable = true;
        }

        public Builder setIcon(int resourceId) {
            this.background_image_id = resourceId;
            return this;

        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        /**
         * The value goes straight to Thread.sleep as milliseconds, so 2000 dismisses about two
         * seconds after create(); a negative value other than -1 makes sleep throw, which run()
         * catches, and the dialog stays open.
         */
        public Builder setAutoCloseTimer(int miliseconds) {
            this.auto_close_time = miliseconds;
            return this;
        }


        public Builder setOnDismissListener(DialogInterface.OnDismissListener dismissListener) {
            this.dismissListener = dismissListener;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public IconDialog create() {

            // The inflater comes from a system service named by a StringTable key and is cast to
            // LayoutInflater.
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(StringTable.get(66673));
            final IconDialog dialog = new IconDialog(context, ik.emerge.velsario.R.style.CustomDialogTheme);
            View layout = inflater.inflate(ik.emerge.velsario.R.layout.icon_dialog, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ((TextView) layout.findViewById(ik.emerge.velsario.R.id.icon_dialog_text)).setText(text);
            ImageView img = layout.findViewById(ik.emerge.velsario.R.id.icon_dialog_image);
            img.setImageResource(background_image_id);
            // The resource id is also stored as the image view's tag, so code holding the view can
            // read back which icon is shown.
            img.setTag(background_image_id);

            // Busy icons get an extra rotating spinner
            if (background_image_id == ik.emerge.velsario.R.drawable.ic_card_alert_processing || background_image_id == ik.emerge.velsario.R.drawable.ic_card_alert_connecting) {
                ImageView loader = layout.findViewById(ik.emerge.velsario.R.id.icon_dialog_progress_image);
                loader.setImageDrawable(ContextCompat.getDrawable(context, ik.emerge.velsario.R.drawable.ic_loader_spinner));
                loader.setAnimation(AnimationUtils.loadAnimation(context, ik.emerge.velsario.R.anim.rotate_loader));
            }

            // A tap anywhere on the layout dismisses only when cancelable is true, matching the
            // back-key behavior set just below.
            layout.setOnClickListener((View v) -> {
                if (cancelable
                ) {
                    dialog.dismiss();
                }
            });
            dialog.setCancelable(cancelable);
            dialog.setOnDismissListener(dismissListener);
            dialog.setContentView(layout);

            if (auto_close_time != -1) {
                // The thread starts before the dialog is returned, so the delay counts from
                // create(), not from show().
                new Thread(null, new DismissRunnable(dialog, auto_close_time), StringTable.get(66674)).start();
            }
            return dialog;
        }

        private class DismissRunnable implements Runnable {
            int time;
            Dialog dialog;

            /**
             * The dismiss listener is set again here; create() already registers it whether or not
             * auto-close is active.
             */
            public DismissRunnable(Dialog dialog, int time) {
                this.time = time;
                this.dialog = dialog;
                dialog.setOnDismissListener(dismissListener);
            }

            @Override
            public void run() {

                try {
                    // Sleeping on its own thread keeps the caller's thread free; any exception,
                    // including an interrupt, ends run() without dismissing.
                    Thread.sleep(time);
                    this.dialog.dismiss();
                } catch (Exception e) {
                }
            }
        }
    }
}
