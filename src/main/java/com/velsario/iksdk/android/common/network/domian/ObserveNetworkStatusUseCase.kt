/*
 * Exposes the repository's network status Flow through invoke, so callers write useCase(); it adds
 * no filtering or mapping of its own.
 */
package com.velsario.iksdk.android.common.network.domian

import com.velsario.iksdk.android.common.network.data.NetworkRepository
import com.velsario.iksdk.core.network.model.NetworkStatus
import kotlinx.coroutines.flow.Flow

class ObserveNetworkStatusUseCase(private val networkRepository: NetworkRepository) {

    operator fun invoke(): Flow<NetworkStatus> = networkRepository.observeNetworkStatus()
}
