/*
 * Exposes the checker's connection result, read once when the view model is built, as isConnected.
 */
package ik.emerge.velsario.vend

import androidx.lifecycle.ViewModel
import app.status.ConnectionStatusChecker

internal class VendViewModel constructor(
    featureEnabled: ConnectionStatusChecker
) : ViewModel() {

    val isConnected = featureEnabled.isConnected()
}
