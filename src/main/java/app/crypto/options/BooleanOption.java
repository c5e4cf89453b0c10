/*
 * An immutable holder of one boolean flag; disabled() builds the false case and isEnabled() reads
 * the flag back.
 */
package app.crypto.options;

@Deprecated
public final class BooleanOption {
    public final boolean enabled;

    public BooleanOption(boolean z) {
        this.enabled = z;
    }

    public static BooleanOption disabled() {
        return new BooleanOption(false);
    }

    public boolean isEnabled() {
        return this.enabled;
    }
}
