/*
 * Checks Google Play for an app update and starts the update flow when a feature flag allows it.
 * startGoogleAppUpdateCheck must run first. It creates the AppUpdateManager and registers a result
 * launcher on the activity. Once the update info arrives, it stores that info and calls
 * startUpdate. onResume and onPause attach and detach the install-state listener, which only has
 * an effect after the manager exists.
 */
package ik.emerge.velsario.googleservices

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import app.versioning.SimConfig2
import app.versioning.VersionCodeChecker
import com.velsario.iksdk.core.log.Logger
import display.DisplayInfo
import settings.FeatureFlagStore
import app.strings2.StringTable

class GoogleAppUpdateRepository(  logger: Logger,
                                displayInfo: DisplayInfo,
                                simConfig: SimConfig2,
                                flags: FeatureFlagStore
): VersionCodeChecker(displayInfo,simConfig,flags) {
    /**
     * Public so AppUpdateStateListener can log through the same logger.
     */
    val logger2 = logger
    /**
     * Stays null until startGoogleAppUpdateCheck runs with the update flag on.
     */
    private var appUpdateManager: com.google.android.play.core.appupdate.AppUpdateManager? = null
    /**
     * Set only in the success listener, just before startUpdate reads it.
     */
    private var appUpdateInfo: com.google.android.play.core.appupdate.AppUpdateInfo? = null
    /**
     * A single instance, so the same object is registered in onResume and unregistered in onPause.
     */
    private val updateStateListener = AppUpdateStateListener(this)

    override fun init() {}

    init {
        logger2.info(StringTable.a(21605) + displayInfo.title +
                StringTable.a(21606) + displayInfo.count + StringTable.a(21607))
    }

    /**
     * Call this only after appUpdateInfo is set, because each !! read throws otherwise.
     */
    private fun startUpdate(  launcher: ActivityResultLauncher<IntentSenderRequest>){
        val log = logger2
        try {
            // update type 1 when the flag is set, otherwise 0
            appUpdateManager?.startUpdateFlowForResult(appUpdateInfo!!
                ,launcher, com.google.android.play.core.appupdate.AppUpdateOptions.defaultOptions(
                    if(flags.isImmediateUpdateRequired()) 1 else 0,
                )
            )
        } catch (e : Exception) {
            // A failed launch is only logged. The diagnostic line below is still written, using
            // the stored info.
            log.error(StringTable.a(21608) + e.message,e)
        }
        log.info(
            StringTable.a(21609) + appUpdateInfo!!.updateAvailability() +
                    StringTable.a(21610) + appUpdateInfo!!.clientVersionStalenessDays() +
                StringTable.a(21611) + appUpdateInfo!!.installStatus() +
                    StringTable.a(21612)+ appUpdateInfo!!.isUpdateTypeAllowed(0) +
                    StringTable.a(21613)+ appUpdateInfo!!.isUpdateTypeAllowed(1) +
                    StringTable.a(21614)+ appUpdateInfo!!.availableVersionCode() +
                    StringTable.a(21615)+ appUpdateInfo!!.updatePriority())
    }
    override fun startGoogleAppUpdateCheck(context : Context, callback: (Int) -> Unit) {
        val log = logger2
        if (flags.isGoogleAppUpdateEnabled()) {
            // Each call makes a new manager and a new launcher. registerForActivityResult throws
            // if the activity has already reached STARTED, so this call must come early in the
            // activity's lifecycle.
            appUpdateManager = com.google.android.play.core.appupdate.AppUpdateManagerFactory.create(context)

            // The context must be an androidx.appcompat.app.AppCompatActivity, or this cast throws ClassCastException. The launched
            // flow's result code is handed to the callback.
            val launcher = (context as androidx.appcompat.app.AppCompatActivity).registerForActivityResult(
                androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult()
            ) { result -> callback(result.resultCode) }

            val informationTask  = appUpdateManager?.appUpdateInfo
            if(appUpdateManager == null) {
                log.error(StringTable.a(21618))
                return
            }
            // Both listeners attach to the same task. A failure only logs and leaves the stored
            // info as it was.
            informationTask
                ?.addOnSuccessListener { info ->
                    appUpdateInfo = info
                    startUpdate(launcher)
                }
                ?.addOnFailureListener { exception -> logger2.error(exception.toString(), exception) }
        } else {
            // With the flag off, no manager is created, so the onResume and onPause calls also do
            // nothing.
            log.info(StringTable.a(21619))
        }
    }

    override fun onResume() {
        // Before the check has run, the manager is null and nothing is registered.
        if (flags.isGoogleAppUpdateEnabled())  appUpdateManager?.registerListener(updateStateListener)
    }

    override fun onPause() {
        if (flags.isGoogleAppUpdateEnabled())  appUpdateManager?.unregisterListener(updateStateListener)
    }
}
