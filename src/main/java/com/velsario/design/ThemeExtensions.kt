/*
 * Adds status colors to Colors that switch on isLight, choosing Main shades for light themes and
 * Dark shades otherwise.
 */
package com.velsario.design

import androidx.compose.material.Colors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color

/**
 * For example, a darkColors scheme returns ErrorDark.
 */
@Composable
@ReadOnlyComposable
fun Colors.getErrorMain(): Color = if (this.isLight) ErrorMain else ErrorDark

@Composable
@ReadOnlyComposable
fun Colors.getSuccess(): Color = if (this.isLight) SuccessMain else SuccessDark

@Composable
@ReadOnlyComposable
fun Colors.getWarning(): Color = if (this.isLight) WarningMain else WarningDark
