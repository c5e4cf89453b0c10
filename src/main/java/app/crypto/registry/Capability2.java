/*
 * Base type whose subclasses report through isSupported whether they can be used.
 */
package app.crypto.registry;

public abstract class Capability2 {

    public abstract boolean isSupported();
}
