/*
 * Draws a zigzag edge for Material shapes by splitting the edge into zigzagNumber teeth, each
 * rising to zigzagSize scaled by interpolation and falling back to the baseline.
 */
package com.velsario.components.receipt.helper

import com.google.android.material.shape.EdgeTreatment
import com.google.android.material.shape.ShapePath

class ZigzagEdgeTreatment(
    private val zigzagSize: Float,
    private val zigzagNumber: Float
) : EdgeTreatment(), Cloneable {
    @Throws(CloneNotSupportedException::class)
    override fun clone(): Any {
        return super.clone()
    }

    override fun getEdgePath(
        length: Float,
        center: Float,
        interpolation: Float,
        shapePath: ShapePath
    ) {
        // With length 100 and zigzagNumber 5, each tooth is 20 wide, so peaks fall at x = 10, 30,
        // 50, 70, 90.
        val segmentWidth = length / zigzagNumber
        var currentX = 0f

        while (currentX < length) {
            shapePath.lineTo(currentX, 0f)
            currentX += segmentWidth / 2
            shapePath.lineTo(currentX, zigzagSize * interpolation)
            currentX += segmentWidth / 2
            shapePath.lineTo(currentX, 0f)
        }
    }
}
