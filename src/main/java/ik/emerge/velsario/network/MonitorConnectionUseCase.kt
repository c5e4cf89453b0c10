/*
 * Relays every state from a DeviceConnectionMonitor into a caller-owned shared flow, and asks the
 * monitor to detach on request.
 */
package ik.emerge.velsario.network

import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.network.data.NetworkState
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class MonitorConnectionUseCase @Inject constructor(
    private val monitor: DeviceConnectionMonitor
) {
    fun monitorConnection(
        scope: CoroutineScope,
        networkFlow: MutableSharedFlow<Resource<NetworkState>>,
    ) {
        // Runs until the monitor's flow completes or the scope is cancelled; emit may suspend
        // while subscribers lag. Each call starts another collector.
        scope.launch {
            // attach with the launched coroutine's own scope
            monitor.attach(this).collect { networkFlow.emit(it) }
        }
    }

    fun forgetConnection(
        scope: CoroutineScope,
    ) {
        // Detaching runs in its own coroutine, so it is not ordered against an earlier
        // monitorConnection launch.
        scope.launch {
            monitor.detach()
        }
    }
}
