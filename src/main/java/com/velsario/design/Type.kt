/*
 * Defines the app's text styles: two bundled Roboto font families, a Material Typography built
 * from the proportional one, and standalone styles for alerts, buttons, links, avatars, badges,
 * navigation, forms and receipts. Styles declared as plain vals carry no color, so text using them
 * gets its color elsewhere. The composable functions read MaterialTheme.colors at call time, so
 * they must run inside a MaterialTheme such as the one VelsarioTheme sets up, and their color
 * follows the active light or dark scheme.
 */
package com.velsario.design

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

import com.velsario.components.design.R

/**
 * Compose picks the face matching a style's requested weight and style from this list, and every
 * weight the styles below request from it (Normal, Medium, Bold) has a bundled face here.
 */
private val RobotoFonts = FontFamily(
    Font(R.font.roboto_bold, FontWeight.Bold, FontStyle.Normal),
    Font(R.font.roboto_light, FontWeight.Light, FontStyle.Normal),
    Font(R.font.roboto_medium, FontWeight.Medium, FontStyle.Normal),
    Font(R.font.roboto_regular, FontWeight.Normal, FontStyle.Normal),
    Font(R.font.roboto_thin, FontWeight.Thin, FontStyle.Normal)
)

/**
 * Has Normal, Light, Thin and Bold faces but no Medium; the receipt styles only request Normal and
 * Bold, which are present.
 */
private val RobotoMonoFonts = FontFamily(
    Font(R.font.roboto_mono_regular, FontWeight.Normal, FontStyle.Normal),
    Font(R.font.roboto_mono_light, FontWeight.Light, FontStyle.Normal),
    Font(R.font.roboto_mono_thin, FontWeight.Thin, FontStyle.Normal),
    Font(R.font.roboto_mono_bold, FontWeight.Bold, FontStyle.Normal)
)

/**
 * Letter spacing in em scales with font size while sp values are absolute: h1's -0.01em at 96sp
 * comes to -0.96sp, and overline's 0.08em at 12sp to 0.96sp.
 */
val VelsarioTypography = Typography(
    h1 = TextStyle(
        fontFamily = RobotoFonts,
        fontWeight = FontWeight.Bold,
        fontSize = 96.sp,
        letterSpacing = (-0.01).em,
        lineHeight = 112.sp
    ),
    h2 = TextStyle(
        fontFamily = RobotoFonts,
        fontWeight = FontWeight.Normal,
        fontSize = 60.sp,
        letterSpacing = 0.01.em,
        lineHeight = 72.sp
    ),
    h3 = TextStyle(
        fontFamily = RobotoFonts,
        fontWeight = FontWeight.Normal,
        fontSize = 48.sp,
        letterSpacing = 0.sp,
        lineHeight = 56.sp
    ),
    h4 = TextStyle(
        fontFamily = RobotoFonts,
        fontWeight = FontWeight.Normal,
        fontSize = 34.sp,
        letterSpacing = 0.01.em,
        lineHeight = 44.sp
    ),
    h5 = TextStyle(
        fontFamily = RobotoFonts,
        fontWeight = FontWeight.Normal,
        fontSize = 24.sp,
        letterSpacing = 0.sp,
        lineHeight = 36.sp
    ),
    h6 = TextStyle(
        fontFamily = RobotoFonts,
        fontWeight = FontWeight.Medium,
        fontSize = 20.sp,
        letterSpacing = 0.01.em,
        lineHeight = 41.sp
    ),
    subtitle1 = TextStyle(
        fontFamily = RobotoFonts,
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp,
        letterSpacing = 0.01.em,
        lineHeight = 37.sp
    ),
    subtitle2 = TextStyle(
        fontFamily = RobotoFonts,
        fontWeight = FontWeight.Medium,
        fontSize = 14.sp,
        letterSpacing = 0.01.em,
        lineHeight = 28.sp
    ),
    body1 = TextStyle(
        fontFamily = RobotoFonts,
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp,
        letterSpacing = 0.sp,
        lineHeight = 29.sp
    ),
    body2 = TextStyle(
        fontFamily = RobotoFonts,
        fontWeight = FontWeight.Normal,
        fontSize = 14.sp,
        letterSpacing = 0.sp,
        lineHeight = 24.sp
    ),
    button = TextStyle(
        fontFamily = RobotoFonts,
        fontWeight = FontWeight.Medium,
        fontSize = 14.sp,
        letterSpacing = 0.03.em,
        lineHeight = 32.sp
    ),
    caption = TextStyle(
        fontFamily = RobotoFonts,
        fontWeight = FontWeight.Normal,
        fontSize = 12.sp,
        letterSpacing = 0.sp,
        lineHeight = 26.sp
    ),
    overline = TextStyle(
        fontFamily = RobotoFonts,
        fontWeight = FontWeight.Medium,
        fontSize = 12.sp,
        letterSpacing = 0.08.em,
        lineHeight = 50.sp
    )
)

/**
 * Matches body1's 16sp size and 29sp line height but uses Medium weight and 0.01em (0.16sp)
 * tracking, and sets no color.
 */
val alertTitle = TextStyle(
    fontFamily = RobotoFonts,
    fontWeight = FontWeight.Medium,
    fontSize = 16.sp,
    letterSpacing = 0.01.em,
    lineHeight = 29.sp
)

/**
 * A composable function rather than a val because its color comes from
 * MaterialTheme.colors.onError on each call, so it follows the active scheme; it can only be
 * called from composable code.
 */
@Composable
fun alertDescription(): TextStyle =
    TextStyle(
        fontFamily = RobotoFonts,
        fontWeight = FontWeight.Medium,
        fontSize = 14.sp,
        letterSpacing = 0.01.em,
        lineHeight = 29.sp,
        color = MaterialTheme.colors.onError
    )

/**
 * The three button sizes share weight, 0.03em tracking and 32sp line height, differing only in
 * font size: 17, 14 and 13sp give tracking of 0.51, 0.42 and 0.39sp.
 */
val buttonLarge = TextStyle(
    fontFamily = RobotoFonts,
    fontWeight = FontWeight.Medium,
    fontSize = 17.sp,
    letterSpacing = 0.03.em,
    lineHeight = 32.sp
)

/**
 * Same values as the button entry of VelsarioTypography.
 */
val buttonMedium = TextStyle(
    fontFamily = RobotoFonts,
    fontWeight = FontWeight.Medium,
    fontSize = 14.sp,
    letterSpacing = 0.03.em,
    lineHeight = 32.sp
)

val buttonSmall = TextStyle(
    fontFamily = RobotoFonts,
    fontWeight = FontWeight.Medium,
    fontSize = 13.sp,
    letterSpacing = 0.03.em,
    lineHeight = 32.sp
)

/**
 * Takes MaterialTheme.colors.secondary at call time, so link text follows the theme's secondary
 * color.
 */
@Composable
fun velsarioLink(): TextStyle =
    TextStyle(
        fontFamily = RobotoFonts,
        fontWeight = FontWeight.Normal,
        fontSize = 14.sp,
        letterSpacing = 0.01.em,
        lineHeight = 29.sp,
        color = MaterialTheme.colors.secondary
    )

val avatarInitial = TextStyle(
    fontFamily = RobotoFonts,
    fontWeight = FontWeight.Medium,
    fontSize = 20.sp,
    letterSpacing = 0.01.em,
    lineHeight = 31.sp
)

/**
 * Widest tracking in this file: 0.1em at 12sp adds 1.2sp between characters.
 */
val badgeLabel = TextStyle(
    fontFamily = RobotoFonts,
    fontWeight = FontWeight.Normal,
    fontSize = 12.sp,
    letterSpacing = 0.1.em,
    lineHeight = 29.sp
)

/**
 * Same values as body2 except for its 29sp line height.
 */
val bottomNavigationActiveLabel = TextStyle(
    fontFamily = RobotoFonts,
    fontWeight = FontWeight.Normal,
    fontSize = 14.sp,
    letterSpacing = 0.sp,
    lineHeight = 29.sp
)

val formHeader = TextStyle(
    fontFamily = RobotoFonts,
    fontWeight = FontWeight.Normal,
    fontSize = 14.sp,
    letterSpacing = 0.01.em,
    lineHeight = 29.sp
)

/**
 * Receipt header and body share the mono family, 10sp size, zero tracking, 29sp line height and
 * onSurface color read at call time; only the weight differs, Bold here and Normal below.
 */
@Composable
fun velsarioReceiptHeader(): TextStyle =
    TextStyle(
        fontFamily = RobotoMonoFonts,
        fontWeight = FontWeight.Bold,
        fontSize = 10.sp,
        letterSpacing = 0.sp,
        lineHeight = 29.sp,
        color = MaterialTheme.colors.onSurface
    )

@Composable
fun velsarioReceipt(): TextStyle =
    TextStyle(
        fontFamily = RobotoMonoFonts,
        fontWeight = FontWeight.Normal,
        fontSize = 10.sp,
        letterSpacing = 0.sp,
        lineHeight = 29.sp,
        color = MaterialTheme.colors.onSurface
    )
