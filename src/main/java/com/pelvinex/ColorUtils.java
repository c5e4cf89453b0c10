package com.pelvinex;

import android.content.Context;

import graphics.ToggleListener;

/**
 * Simple helper class for computing colors.
 */
class ColorUtils {
    /*

    Returns whichever of white or dark blue has the higher contrast against
    the given background color. Large text needs a contrast ratio of more
    than 3:1 to stay readable.

     */

    public static int contrastColorForBackgroundColor(Context context, int colorBackground) {
        int colorAButton = context.getResources().getColor(android.R.color.white);
        double contrastA = ToggleListener.contrastRatio(colorAButton, colorBackground);

        int colorBButton = context.getResources().getColor(R.color.dark_blue);
        double contrastB = ToggleListener.contrastRatio(colorBButton, colorBackground);

        // On a tie dark blue wins, because only a strictly higher white contrast picks white.
        return (contrastA > contrastB) ? colorAButton : colorBButton;
    }

    // Use to determine if a background works at all
    public static boolean isValidColorRatio(Context context, int colorBackground) {

        int colorAButton = context.getResources().getColor(android.R.color.white);
        double contrastA = ToggleListener.contrastRatio(colorAButton, colorBackground);
        // The ratio must be strictly above 3, so exactly 3:1 fails. Dark blue is looked up only
        // when white fails.
        if (contrastA > 3) {
            return true;
        }

        int colorBButton = context.getResources().getColor(R.color.dark_blue);
        double contrastB = ToggleListener.contrastRatio(colorBButton, colorBackground);

        return contrastB > 3;
    }
}
