/*
 * Binds the app build data view to a lifecycle owner so that its container is shown or hidden by
 * the boolean flow passed in as the connection status.
 */
package ik.emerge.velsario.settings.components

import androidx.lifecycle.LifecycleOwner
import app.binding.ComponentAppBuildsDataBinding
import com.velsario.components.utils.fadeTo
import ik.emerge.velsario.base.components.LifecycleComponent
import ik.emerge.velsario.helper.utils.collectIn
import app.settings2.SettingsState
import kotlinx.coroutines.flow.Flow

class AppBuildDataComponent(
    owner: LifecycleOwner,
    private val binding: ComponentAppBuildsDataBinding
) : LifecycleComponent<SettingsState>(owner) {


    override fun collectState(connectionStatusFlow: Flow<Boolean>, viewStateFlow: Flow<SettingsState>) {
        // Only the connection flag is read here. True fades the container in and false fades it
        // out.
        connectionStatusFlow.collectIn(owner) { show ->
            binding.run {
                //fade the app build data in or out with each emitted flag
                container.fadeTo(show)
            }
        }
    }

}
