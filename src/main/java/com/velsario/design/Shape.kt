/*
 * A Material shape set whose corner radius shrinks as component size grows: 12, 10 and 6 dp.
 */
package com.velsario.design

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes
import androidx.compose.ui.unit.dp

val Shapes = Shapes(
    small = RoundedCornerShape(12.dp),
    medium = RoundedCornerShape(10.dp),
    large = RoundedCornerShape(6.dp)
)
