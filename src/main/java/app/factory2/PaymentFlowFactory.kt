/*
 * Builds an AppUpdateController, ServiceController or ServiceStopper from the given
 * SessionContext; each call constructs a new instance and keeps nothing. Pick a method by its
 * return type.
 */
package app.factory2

import app.updates.AppUpdateController
import app.updates.ServiceController
import app.updates.ServiceStopper
import app.versioning.SessionContext

object PaymentFlowFactory {

    fun createWelcomeFlow(sessionContext: SessionContext): AppUpdateController {
        return AppUpdateController(sessionContext)
    }

    fun createReceiptFlow(sessionContext: SessionContext): ServiceController {

        return ServiceController(sessionContext)
    }

    fun createSettingsFlow(sessionContext: SessionContext): ServiceStopper {

        return ServiceStopper(sessionContext)
    }

}
