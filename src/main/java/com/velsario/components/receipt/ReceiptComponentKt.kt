/*
 * Converts a dp value to whole pixels using the screen density, truncating any fraction.
 */
package com.velsario.components.receipt

import android.content.Context

private fun Int.dpToPx(context: Context): Int {
    val density = context.resources.displayMetrics.density
    return (this.toFloat() * density).toInt()
}
