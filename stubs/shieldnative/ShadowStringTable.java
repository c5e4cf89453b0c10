/*
 * Stand-in for the native half of the app-shielding library (app.strings2): a Robolectric shadow.
 * The numbered string lookups are not decoded: each number answers a placeholder token made from
 * the number itself, and the class set-up form leaves the class's constants as they are.
 */
package shieldnative;

import app.strings2.StringTable;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(StringTable.class)
public class ShadowStringTable {
    @Implementation
    protected static String a(int id) {
        return "#" + id;
    }

    @Implementation
    protected static void a(Class<?> clazz, int count) {
    }
}
