package com.velsario.iksdk.core.ext;

public class ExceptionUtil {

    private ExceptionUtil() {}

    /**
     * @param throwable the throwable to be examined
     * @param targets   the types of exceptions to look for
     * @return {@code true} if and only if {@code throwable} or any
     * of its causes matches one of {@code targets}
     */
    @SafeVarargs
    public static boolean hasException(Throwable throwable, Class<? extends Throwable>... targets) {
        // Starts at the throwable itself, so a direct match counts. A null throwable or no targets
        // gives false.
        Throwable cause = throwable;
        while (cause != null) {
            for (Class<? extends Throwable> target : targets) {
                // isInstance also accepts subclasses, so a FileNotFoundException cause satisfies
                // an IOException target.
                if (target.isInstance(cause)) {
                    return true;
                }
            }
            cause = cause.getCause();
        }
        return false;
    }
}
