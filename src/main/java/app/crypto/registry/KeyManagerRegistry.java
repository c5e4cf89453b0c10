/*
 * Finds a KeyManagerProvider for a key type by two separate routes. One route scans providers
 * registered at runtime in list order; the other scans providers found through ServiceLoader,
 * which are loaded once and cached. Both routes return the first provider whose supportsKeyType
 * accepts the type and throw GeneralSecurityException when none does.
 */
package app.crypto.registry;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceLoader;
import java.util.concurrent.CopyOnWriteArrayList;

import app.strings2.StringTable;

public final class KeyManagerRegistry {

    /**
     * CopyOnWriteArrayList lets lookups iterate a snapshot without locking while registrations
     * continue. The list keeps duplicates, and earlier registrations take precedence.
     */
    public static final CopyOnWriteArrayList<KeyManagerProvider> keyManagers = new CopyOnWriteArrayList<>();

    /**
     * Null until the first ServiceLoader lookup, then fixed for the life of the process. Providers
     * added to the classpath later are never seen.
     */
    public static List<KeyManagerProvider> cachedKeyManagers;

    public static void registerKeyManager(KeyManagerProvider provider) {
        keyManagers.add(provider);
    }

    /**
     * Scans in registration order, so if two providers accept a type, the first one registered
     * wins. With no registrations, every call throws.
     */
    public static KeyManagerProvider getKeyManagerFromRegistry(String keyType) throws GeneralSecurityException {
        for (KeyManagerProvider provider : keyManagers) {
            if (provider.supportsKeyType(keyType)) {
                return provider;
            }
        }
        throw new GeneralSecurityException(
                StringTable.get(48497) + keyType);
    }

    /**
     * Synchronized so that concurrent first calls build the cache only once. If ServiceLoader
     * throws while iterating, the cache stays null and the next call tries again.
     */
    public static synchronized KeyManagerProvider findKeyManagerViaServiceLoader(String keyType) throws GeneralSecurityException {
        if (cachedKeyManagers == null) {
            ArrayList<KeyManagerProvider> list = new ArrayList<>();
            for (Iterator<KeyManagerProvider> iter = ServiceLoader.load(
                    KeyManagerProvider.class)
                    .iterator();
                    iter.hasNext();
            ) {
                KeyManagerProvider current = iter.next();
                list.add(current);
            }
            // Wrapped as unmodifiable so the cached list cannot be changed after publication.
            cachedKeyManagers = Collections.unmodifiableList(list);
        }
        for (KeyManagerProvider current : cachedKeyManagers) {
            if (current.supportsKeyType(keyType)) {
                return current;
            }
        }
        throw new GeneralSecurityException(StringTable.get(48498) + keyType);
    }
}
