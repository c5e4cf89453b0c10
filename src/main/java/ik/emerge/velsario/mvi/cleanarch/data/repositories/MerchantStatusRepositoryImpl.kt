/*
 * Turns load requests into a stream of merchant-status states for observers. A caller sets the
 * service and queues a load intent. A collector started in init reads the channel and runs each
 * load. Each load posts Loading on the main dispatcher and queries the SDK on the scope's own
 * dispatcher. The result or exception becomes Success or one of four Error shapes on the main
 * dispatcher, then resets to Idle. Every state write goes through one helper into a shared
 * StateFlow that starts at Idle.
 */
package ik.emerge.velsario.mvi.cleanarch.data.repositories

import android.content.Context
import com.velsario.iksdk.core.merchantstatus.model.MerchantStatus
import ik.emerge.velsario.R
import ik.emerge.velsario.mvi.cleanarch.domain.enums.MerchantStatusService
import ik.emerge.velsario.mvi.cleanarch.domain.models.merchantstatus.MerchantStatusIntent
import ik.emerge.velsario.mvi.cleanarch.domain.models.merchantstatus.MerchantStatusState
import ik.emerge.velsario.mvi.cleanarch.domain.repositories.MerchantStatusRepository
import ik.emerge.velsario.mvi.cleanarch.utils.isConnectedToInternet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import com.velsario.iksdk.core.VelsaRioSDK as IkhokhaSdk

/**
 * Every coroutine here runs in the injected scope, so cancelling that scope stops both the intent
 * collector and any load still in flight.
 */
class MerchantStatusRepositoryImpl(private val context: Context, private val scope: CoroutineScope) :
    MerchantStatusRepository {
    /**
     * This is read when a queued intent is processed, not when it is sent, so two quick calls may
     * both load with the later service.
     */
    private var merchantStatusService: MerchantStatusService = MerchantStatusService.ECOMMERCE_SERVICE
    private var _state = MutableStateFlow<MerchantStatusState>(MerchantStatusState.Idle)
    private val state: StateFlow<MerchantStatusState> = _state.asStateFlow()
    /**
     * With UNLIMITED capacity, send never suspends on a full buffer, so callers are not held up by
     * a busy collector.
     */
    private val intent = Channel<MerchantStatusIntent>(Channel.UNLIMITED)

    private var velsaRioSDK: IkhokhaSdk = IkhokhaSdk.getInstance()

    init {
        // The collector is started once per instance and handles intents in arrival order. Each
        // load only launches work and returns, so loads can overlap.
        scope.launch {
            intent.consumeAsFlow().collect { intent ->
                when (intent) {
                    MerchantStatusIntent.LoadMerchantStatus -> loadMerchantStatus()
                }
            }
        }
    }

    override fun observeMerchantStatus(): MutableStateFlow<MerchantStatusState> {
        return _state
    }

    override suspend fun getMerchantStatusIntent(merchantStatusService: MerchantStatusService) {
        this.merchantStatusService = merchantStatusService
        intent.send(MerchantStatusIntent.LoadMerchantStatus)
    }

    private fun loadMerchantStatus() {
        // Loading is set in a separate coroutine, so it is not guaranteed to be written before the
        // SDK call below starts.
        scope.launch(Dispatchers.Main) {
            updateMerchantStatusState { MerchantStatusState.Loading }
        }

        // The SDK's merchant-status source answers with the status or throws; the ecommerce
        // service and the statement service are the same call with isEcommerce set or not.
        val isEcommerce = this.merchantStatusService == MerchantStatusService.ECOMMERCE_SERVICE
        // This runs on the scope's own dispatcher, not Main; the result handlers switch to Main
        // themselves before touching state.
        scope.launch {
            try {
                onSuccessResponse(velsaRioSDK.merchantStatusDatasource.getMerchantStatus(isEcommerce))
            } catch (e: Exception) {
                // An exception with a null message falls back to its toString, so the string
                // matched below is never null.
                onFailureResponse(e.message ?: e.toString())
            }
        }
    }

    private fun onSuccessResponse(merchantStatusResponse: MerchantStatus) {
        scope.launch(Dispatchers.Main) {
            updateMerchantStatusState {
                MerchantStatusState.Success(ik.emerge.velsario.mvi.cleanarch.domain.models.merchantstatus.MerchantStatusResponse(
                    merchantStatusResponse.status,
                    merchantStatusResponse.mcc, merchantStatusResponse.code,
                    merchantStatusResponse.message
                ))
            }

            // Idle is written only after yielding the main thread once, so a collector on the
            // main thread can read Success before it is replaced, because StateFlow keeps only
            // the latest value.
            yield()
            updateMerchantStatusState {
                MerchantStatusState.Idle
            }
        }
    }

    private fun onFailureResponse(error: String) {
        scope.launch(Dispatchers.Main) {
            when {
                // Matching is a case-insensitive substring search against localized strings. An
                // SDK message containing this text anywhere takes this branch, and the first
                // matching branch wins.
                error.contains(context.getString(R.string.merchant_id_is_invalid), true) -> {
                    updateMerchantStatusState {
                        MerchantStatusState.Error(
                            context.getString(R.string.status_issue),
                            Exception(context.getString(R.string.merchant_id_is_invalid)), true
                        )
                    }
                }

                error.contains(context.getString(R.string.merchant_id_was_not_provided), true) -> {
                    updateMerchantStatusState {
                        MerchantStatusState.Error(
                            context.getString(R.string.status_issue),
                            Exception(context.getString(R.string.merchant_id_was_not_provided)),
                            true
                        )
                    }
                }

                // This is reached only when neither merchant-id text appears. An online device
                // gets the generic status description instead of the raw message. An offline
                // device falls to else, which keeps the raw error under a different title with
                // false.
                context.isConnectedToInternet() -> {
                    updateMerchantStatusState {
                        MerchantStatusState.Error(
                            context.getString(R.string.status_issue),
                            Exception(context.getString(R.string.status_error_desc)), true
                        )
                    }
                }

                else -> {
                    updateMerchantStatusState {
                        MerchantStatusState.Error(
                            context.getString(R.string.error_title),
                            Exception(error), false
                        )
                    }
                }
            }

            // Every failure path ends in Idle, the same as success, so a later request always
            // begins from Idle. Like the success path, the main thread is yielded once first so a
            // collector can read the Error value before it is replaced.
            yield()
            updateMerchantStatusState {
                MerchantStatusState.Idle
            }
        }
    }

    /**
     * The lambda receives the current value so a caller could derive the next state, but every
     * caller here ignores it and returns a fixed state. Every caller runs on Dispatchers.Main, so
     * writes do not race across threads.
     */
    private suspend fun updateMerchantStatusState(newState: suspend (currentState: MerchantStatusState) -> MerchantStatusState) {
        _state.value = newState(state.value)
    }
}
