/*
 * Broadcast receiver that passes every received context and intent unchanged to a native method.
 */
package app.strings2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ProtectReceiver extends BroadcastReceiver {

    private native void a(Context context, Intent intent);

    @Override
    public void onReceive(Context context, Intent intent) {
        a(context, intent);
    }

}
