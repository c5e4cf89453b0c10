/*
 * Four lookups by resource id, one per value kind; formatString takes its format arguments as a
 * vararg.
 */
package app.resources3

import android.content.res.ColorStateList

/**
 * The app's resources as the view models and trackers read them, by resource id.
 */
interface ResourceAccessor {
    fun getColorStateList(resId: Int): ColorStateList

    fun getString(resId: Int): String

    fun formatString(resId: Int, vararg formatArgs: Any): String

    fun getBoolean(resId: Int): Boolean
}
