package com.sylatix.sonic.layoutdetector

import android.graphics.Rect
import android.graphics.RectF
import kotlin.math.roundToInt

/**
 * Calculates and provides drawing information from a width and height,
 * determining the layout scenario and providing the data accordingly.
 *
 * If the view width to height ratio is <= 8:10, treat as vertical.
 * Else if it's < 14:10, treat as square.
 * Otherwise, treat as horizontal.
 *
 * Horizontal <- -> Square <- -> Vertical
 * (w > h)      (w ~ h)       (w < h)
 */

internal class SonicBackgroundAttributes constructor(
    private val width: Float,
    private val height: Float,
) {
    /**
     * Examples: 400x600 gives 0.67 (vertical), 500x500 gives 1.0 (square), 800x400 gives 2.0
     * (horizontal). A zero height with positive width gives Infinity, and 0/0 gives NaN; both fall
     * through to horizontal.
     */
    private val layout: Layout = when {
        width / height <= 0.8 -> VerticalLayout()
        width / height < 1.4 -> SquareLayout()
        else -> HorizontalLayout()
    }

    /**
     * Gets the rect for the below layer, can be null
     */
    val belowLayerRect: Rect?
        get() {
            // A horizontal layout has no below layer. It is also null when the layer would start
            // at or past the bottom edge.
            return if (layout is HorizontalLayout || belowLayerTop >= height)
                null
            else Rect(
                0,
                belowLayerTop,
                width.roundToInt(),
                height.roundToInt(),
            )
        }

    /**
     * Get radius
     */
    val radius: Float
        get() = diameter / 2

    /**
     * Constructs the rectangle for the sonic view
     */
    fun getRect(): RectF = RectF(
        layout.leftConstant * width,
        layout.topConstant * width,
        diameter,
        diameter
    )

    /**
     * Animation margin for use with animation build out
     */
    fun getAnimationMargin(): Float = layout.animationMargin * width

    /**
     * Diameter
     */
    private val diameter: Float
        get() = layout.diameterConstant * width

    /**
     * The top value for the below layer rect
     */
    private val belowLayerTop:
        Int get() {
            // The top offset plus the radius puts the layer's top at the circle's vertical centre.
            // Every constant scales by width, not height.
            return (layout.topConstant * width + radius).roundToInt()
        }
}
