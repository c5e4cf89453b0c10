/*
 * Wraps a web load failure with an optional Uri, a numeric code and a description.
 */
package com.velsario.components.web.exceptions

import android.net.Uri
import com.velsario.error.common.models.ActionableError
import app.strings2.StringTable

open class WebError(
    val url: Uri? = null,
    val code: Int,
    val description: CharSequence
) : ActionableError(
    description.toString(),
    StringTable.get(52139) + code
) {
    companion object {
        init {
            // Registers this class with the string table.
            StringTable.register(WebError::class.java, 1657)
        }
    }
}
