/*
 * Supplies the inbox key, read from StringTable at a fixed index on each call.
 */
package ik.emerge.velsario.notification;

import app.strings2.StringTable;

public final class InboxKeys {

    public static String getInboxKey() {
        return StringTable.get(46560);
    }
}
