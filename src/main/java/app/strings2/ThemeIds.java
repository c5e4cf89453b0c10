/*
 * Holds a mutable static theme resource id, set initially to one fixed integer.
 */
package app.strings2;

public final class ThemeIds {

    public static int themeId = 2132083627;
}
