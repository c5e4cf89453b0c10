/*
 * Holds one optional Resource wrapping an ActionableMessage, null by default.
 */
package ik.emerge.velsario.transaction.sunmi

import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import com.velsario.error.common.message.ActionableMessage

data class MessageState(
    val resource: Resource<ActionableMessage>? = null
)
