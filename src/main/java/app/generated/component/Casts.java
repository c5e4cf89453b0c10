/*
 * An unchecked generic cast: a wrong type fails with ClassCastException where the result is used,
 * not here.
 */
package app.generated.component;

public final class Casts {
    public static <T> T cast(Object obj) {
        return (T) obj;
    }
}
