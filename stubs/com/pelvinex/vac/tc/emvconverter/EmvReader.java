/* Stand-in for the Visa tap-to-phone thin-client kernel (not served; a device kernel, not rebuilt). */
package com.pelvinex.vac.tc.emvconverter;

import android.app.Activity;

/** The card link the kernel drives; the caller supplies it. */
public abstract class EmvReader {
    public abstract boolean start();

    public abstract void stop();

    public abstract int getInterfaceType();

    public abstract int getActiveInterface();

    public abstract void updateActivity(Activity activity);

    public abstract byte[] sendAndReceive(byte[] data) throws Exception;

    public abstract boolean isCardPresent();

    public abstract void sendCancel();
}
