/* Stand-in for the parts of the Visa tap-to-phone kernel wrapper that src/main/java/com/pelvinex/app/ttpkernel lacks (not served; a device kernel, not rebuilt). */
package com.pelvinex.app.ttpkernel;

public interface NfcTransceiver {
    byte[] transceive(byte[] data);

    boolean isCardPresent();

    /** Releases the transceiver once the kernel is done with it. */
    void destroy();
}
