/*
 * Declares the update contract: attaching and detaching an update listener, starting an update
 * from an activity, showing the prompt, and reporting version-code status through a callback.
 */
package ik.emerge.velsario.servicescommon.appupdates

import androidx.appcompat.app.AppCompatActivity
import ik.emerge.velsario.servicescommon.appupdates.models.VersionCodeStatus

interface AppUpdateRepository {
    fun registerAppUpdateListener()
    fun unRegisterAppUpdateListener()
    fun startUpdateTask(activity: AppCompatActivity)
    fun showAppUpdateDialog()
    fun checkAppVersionCodeStatus(updated: (VersionCodeStatus) -> Unit)
}
