/*
 * Opens the screen given by each environment configuration that carries data. Resources whose data
 * is null are ignored, whatever their status.
 */
package ik.emerge.velsario.checkout.ui.activities

import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import app.config.model.EnvironmentConfig
import kotlinx.coroutines.flow.FlowCollector

class NavigateScreenCollector(
    private val activity: CheckoutActivity
) : FlowCollector<Resource<EnvironmentConfig>> {

    override suspend fun emit(result: Resource<EnvironmentConfig>) {
        val data = result.data
        if (data != null) {
            activity.openScreen(data.screen())
        }
    }
}
