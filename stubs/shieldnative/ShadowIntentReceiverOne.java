/*
 * Stand-in for the native half of the app-shielding library (app.strings2): a Robolectric shadow.
 * A broadcast is received without effect.
 */
package shieldnative;

import android.content.Context;
import android.content.Intent;
import app.strings2.IntentReceiverOne;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(IntentReceiverOne.class)
public class ShadowIntentReceiverOne {
    @Implementation
    protected void a(Context context, Intent intent) {
    }
}
