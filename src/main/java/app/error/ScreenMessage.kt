/*
 * Like ErrorDetails but with a required description and actionUrl, no component type, and
 * dismissable defaulting to true.
 */
package app.error

import android.content.Intent

data class ScreenMessage(
    val title: String,
    val message: String? = null,
    val errorCode: Int? = null,
    val description: String,
    val actionLabel: String? = null,
    val intent: Intent? = null,
    val actionUrl: String,
    val dismissable: Boolean = true
)
