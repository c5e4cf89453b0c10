/*
 * Wraps an optional Resource of ActionableMessage, which defaults to null.
 */
package app.state7

import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import com.velsario.error.common.message.ActionableMessage

data class ResourceHolder(
    val resource: Resource<ActionableMessage>? = null,
)
