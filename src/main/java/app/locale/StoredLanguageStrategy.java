/*
 * Reads and writes a language code through the given storage object. StringTable entries serve as
 * keys, and on reads a further StringTable entry is passed to the lookup.
 */
package app.locale;

import com.onesignal.s3_2;

import app.strings2.StringTable;

public final class StoredLanguageStrategy implements LanguageStrategy {

    public final s3_2 storage;

    public StoredLanguageStrategy(s3_2 storage) {
        this.storage = storage;
    }

    @Override
    public String resolveLanguage() {
        return storage.d(storage.l(), StringTable.get(16288), StringTable.get(16289));
    }

    public void saveLanguage(String language) {
        storage.g(storage.l(), StringTable.get(16290), language);
    }
}
