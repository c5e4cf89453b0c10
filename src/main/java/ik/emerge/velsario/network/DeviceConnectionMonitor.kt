/*
 * Declares attaching within a scope to get a flow of network state resources, and detaching to
 * stop.
 */
package ik.emerge.velsario.network

import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.network.data.NetworkState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

interface DeviceConnectionMonitor {
    suspend fun attach(scope: CoroutineScope): Flow<Resource<NetworkState>>

    suspend fun detach()
}
