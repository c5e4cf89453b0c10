package ik.emerge.velsario.vend.modules.airtimedata.ui.viewmodels;

import strings.StringDecoder;

public final class AirtimeVmTag {
    /**
     * The tag string is decoded on every call, not kept in a constant.
     */
    public static String getTag() {
        return StringDecoder.decode(72802);
    }
}
