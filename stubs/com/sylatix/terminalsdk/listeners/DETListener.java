/* Stand-in for the contactless (tap-on-phone) Mastercard kernel SDK (not served; a device kernel, not rebuilt). */
package com.sylatix.terminalsdk.listeners;

import com.sylatix.terminalsdk.utility.ByteArrayWrapper;

import java.util.Map;

public interface DETListener {
    void detSignal(Map<Integer, ByteArrayWrapper> det);
}
