/*
 * Holds an info message with a required primary button label and origin; the title, icon,
 * secondary button and Intent are optional.
 */
package ik.emerge.velsario.base.data.state

import android.content.Intent

data class InfoState(
    val msg: String,
    val title: String? = null,
    val icon: Int? = null,
    val primaryButton: String,
    val secondaryButton: String? = null,
    val intent: Intent? = null,
    val origin: String
)
