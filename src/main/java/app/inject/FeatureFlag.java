/*
 * Holds one shared instance whose final isEnabled check always returns false.
 */
package app.inject;

public final class FeatureFlag {

    public static final FeatureFlag INSTANCE = new FeatureFlag();

    public final boolean isEnabled() {
        return false;
    }
}
