/*
 * Returns its argument unchanged, or throws NullPointerException with a fixed table message when
 * the argument is null.
 */
package playcore.internal;

import app.strings2.StringTable;

public final class NonNullCheck {
    public static Object requireNonNull(Object obj) {
        if (obj != null) {
            return obj;
        }
        throw new NullPointerException(StringTable.get(67518));
    }
}
