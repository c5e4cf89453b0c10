/*
 * Holds the data for showing an error; only title and componentType are required, other fields
 * default to null and dismissable to false.
 */
package app.error

import android.content.Intent
import ik.emerge.velsario.base.components.ErrorComponentType

data class ErrorDetails(
    val title: String,
    val message: String? = null,
    val errorCode: Int? = null,
    val description: String? = null,
    val actionLabel: String? = null,
    val intent: Intent? = null,
    val dismissable: Boolean = false,
    val componentType: ErrorComponentType
)
