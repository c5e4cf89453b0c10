package playcore.internal;

/**
 * Supplies an object.
 */
public interface Provider2 {
    /**
     * Implementations decide whether repeated calls return the same object.
     */
    Object get();
}
