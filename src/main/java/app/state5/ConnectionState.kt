/*
 * Immutable snapshot of a connection's state; the defaults describe a disabled connection with
 * zero duration and no timeout, capabilities, label, message or error.
 */
package app.state5

import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import com.velsario.error.common.message.ActionableMessage
import com.velsario.iksdk.device.capabilities.CapabilityState

data class ConnectionState(
    val enabled: Boolean = false,
    val timeout: Long? = null,
    val duration: Long = 0L,
    val capabilities: List<CapabilityState> = emptyList(),
    val label: String? = null,
    val resource: Resource<ActionableMessage>? = null,
    val error: Throwable? = null
)
