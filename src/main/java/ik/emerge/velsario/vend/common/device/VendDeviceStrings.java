package ik.emerge.velsario.vend.common.device;

import strings.StringDecoder;

public final class VendDeviceStrings {

    /**
     * Decoded again on every call; nothing caches the result.
     */
    public static String getDeviceKey() {
        return StringDecoder.decode(57790);
    }
}
