/*
 * Argument, state and null checks that throw the matching runtime exception when a condition
 * fails.
 */
package app.generated.component;

public final class Preconditions {
    public static void checkArgument(boolean condition, String message, Object... args) {
        if (!condition) {
            // The message is a String.format pattern, so a check of ("size %d", 3) reads "size 3".
            throw new IllegalArgumentException(String.format(message, args));
        }
    }

    public static void checkState(boolean condition, String message, Object... args) {
        if (!condition) {
            throw new IllegalStateException(String.format(message, args));
        }
    }

    public static <T> T checkNotNull(T reference, String message) {
        if (reference != null) {
            return reference;
        }
        throw new NullPointerException(message);
    }

    public static <T> T requireNonNull(T reference) {
        // Dereferencing the reference throws NullPointerException when it is null, without a
        // message.
        reference.getClass();
        return reference;
    }
}
