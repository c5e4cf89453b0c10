/*
 * Screen state that holds an optional resource-wrapped actionable message, null by default.
 */
package app.message

import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import com.velsario.error.common.message.ActionableMessage

data class MessageState(val resource: Resource<ActionableMessage>? = null)
