/*
 * Names three mutually exclusive states a version code can be in.
 */
package ik.emerge.velsario.servicescommon.appupdates.models

enum class VersionCodeStatus {
    VersionCodeNeeded,
    VersionCodeUpdated,
    VersionCodeUpToDate
}
