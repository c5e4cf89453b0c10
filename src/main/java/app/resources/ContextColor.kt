package app.resources

import android.content.Context

/**
 * Resolves a color resource ID to an actual color value.
 * @param context Android Context.
 * @param colorResId Resource ID of the color.
 * @return Resolved color as an integer (ARGB).
 */
fun resolveColor(context: Context, colorResId: Int): Int {
    // Uses the context's theme; an unknown ID throws Resources.NotFoundException.
    return context.getColor(colorResId)
}
