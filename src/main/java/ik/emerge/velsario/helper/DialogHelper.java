/*
 * Shows and dismisses non-cancelable IconDialog card prompts. showCardAlert builds a dialog with
 * the given drawable as its icon and shows it only for the three card-alert drawables it
 * recognises, returning null for any other id. dismissCardDialogue later closes such a dialog
 * through a Handler.
 */
package ik.emerge.velsario.helper;

import android.content.Context;
import android.os.Handler;

import ik.emerge.velsario.R;
import ik.emerge.velsario.custom.widget.IconDialog;

public class DialogHelper {

    private Context context;
    IconDialog insertReaderAlert;
    IconDialog pleaseWaitCardAlert;
    IconDialog insertSwipeCardAlert;


    public DialogHelper(Context context){
        this.context = context;
    }

    public static void dismissCardDialogue(final IconDialog alertDialog) {
        // The no-argument Handler binds to the calling thread's Looper, so this must run on a
        // thread that has one, normally the main thread. The dismiss runs 10 ms later, and only if
        // the dialog was showing at the moment of the call.
        final Handler handler = new Handler();
        if (alertDialog != null && alertDialog.isShowing()) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    alertDialog.dismiss();
                }
            }, 10);
        }
    }

    public static IconDialog showCardAlert(final int cardAlert, Context context) {
        IconDialog pleaseWaitCardAlert;
        IconDialog alertDialog = null;
        IconDialog.Builder builder = new IconDialog.Builder(context);
        builder.setIcon(cardAlert);
        builder.setCancelable(false);

        switch (cardAlert) {
            case R.drawable.card_alert_insert_reader:
                pleaseWaitCardAlert = builder.create();
                pleaseWaitCardAlert.show();
                alertDialog = pleaseWaitCardAlert;
                break;
            case R.drawable.card_alert_please_wait:
                pleaseWaitCardAlert = builder.create();
                pleaseWaitCardAlert.show();
                alertDialog = pleaseWaitCardAlert;
                break;
            case R.drawable.card_alert_swipe_now:
                pleaseWaitCardAlert = builder.create();
                pleaseWaitCardAlert.show();
                alertDialog = pleaseWaitCardAlert;
                break;
        }

        return alertDialog;

    }

}
