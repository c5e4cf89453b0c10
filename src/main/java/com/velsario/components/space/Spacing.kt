/*
 * Reads spacing sizes from dimension resources, so values follow the active resource
 * configuration. Each getter is composable and can only be read during composition.
 */
package com.velsario.components.space

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import com.velsario.components.design.R

object Spacing {

    /**
     * Each getter has no backing field and resolves its resource again on every read.
     */
    val medium: Dp
        @Composable
        get() = dimensionResource(id = R.dimen.spacing_medium)

    val mediumLarge: Dp
        @Composable
        get() = dimensionResource(id = R.dimen.spacing_medium_large)

    val micro: Dp
        @Composable
        get() = dimensionResource(id = R.dimen.spacing_micro)

    val normal: Dp
        @Composable
        get() = dimensionResource(id = R.dimen.spacing_normal)

    val small: Dp
        @Composable
        get() = dimensionResource(id = R.dimen.spacing_small)

    val tiny: Dp
        @Composable
        get() = dimensionResource(id = R.dimen.spacing_tiny)
}
