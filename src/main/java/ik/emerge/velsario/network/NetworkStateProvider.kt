package ik.emerge.velsario.network

import app.state.ConnectionState
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import kotlinx.coroutines.flow.Flow

/**
 * Bridge between [NetworkStateSource] and ViewModel layer.
 *
 * Normalizes exposure of network state
 */
class NetworkStateProvider (val dataSource: NetworkStateSource){
    /** Synchronous snapshot of current network state. */
    val currentResource: Resource<ConnectionState> get() = dataSource.getCurrentResource()
    /** Cold/Shared flow of network state changes (as emitted by [NetworkStateSource]). */
    val stateFlow: Flow<Resource<ConnectionState>> get() = dataSource.observeResource()
}
