/*
 * Models an update outcome: Success carries optional untyped info that defaults to null, and Error
 * wraps an exception.
 */
package ik.emerge.velsario.servicescommon.appupdates.models

sealed class AppUpdateState {
    data class Success(val appUpdateInfo: Any? = null) : AppUpdateState()
    data class Error(val exception: Exception) : AppUpdateState()
}
