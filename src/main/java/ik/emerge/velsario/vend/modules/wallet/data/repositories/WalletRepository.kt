/*
 * Supplies wallet state as Resource values to a caller-supplied collector, using two
 * WalletDataSource instances. observeWallet pipes remoteSource's observable wallet through
 * ResourceForwarder. requestAndSaveWallet emits remoteSource.getWallet() as success, or loading
 * when null, then collects localSource's observable wallet, saving each successful value via
 * remoteSource.updateWallet before forwarding it. Local flags keep errors from reaching the
 * collector once a wallet has been emitted.
 */
package ik.emerge.velsario.vend.modules.wallet.data.repositories

import com.belrirex.sdk.ext.isError
import com.belrirex.sdk.ext.isSuccess
import com.belrirex.sdk.vend.wallet.WalletDataSource
import com.belrirex.sdk.vend.wallet.data.Wallet
import com.belrirex.sdk.vend.wallet.io.WalletFetchError
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.mvi.cleanarch.utils.toResource
import kotlinx.coroutines.flow.FlowCollector

class WalletRepository(
    private val localSource: WalletDataSource,
    private val remoteSource: WalletDataSource
) {

    /**
     * Suspends for as long as the remote flow keeps emitting, and returns only when it completes
     * or throws.
     */
    suspend fun observeWallet(
        collector: FlowCollector<Resource<Wallet>>
    ): Unit = remoteSource
        .getObservableWallet()
        .collect(
            collector = ResourceForwarder(
                collector = collector,
            ),
        )

    suspend fun requestAndSaveWallet(
        collector: FlowCollector<Resource<Wallet>>
    ) {

        // Set once the wallet from getWallet() has been emitted; after that, every error path
        // stays quiet so the shown wallet is not replaced.
        var hadCachedWallet = false

        var loadingShown = false

        try {

            val first = remoteSource
                .getWallet()

            if (first == null) {
                collector.emit(
                    Resource.loading(),
                )
                loadingShown = true
            } else {
                hadCachedWallet = true
                collector.emit(
                    Resource.success(
                        first,
                    ),
                )
            }

            localSource
                .getObservableWallet()
                .collect { result ->
                    if (result.isSuccess) {

                        val wallet = result.data

                        try {
                            // If data is null, the !! throws here and the catch below treats it
                            // like a failed update; the success is forwarded only after the update
                            // returns.
                            remoteSource.updateWallet(wallet!!)
                            collector.emit(
                                result.toResource(),
                            )
                        } catch (_: Exception) {
                            // With no earlier wallet, for example when getWallet() returned null
                            // and loading was shown, a failed update is reported as a
                            // WalletFetchError.
                            if (!hadCachedWallet) {
                                collector.emit(
                                    Resource.error(
                                        error = WalletFetchError(),
                                    ),
                                )
                            }

                        }

                    } else if (result.isError) {
                        if (!hadCachedWallet) {
                            collector.emit(
                                result.toResource(),
                            )
                        }

                    } else {
                        if (!loadingShown && !hadCachedWallet) {
                            collector.emit(
                                result.toResource(),
                            )
                        }
                    }
                }

        } catch (throwable: Throwable) {
            // The failure is reported unless a wallet is already on screen.
            if (!hadCachedWallet) {
                collector.emit(
                    Resource.error(
                        error = throwable,
                    ),
                )
            }
        }
    }
}
