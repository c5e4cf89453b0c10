/*
 * Returns its argument, or throws NullPointerException when it is null; the message must be a
 * String or null, or the cast throws ClassCastException.
 */
package playcore.internal;

public final class Preconditions {
    public static Object checkNotNull(Object obj, Object errorMessage) {
        if (obj != null) {
            return obj;
        }
        throw new NullPointerException((String) errorMessage);
    }
}
