package ik.emerge.velsario.vend.modules.airtimedata.ui.viewmodels;

import strings.StringDecoder;

/**
 * The tag string is decoded on every call, not kept in a constant.
 */
public final class DataVmTag {
    public static String getTag() {
        return StringDecoder.decode(72052);
    }
}
