/*
 * Compares the stored version code with the running build's code, reports the result through a
 * callback and keeps the stored value current. Subclasses supply the rest of AppUpdateRepository.
 */
package ik.emerge.velsario.servicescommon.appupdates

import ik.emerge.velsario.common.interfaces.helpers.AppBuildInfo
import ik.emerge.velsario.servicescommon.appupdates.models.VersionCodeStatus

abstract class SharedAppUpdateRepository(
    private val appBuildInfo: AppBuildInfo,
    private val appUpdateInfoStorage: AppUpdateInfoRepository
) : AppUpdateRepository {

    private val currentSavedAppVersionCode: Int
        get() = appUpdateInfoStorage.appCurrentVersionCode

    override fun checkAppVersionCodeStatus(updated: (status: VersionCodeStatus) -> Unit) {
        when {
            // Zero means nothing is stored yet. The build's code is saved, so the next call goes
            // to a later branch.
            currentSavedAppVersionCode == 0 -> {
                appUpdateInfoStorage.appCurrentVersionCode = appBuildInfo.VERSION_CODE
                updated(VersionCodeStatus.VersionCodeNeeded)
            }

            // The codes match, so nothing is written.
            currentSavedAppVersionCode == appBuildInfo.VERSION_CODE -> updated(VersionCodeStatus.VersionCodeUpToDate)

            // Example: stored 41 and build 42 saves 42 and reports Updated; the next call then
            // reports UpToDate. A stored code above the build's matches no branch, and updated is
            // not called.
            currentSavedAppVersionCode < appBuildInfo.VERSION_CODE -> {
                appUpdateInfoStorage.appCurrentVersionCode = appBuildInfo.VERSION_CODE
                updated(VersionCodeStatus.VersionCodeUpdated)
            }
        }
    }
}
