/*
 * Contract for an object that says which key types it handles and returns key managers or untyped
 * registries for them.
 */
package app.crypto.registry;

import java.security.GeneralSecurityException;

public interface KeyManagerProvider {

    boolean supportsKeyType(String keyType);

    ApplicationComponent getKeyManager(String keyType) throws GeneralSecurityException;

    KeyManagerProvider getUntypedKeyManager(String keyType) throws GeneralSecurityException;

    KeyManagerProvider getUntypedRegistry() throws GeneralSecurityException;
}
