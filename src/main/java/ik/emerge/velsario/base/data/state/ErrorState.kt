/*
 * Holds an error message with an optional title, icon, button titles and Intent; only msg is
 * required.
 */
package ik.emerge.velsario.base.data.state

import android.content.Intent

data class ErrorState(
    val msg: String,
    val title: String? = null,
    val icon: Int? = null,
    val posTitle: String? = null,
    val negTitle: String? = null,
    val intent: Intent? = null
)
