/*
 * Defines the app's fixed ARGB color palette and builds Material light and dark Colors from it.
 * Numbered shades get lighter as the number drops. The two scheme functions pick different shades
 * of the same families, and ThemeExtensions chooses the status colors by theme.
 */
package com.velsario.design

import androidx.compose.material.Colors
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

val VelsarioWhite = Color(0xFFFFFFFF)

val VelsarioBlack = Color(0xFF1D1D1B)
val VelsarioBlack800 = Color(0xFF121212)
val VelsarioBlack900 = Color(0xFF000000)
/**
 * The alpha byte 0x33 is 51 of 255, about 20 percent opacity; likewise 0xDE is about 87 percent
 * and 0x99 about 60 percent.
 */
val VelsarioBlack900Alpha020 = Color(0x33000000)
val VelsarioBlack900Alpha087 = Color(0xDE000000)
val VelsarioBlack900Alpha060 = Color(0x99000000)

val VelsarioGrey = Color(0xFF8F1D1D1B)

val VelsarioLightGray = Color(0xFFCACDD0)

/**
 * A lower number means a lighter shade: 500 is FFC300, 50 is FFF8E0.
 */
val VelsarioYellow500 = Color(0xFFFFC300)
val VelsarioYellow400 = Color(0xFFFFCD00)
val VelsarioYellow300 = Color(0xFFFFD743)
val VelsarioYellow200 = Color(0xFFFFE17C)
val VelsarioYellow100 = Color(0xFFFFEDB0)
val VelsarioYellow50 = Color(0xFFFFF8E0)

val VelsarioAqua900 = Color(0xFF085F61)
val VelsarioAqua800 = Color(0xFF09838B)
val VelsarioAqua700 = Color(0xFF0997A3)
val VelsarioAqua600 = Color(0xFF08ACBD)
val VelsarioAqua500 = Color(0xFF08BCCF)
val VelsarioAqua400 = Color(0xFF2AC6D5)
val VelsarioAqua300 = Color(0xFF4ED0DC)
val VelsarioAqua200 = Color(0xFF81DEE6)
val VelsarioAqua100 = Color(0xFFB2EBF0)
val VelsarioAqua50 = Color(0xFFE0F7F9)

val VelsarioRoseMain = Color(0xFFD72A4E)
val VelsarioRoseDark = Color(0xFFAC223E)
val VelsarioRoseLight = Color(0xFFE77F95)

val VelsarioOrangeMain = Color(0xFFD64C19)
val VelsarioOrangeDark = Color(0xFFAB3D14)
val VelsarioOrangeLight = Color(0xFFDE7047)

val VelsarioForestMain = Color(0xFF2E7D32)
val VelsarioForestDark = Color(0xFF1B5E20)
val VelsarioForestLight = Color(0xFF4CAF50)

/**
 * getErrorMain picks ErrorMain on light themes and ErrorDark on dark ones.
 */
val ErrorMain = Color(0xFFF44336)
val ErrorDark = Color(0xFFC62828)
val ErrorLight = Color(0xFFEF5350)

val WarningMain = Color(0xFFF58A12)
val WarningDark = Color(0xFFAE620D)
val WarningLight = Color(0xFFF58A12)

val InfoMain = Color(0xFF009EAC)
val InfoDark = Color(0xFF004248)
val InfoLight = Color(0xFF009EAC)

val SuccessMain = Color(0xFF2E7D32)
val SuccessDark = Color(0xFF133515)
val SuccessLight = Color(0xFF2E7D32)

/**
 * The dark scheme uses lighter yellows (200, 300) than the light scheme (400, 500), with black
 * content on them and white on background and surface.
 */
@Composable
fun darkDefaultColorScheme(): Colors {
    return darkColors(
        primary = VelsarioYellow200,
        primaryVariant = VelsarioYellow300,
        secondary = VelsarioAqua500,
        secondaryVariant = VelsarioAqua800,
        background = VelsarioBlack,
        surface = VelsarioBlack,
        error = VelsarioRoseMain,
        onPrimary = VelsarioBlack,
        onSecondary = VelsarioBlack,
        onBackground = VelsarioWhite,
        onSurface = VelsarioWhite,
        onError = VelsarioBlack
    )
}

/**
 * Secondary uses darker aqua (800, 900) here than in the dark scheme (500, 800); error is rose in
 * both schemes.
 */
@Composable
fun lightDefaultColorScheme(): Colors {
    return lightColors(
        primary = VelsarioYellow400,
        primaryVariant = VelsarioYellow500,
        secondary = VelsarioAqua800,
        secondaryVariant = VelsarioAqua900,
        background = VelsarioWhite,
        surface = VelsarioWhite,
        error = VelsarioRoseMain,
        onPrimary = VelsarioBlack,
        onSecondary = VelsarioBlack,
        onBackground = VelsarioBlack,
        onSurface = VelsarioBlack,
        onError = VelsarioBlack
    )
}
