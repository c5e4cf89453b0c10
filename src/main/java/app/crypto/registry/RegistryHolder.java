/*
 * Holds one shared RegistryHolder and a null check that reports failure as a checked security
 * exception.
 */
package app.crypto.registry;

import java.security.GeneralSecurityException;

import app.strings2.StringTable;

public final class RegistryHolder {
    public static final RegistryHolder instance = new RegistryHolder();

    /**
     * Returns the argument unchanged when it is non-null; null produces GeneralSecurityException
     * rather than NullPointerException.
     */
    public static RegistryHolder requireNonNull(RegistryHolder obj) throws GeneralSecurityException {
        if (obj != null) {
            return obj;
        }
        throw new GeneralSecurityException(StringTable.get(49524));
    }
}
