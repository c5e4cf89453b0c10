/*
 * Provides a MaterialTheme around the content, held in a Box, picking dark or light default colors
 * from darkTheme (the system setting unless passed) along with the shared typography and shapes.
 */
package com.velsario.design

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable

@Composable
fun VelsarioTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    MaterialTheme(
        colors = if (darkTheme) darkDefaultColorScheme() else lightDefaultColorScheme(),
        typography = VelsarioTypography,
        shapes = Shapes,
        content = {
            Box {
                content()
            }
        }
    )
}
