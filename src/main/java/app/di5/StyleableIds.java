/*
 * Holds three public int arrays of attribute ids, assigned once in the static initializer before
 * any field is read.
 */
package app.di5;

public final class StyleableIds {
    public static final int[] themeAttrIds;
    public static final int[] colorAttrIds;
    public static final int[] sizeAttrIds;

    static {
        themeAttrIds = new int[]{2130969535, 2130969554, 2130969713, 2130969719, 2130969720};
        colorAttrIds = new int[]{2130969818, 2130969819};
        sizeAttrIds = new int[]{2130969710, 2130969711, 2130969712};
    }
}
