/*
 * Draws a square circular progress indicator: a faint full ring plus an arc sweeping clockwise
 * from the top in proportion to progress over max. Styled attributes set the values at
 * construction, and the setters keep both paints in step and redraw. Measuring fixes the size and
 * the drawing bounds.
 */
package ik.emerge.velsario.base.ui.views

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import app.strings2.StringTable
import app.di5.StyleableIds

class CircleProgressBar(context: Context, attrs: AttributeSet) : View(context, attrs) {
    var strokeWidth: Float = 4f
        set(value) {
            field = value
            this.trackPaint.strokeWidth = value
            this.progressPaint.strokeWidth = value
            this.invalidate()
            // A new layout is needed because the bounds inset depends on stroke width and is only
            // recomputed in onMeasure.
            this.requestLayout()
        }
    var max: Int = 100
        set(value) {
            field = value
            this.invalidate()
        }
    var progress: Float = 0f
        set(value) {
            field = value
            this.invalidate()
        }
    var min: Int = 0
        set(value) {
            field = value
            this.invalidate()
        }
    var color: Int = Color.DKGRAY
        set(value) {
            field = value
            // The track gets 30% of the color's alpha, so an opaque 255 gives round(76.5) = 77.
            this.trackPaint.color = adjustAlpha(value, 0.3f)
            this.progressPaint.color = value
            invalidate()
            requestLayout()
        }

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val bounds = RectF()
    // Arc starts at the top of the circle
    private val startAngle = -90

    init {
        // The indices read below are positions in StyleableIds.themeAttrIds, and each read falls
        // back to the current field value.
        val attributes = context.theme.obtainStyledAttributes(
            attrs, StyleableIds.themeAttrIds, 0, 0
        )
        try {
            this.strokeWidth = attributes.getDimension(3, this.strokeWidth)
            this.progress = attributes.getFloat(2, this.progress)
            this.color = attributes.getInt(4, this.color)
            this.min = attributes.getInt(1, this.min)
            this.max = attributes.getInt(0, this.max)
        } finally {
            attributes.recycle()
        }

        this.trackPaint.color = adjustAlpha(this.color, 0.3f)
        // Style is set only here, so both the ring and the arc draw as outlines rather than filled
        // shapes.
        this.trackPaint.style = Paint.Style.STROKE
        this.trackPaint.strokeWidth = this.strokeWidth

        this.progressPaint.color = this.color
        this.progressPaint.style = Paint.Style.STROKE
        this.progressPaint.strokeWidth = this.strokeWidth
    }

    fun adjustAlpha(color: Int, factor: Float): Int {
        val alpha = Math.round(Color.alpha(color) * factor)
        return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color))
    }

    /**
     * Scales each RGB channel by factor, truncating and capping at 255 while keeping alpha: red
     * 200 times 1.5 gives 300, capped to 255.
     */
    fun scaleColor(color: Int, factor: Float): Int {
        val r = Color.red(color) * factor
        val g = Color.green(color) * factor
        val b = Color.blue(color) * factor
        val redFactor = Math.min(255, r.toInt())
        val greenFactor = Math.min(255, g.toInt())
        val blueFactor = Math.min(255, b.toInt())
        return Color.argb(Color.alpha(color), redFactor, greenFactor, blueFactor)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawOval(this.bounds, this.trackPaint)
        // Progress 25 with max 100 gives 90 degrees, a quarter arc clockwise from the top.
        val sweepAngle = 360f * this.progress / this.max
        canvas.drawArc(this.bounds, this.startAngle.toFloat(), sweepAngle, false, this.progressPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Taking the smaller of the two default sizes keeps the view square.
        val desiredSize = Math.min(
            getDefaultSize(
                suggestedMinimumWidth, widthMeasureSpec
            ),
            getDefaultSize(
                suggestedMinimumHeight, heightMeasureSpec
            )
        )
        setMeasuredDimension(desiredSize, desiredSize)
        // The bounds are inset by half the stroke, which is centered on the path, so the stroke
        // stays inside the view: size 100 with stroke 4 gives 2 to 98.
        this.bounds.set(
            this.strokeWidth / 2f,
            this.strokeWidth / 2f,
            desiredSize - this.strokeWidth / 2f,
            desiredSize - this.strokeWidth / 2f
        )
    }

    /**
     * Animates to the target over 1500 ms, slowing near the end, by driving the property whose
     * name comes from the string table.
     */
    fun setProgressWithAnimation(progress: Float) {
        (ObjectAnimator.ofFloat(this, StringTable.get(46803), progress).setDuration(1500)).apply {
            interpolator = DecelerateInterpolator()
            start()
        }
    }
}
