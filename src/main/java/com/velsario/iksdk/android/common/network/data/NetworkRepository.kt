/*
 * Contract for a stream of NetworkStatus updates, implemented by DefaultNetworkRepository.
 */
package com.velsario.iksdk.android.common.network.data

import com.velsario.iksdk.core.network.model.NetworkStatus
import kotlinx.coroutines.flow.Flow

interface NetworkRepository {
    fun observeNetworkStatus(): Flow<NetworkStatus>
}
