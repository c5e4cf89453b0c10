/* Stand-in for the contactless (tap-on-phone) Mastercard kernel SDK (not served; a device kernel, not rebuilt). */
package com.sylatix.terminalsdk.listeners;

import com.sylatix.terminalsdk.utility.ByteArrayWrapper;

public interface DEKListener {
    void dekSignal(ByteArrayWrapper dek, DETListener detListener);
}
