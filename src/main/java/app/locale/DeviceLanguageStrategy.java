/*
 * Derives a language code from the device's default Locale. A few specific languages are replaced
 * by fixed StringTable values, and every other language is returned unchanged.
 */
package app.locale;

import java.util.Locale;

import app.strings2.StringTable;

public final class DeviceLanguageStrategy implements LanguageStrategy {

    @Override
    public String resolveLanguage() {
        String language = Locale.getDefault().getLanguage();
        // A few device languages map to fixed codes, one gets the country appended
        if (language.equals(StringTable.get(16326))) {
            // For this language the result is the language, then a StringTable entry, then the
            // device country, all read from the current default locale.
            return new StringBuilder().append(language).append(StringTable.get(16330)).append(Locale.getDefault().getCountry()).toString();
        } else if (language.equals(StringTable.get(16327))) {
            return StringTable.get(16331);
        } else if (language.equals(StringTable.get(16328))) {
            return StringTable.get(16332);
        } else if (language.equals(StringTable.get(16329))) {
            return StringTable.get(16333);
        } else {
            return language;
        }
    }
}
