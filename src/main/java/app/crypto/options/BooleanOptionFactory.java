/*
 * Supplies the enabled counterpart to BooleanOption.disabled(), as a new instance on each call.
 */
package app.crypto.options;

@Deprecated
public final class BooleanOptionFactory {
    public static BooleanOption enabled() {
        return new BooleanOption(true);
    }
}
