/*
 * Colour getters for the alert styles, each pairing a text colour with a background colour. Some
 * come from the shared palette and the rest are fixed ARGB literals.
 */
package com.velsario.design

import androidx.compose.ui.graphics.Color

/*
 * Colours of the Standard alert styles: a pale background in the alert's hue, with the dark shade
 * of the alert colour for its text and icons so the text stays readable on it.
 */

fun successText(): Color = SuccessDark

fun successBackground(): Color = Color(0xFFE8F5E9)

fun warningText(): Color = WarningDark

fun warningBackground(): Color = VelsarioYellow50

fun errorText(): Color = ErrorDark

fun errorBackground(): Color = Color(0xFFFDECEA)

fun infoText(): Color = InfoDark

fun infoBackground(): Color = VelsarioAqua50
