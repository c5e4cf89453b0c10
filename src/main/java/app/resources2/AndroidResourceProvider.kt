/*
 * Implements ResourceAccessor by reading from the wrapped Context, so callers can look up colours,
 * strings and booleans by resource id without holding a Context.
 */
package app.resources2

import android.content.Context
import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import app.resources3.ResourceAccessor

class AndroidResourceProvider(
    val context: Context,
) : ResourceAccessor {

    /**
     * The !! throws NullPointerException if no colour state list is found for the id.
     */
    override fun getColorStateList(resId: Int): ColorStateList =
        ContextCompat.getColorStateList(context, resId)!!

    override fun getString(resId: Int): String =
        context.getString(resId)

    override fun formatString(resId: Int, vararg formatArgs: Any): String =
        context.getString(resId, *formatArgs)

    override fun getBoolean(resId: Int): Boolean =
        context.resources.getBoolean(resId)
}
