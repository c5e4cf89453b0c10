package ik.emerge.velsario.network

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.state.ConnectionState
import app.state.ResourceHolder
import app.strings2.StringTable
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import com.velsario.error.common.models.ActionableError
import com.velsario.error.common.models.ActionableMessageRule
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.flow.shareIn

/**
 * ViewModel responsible for observing and exposing network state.
 *
 * - Extracts the [ActionableError] carried by a [ConnectionState]
 * - Emits detailed, user-facing error state via [ResourceHolder]
 * - Automatically emits the initial network state on subscription
 *
 * This acts as the bridge between raw network monitoring sources and UI-facing networkState.
 */
class NetworkViewModel(
    useCase: NetworkStateProvider
) : ViewModel() {

    /**
     * Hot flow of network connection updates.
     *
     * Caching Strategy:
     * - Uses [shareIn] with WhileSubscribed:
     *   - The upstream flow is only active when there is at least one collector
     *   - When the last subscriber disconnects, upstream collection is cancelled
     *   - When a new subscriber appears, the upstream flow is restarted
     *
     * Guarantees:
     * - Multiple collectors share the same underlying monitoring flow
     * - Upstream work does NOT continue in the background when unused
     *
     * Startup Behavior:
     * - Emits the current (synchronous) resource immediately on subscription
     * - Ensures UI has an immediate initial state before async updates arrive
     */

    val networkState: SharedFlow<Resource<ConnectionState>> =
        useCase.stateFlow
            .distinctUntilChanged()
            .shareIn(viewModelScope, SharingStarted.WhileSubscribed())
            .onSubscription { emit(useCase.currentResource) }


    /**
     * Hot flow of derived, user-facing error state.
     *
     * Behavior:
     * - Takes the [ActionableError] out of the network data
     * - Matches the error against predefined [ActionableMessageRule]s
     * - Produces a [ResourceHolder] only when a rule matches and yields a message
     */

    val errorState: SharedFlow<ResourceHolder> =
        NetworkErrorRules().rules.let { rules ->
            networkState
                .filter { it.data?.error != null }
                .mapNotNull { resource ->
                    val error = resource.data!!.error!!
                    // Rules are tried in array order and only the first match is used, so order
                    // decides which dialog wins. The filter above drops emissions without data or
                    // a third component, which is what the non-null assertion relies on. When the
                    // error has no message, a string from StringTable is passed as the fallback.
                    // If no rule matches, mapNotNull emits nothing, so unmatched errors never
                    // reach the UI. The later distinctUntilChanged stops repeats of an equal
                    // holder from redisplaying.
                    rules
                        .firstOrNull { it.matches(error) }
                        ?.message(error.message ?: StringTable.get(71774))
                        ?.let { ResourceHolder(Resource.error(error, it)) }
                    }
                .distinctUntilChanged()
                .shareIn(viewModelScope, SharingStarted.WhileSubscribed())
        }
}
