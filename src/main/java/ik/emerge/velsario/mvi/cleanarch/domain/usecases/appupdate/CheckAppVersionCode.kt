/*
 * Forwards a version-code check to the repository; the VersionCodeStatus arrives through the
 * callback rather than as a return value.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.appupdate

import ik.emerge.velsario.servicescommon.appupdates.AppUpdateRepository
import ik.emerge.velsario.servicescommon.appupdates.models.VersionCodeStatus

class CheckAppVersionCode(val repository: AppUpdateRepository) {
    operator fun invoke(resultCallback : (VersionCodeStatus) -> Unit){
         repository.checkAppVersionCodeStatus(resultCallback)
    }
}
