/*
 * Backs the app-update version code and last update time with PersistentHelper, so every read and
 * write goes straight to its store and this object caches nothing.
 */
package ik.emerge.velsario.helper.platformservices

import ik.emerge.velsario.helper.PersistentHelper
import ik.emerge.velsario.servicescommon.appupdates.AppUpdateInfoRepository

class ServicesInfoRepository : AppUpdateInfoRepository {
    override var appCurrentVersionCode: Int
        get() = PersistentHelper.getAppCurrentVersionCode()
        set(versionCode) {
            PersistentHelper.setAppCurrentVersionCode(versionCode)
        }

    override var appUpdateLastTime: Long
        get() = PersistentHelper.getAppUpdateLastTime()
        set(time) {
            PersistentHelper.setAppUpdateLastTime(time)
        }
}
