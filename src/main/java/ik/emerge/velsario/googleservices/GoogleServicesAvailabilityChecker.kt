/*
 * Checks whether Google Play services can run on the device and returns a small status code. When
 * they can't run, it shows the library's error dialog. attachContext also sets up the SSL context
 * of MsApiClient when the component receives its context.
 */
package ik.emerge.velsario.googleservices

import android.app.Activity
import android.content.Context
import app.component.LoggedComponent
import com.belrirex.sdk.io.MsApiClient
import com.google.android.gms.common.GoogleApiAvailability
import com.velsario.iksdk.core.log.Logger
import app.strings2.StringTable

class GoogleServicesAvailabilityChecker(logger: Logger) : LoggedComponent(logger) {
    override val tag get() = StringTable.a(21957)

    override fun isAvailable(activity: Activity): Int =
        GoogleApiAvailability.getInstance().run {
            // A library result of 0 is passed through as 0. Any other code becomes 2 if the user
            // can resolve it, and 3 otherwise.
            when(val code = isGooglePlayServicesAvailable(activity)) {
                0 -> 0
                else -> {
                    if(isUserResolvableError(code)) {
                        // The dialog can't be cancelled by the user, and 9000 is passed as its
                        // request code. A null dialog is simply not shown.
                        getErrorDialog(activity,code,9000)?.run{
                            setCancelable(false)
                            show()
                        }
                        // the user can resolve the error
                        2
                    }
                    else {
                        getErrorDialog(activity,code,9000)?.run {
                            setCancelable(false)
                            show()
                        }
                        // the error cannot be resolved by the user
                        3
                    }
                }
            }
        }

    override fun attachContext(context: Context) {
        super.attachContext(context)
        // Runs after the base attachContext, using the same context.
        MsApiClient.initializeSSLContext(context)
    }

}
