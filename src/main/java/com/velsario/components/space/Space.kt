/*
 * Exposes the Spacing dimension set as a property of MaterialTheme.
 */
package com.velsario.components.space

import androidx.compose.material.MaterialTheme

val MaterialTheme.spacing
    get() = Spacing
