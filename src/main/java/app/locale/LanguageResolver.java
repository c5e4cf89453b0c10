/*
 * Chooses a language strategy once, at construction: a stored value found under a StringTable key
 * selects StoredLanguageStrategy, otherwise the device locale is used. setStrategy can replace
 * that choice later.
 */
package app.locale;

import com.onesignal.s3_2;

import app.strings2.StringTable;

public final class LanguageResolver {

    public static LanguageResolver instance;
    public LanguageStrategy strategy;

    public LanguageResolver(s3_2 storage) {
        // Set before the strategy is chosen; getInstance() returns null until a resolver has been
        // built, and after that the latest one.
        instance = this;
        if (storage.d(storage.l(), StringTable.get(16358), null) != null) {
            strategy = new StoredLanguageStrategy(storage);
        } else {
            strategy = new DeviceLanguageStrategy();
        }
    }

    public static LanguageResolver getInstance() {
        return instance;
    }

    public String getLanguage() {
        return strategy.resolveLanguage();
    }

    public void setStrategy(LanguageStrategy strategy) {
        this.strategy = strategy;
    }
}
