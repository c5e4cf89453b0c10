/*
 * Compares a stored count with the current count from the display source, saves the current value
 * when the stored one is missing or lower, and reports the outcome through the callback.
 */
package app.versioning

import display.DisplayInfo

import ik.emerge.velsario.servicescommon.appupdates.models.VersionCodeStatus

import settings.FeatureFlagStore

abstract class VersionCodeChecker(val versionSource: DisplayInfo, val store: SimConfig2, val flags: FeatureFlagStore) :
    SessionContext {

    /**
     * checks version code and calls callback with appropriate status
     *
     * @param callback handler invoked with the resulting status; not invoked when the stored code is newer
     */
    override fun checkVersionCode(callback: (VersionCodeStatus) -> Unit) {

        when {
            // A stored 0 means nothing has been saved yet, so it is treated as a first run: the
            // current count is saved and VersionCodeNeeded is reported.
            store.count == 0 -> {

                store.count = versionSource.count
                callback.invoke(VersionCodeStatus.VersionCodeNeeded)

            }

            // Equal counts leave the store untouched.
            store.count == versionSource.count -> callback.invoke(
                VersionCodeStatus.VersionCodeUpToDate
            )

            store.count < versionSource.count -> {

                store.count = versionSource.count
                callback.invoke(VersionCodeStatus.VersionCodeUpdated)
            }
        }

    }

}
