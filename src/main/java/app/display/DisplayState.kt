/*
 * Immutable display state whose defaults start out loading, disabled and undismissed, with zero
 * count and timestamp, no deadline or message.
 */
package app.display

import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import com.velsario.error.common.message.ActionableMessage
import app.strings2.StringTable

data class DisplayState(
    val enabled: Boolean = false,
    val title: String = StringTable.get(5674),
    val count: Int = 0,
    val loading: Boolean = true,
    val dismissed: Boolean = false,
    val timestamp: Long = 0L,
    val deadline: Long? = null,
    val message: Resource<ActionableMessage>? = null
)
