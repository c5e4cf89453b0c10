/* Stand-in for the contactless (tap-on-phone) Mastercard kernel SDK (not served; a device kernel, not rebuilt). */
package com.sylatix.terminalsdk.listeners;

public interface UnpredictableNumberProvider {
    byte[] generateRandomBytes(int length);
}
