/*
 * Drives a connection banner from two flows, both collected against lifecycleOwner through
 * collectIn. Each isOnline value fades the wrapper in while offline and out while online. Each
 * connectionState emission sets the wrapper's background colour, the message text and the icon
 * level. It then calls onConnected or onDisconnected with the reported network type.
 */
package ik.emerge.velsario.network.ui

import androidx.lifecycle.LifecycleOwner
import app.binding.NetworkConnectionBinding
import app.state.ConnectionState
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import com.velsario.components.utils.fadeTo
import ik.emerge.velsario.R
import ik.emerge.velsario.base.components.LifecycleComponent
import ik.emerge.velsario.helper.utils.collectIn
import ik.emerge.velsario.network.data.NetworkType
import kotlinx.coroutines.flow.Flow

class NetworkConnectionComponent(
    owner: LifecycleOwner,
    private val binding: NetworkConnectionBinding,
    private val onConnected: (NetworkType?) -> Unit,
    private val onDisconnected: (NetworkType?) -> Unit = {},
) : LifecycleComponent<Resource<ConnectionState>>(owner) {

    override fun collectState(
        isOnline: Flow<Boolean>,
        connectionState: Flow<Resource<ConnectionState>>
    ) {
        isOnline.collectIn(owner = lifecycleOwner) { isNetworkOnline ->
            binding.wrapper.fadeTo(visible = !isNetworkOnline)
        }
        connectionState.collectIn(owner = lifecycleOwner) { connection ->
            with(binding) {
                val color = root.context.resources.getColor(
                    if (connection.data?.isOnline == true)
                        R.color.lime_green
                    else
                        R.color.paradise_pink
                )
                // The icon level is 0 only when isOnline is true; false, or null data, gives level
                // 1.
                val isOffline = if (connection.data?.isOnline == true) 0 else 1
                val text = if (connection.data?.isOnline == true) {
                    root.context.getText(R.string.network_connected)
                } else {
                    root.context.getText(R.string.network_disconnected)
                }

                wrapper.setBackgroundColor(color)
                cnxnMessage.text = text
                cnxnIcon.setImageLevel(isOffline)
                // When data or isOnline is null, neither callback runs, yet the banner above still
                // shows the disconnected colour and text.
                if (connection.data?.isOnline == true) {
                    onConnected(connection.data?.networkType)
                } else if (connection.data?.isOnline == false) {
                    onDisconnected(connection.data?.networkType)
                }
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }
}
