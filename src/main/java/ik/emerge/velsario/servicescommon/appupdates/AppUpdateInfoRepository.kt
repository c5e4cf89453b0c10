package ik.emerge.velsario.servicescommon.appupdates

/**
 * Holds the last update time and the last recorded version code, both writable.
 */
interface AppUpdateInfoRepository {
    var appUpdateLastTime: Long
    var appCurrentVersionCode: Int
}
