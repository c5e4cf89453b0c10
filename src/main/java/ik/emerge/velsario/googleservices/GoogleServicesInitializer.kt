/*
 * Supplies the Google-specific parts of service start-up: the sender ID from the string table, an
 * SSL context for the API client after the base setup, and a Play services check. The check
 * returns a status code and, on failure, shows Google's error dialog.
 */
package ik.emerge.velsario.googleservices

import android.app.Activity
import android.content.Context
import com.belrirex.sdk.io.MsApiClient
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import ik.emerge.velsario.servicescommon.helpers.ServicesInitializer
import ik.emerge.velsario.mvi.cleanarch.utils.logger.AppLogger as AppLogger2
import app.strings2.StringTable

class GoogleServicesInitializer(log: AppLogger2) : ServicesInitializer(log) {

    override val senderId: String
        get() = StringTable.get(45734)

    override fun setup(context: Context) {
        super.setup(context)

        MsApiClient.initializeSSLContext(context)
    }

    override fun checkServicesStatus(activity: Activity): Int {
        // Stays 0 only when Play services report SUCCESS.
        var status = 0

        val googleAPI = GoogleApiAvailability.getInstance()
        val result = googleAPI.isGooglePlayServicesAvailable(activity)
        if (result != ConnectionResult.SUCCESS) {
            if (googleAPI.isUserResolvableError(result)) {
                // 2 marks an error the user can resolve through the dialog, and 3 marks one they
                // cannot.
                status = 2
                googleAPI.getErrorDialog(activity, result, PLAY_SERVICES_RESOLUTION_REQUEST_CODE)?.apply {
                    // getErrorDialog may return null, and then no dialog is shown. A
                    // non-cancelable dialog cannot be dismissed with the back key.
                    setCancelable(false)
                }?.show()
            } else {
                status = 3
                googleAPI.getErrorDialog(activity, result, PLAY_SERVICES_RESOLUTION_REQUEST_CODE)?.apply {
                    setCancelable(false)
                }?.show()
            }
        }

        return status
    }

    companion object {
        private const val PLAY_SERVICES_RESOLUTION_REQUEST_CODE = 9000
    }
}
