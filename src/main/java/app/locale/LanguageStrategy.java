/*
 * Common contract for the sources that LanguageResolver reads a language code from.
 */
package app.locale;

public interface LanguageStrategy {
    String resolveLanguage();
}
