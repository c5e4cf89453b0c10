/*
 * Forwards each call to one of three injected controllers and keeps no state of its own. The
 * controllers are public, so callers can also reach them directly.
 */
package ik.emerge.velsario.appupdate.ui

import androidx.lifecycle.ViewModel
import ik.emerge.velsario.servicescommon.appupdates.models.VersionCodeStatus
import app.updates.AppUpdateController
import app.updates.ServiceController
import app.updates.ServiceStopper

class AppUpdateViewModel(
    val registerListenerUseCase: ServiceController,
    val unRegisterListenerUseCase: ServiceStopper,
    val checkAppVersionCodeUseCase: AppUpdateController
) : ViewModel() {
    fun checkAppVersionCode(handler: (VersionCodeStatus) -> Unit) = checkAppVersionCodeUseCase.observeStatus(handler)
    fun registerListener()= registerListenerUseCase.stop()
    fun unRegisterListener()= unRegisterListenerUseCase.cancel()
}
