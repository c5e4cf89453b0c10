/*
 * Looks up a named KeyTemplate in a static map held by e_2. An unknown name raises
 * GeneralSecurityException, so callers never get null.
 */
package app.crypto.registry;

import com.google.crypto.tink.KeyTemplate;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.Map;
import java.util.logging.Logger;

import app.strings2.StringTable;

public final class TemplateLookup {

    public static KeyTemplate getKeyTemplate(String templateName) throws GeneralSecurityException {
        Logger logger = com.google.crypto.tink.e_2.a_5;
        Map map;
        // Only taking the unmodifiable view happens under the class lock. That view is not a copy,
        // and the get below runs after the lock is released.
        synchronized (com.google.crypto.tink.e_2.class) {
            map = Collections.unmodifiableMap(com.google.crypto.tink.e_2.f);
        }
        KeyTemplate template = (KeyTemplate) map.get(templateName);
        // A missing name throws; the message is a StringTable prefix followed by the requested
        // name.
        if (template == null) {
            throw new GeneralSecurityException(
                    StringTable.get(48845) + templateName);
        }
        return template;
    }
}
