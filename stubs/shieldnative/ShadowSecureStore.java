/*
 * Stand-in for the native half of the app-shielding library (app.strings2): a Robolectric shadow.
 * The secure store keeps each key's bytes in memory for the life of the process.
 */
package shieldnative;

import app.strings2.SecureStore;
import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

@Implements(SecureStore.class)
public class ShadowSecureStore {
    private static final Map<String, byte[]> VALUES = new HashMap<>();
    private static SecureStore instance;

    @Implementation
    protected static synchronized SecureStore a() {
        if (instance == null) {
            try {
                Constructor<SecureStore> constructor = SecureStore.class.getDeclaredConstructor();
                constructor.setAccessible(true);
                instance = constructor.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return instance;
    }

    @Implementation
    protected void a(String key, byte[] value) {
        synchronized (VALUES) {
            VALUES.put(key, value.clone());
        }
    }

    @Implementation
    protected byte[] b(String key) {
        synchronized (VALUES) {
            byte[] value = VALUES.get(key);
            return value == null ? null : value.clone();
        }
    }

    @Implementation
    protected void a(String key) {
        synchronized (VALUES) {
            VALUES.remove(key);
        }
    }

    @Resetter
    public static void reset() {
        synchronized (VALUES) {
            VALUES.clear();
        }
    }
}
