package ik.emerge.velsario.helper.platformservices

import ik.emerge.velsario.helper.PersistentHelper
import ik.emerge.velsario.servicescommon.appupdates.AppUpdateInfoRepository

/**
 * Stateless adapter: each call goes straight to PersistentHelper, so values outlive this instance.
 */
class ServicesInfoRepository : AppUpdateInfoRepository {
    override fun setAppCurrentVersionCode(versionCode: Int) {
        PersistentHelper.setAppCurrentVersionCode(versionCode)
    }

    /**
     * The stored time is whatever Long the caller passes; no unit or range is checked here.
     */
    override fun setAppUpdateLastTime(time: Long) {
        PersistentHelper.setAppUpdateLastTime(time)
    }

    override fun getAppCurrentVersionCode(): Int {
        return PersistentHelper.getAppCurrentVersionCode()
    }

    override fun getAppUpdateLastTime(): Long {
        return PersistentHelper.getAppUpdateLastTime()
    }
}
