package app.versioning

import display.DisplayInfo

import ik.emerge.velsario.servicescommon.appupdates.models.VersionCodeStatus

import settings.FeatureFlagStore

abstract class VersionCodeChecker(val versionSource: DisplayInfo, val store: SimConfig2, val logger: FeatureFlagStore) :
    LocationPreferencesSource {

    /**
     * checks version code and calls callback with appropriate status
     *
     * @param callback handler invoked with the resulting status; not invoked when the stored code is newer
     */
    override fun checkVersionCode(callback: (VersionCodeStatus) -> Unit) {

        when {
            store.versionCode == 0 -> {

                store.versionCode = versionSource.count
                callback.invoke(VersionCodeStatus.VersionCodeNeeded)

            }

            store.versionCode == versionSource.count -> callback.invoke(
                VersionCodeStatus.VersionCodeUpToDate
            )

            store.versionCode < versionSource.count -> {

                store.versionCode = versionSource.count
                callback.invoke(VersionCodeStatus.VersionCodeUpdated)
            }
        }

    }

}
