/*
 * Configures mParticle when setup is called. It builds options with credentials and a data plan
 * taken from StringTable, starts the SDK, then turns on push messaging with the subclass's
 * senderId. Subclasses supply senderId and the device services check. Failures are logged through
 * logger instead of being thrown.
 */
package ik.emerge.velsario.servicescommon.helpers

import android.app.Activity
import android.content.Context

import com.mparticle.MParticle
import com.mparticle.MParticleOptions

import ik.emerge.velsario.mvi.cleanarch.utils.logger.AppLogger as AppLogger2
import app.strings2.StringTable

/**
 * Sets up app wide services such as mParticle
 */
abstract class ServicesInitializer(
    open val logger: AppLogger2,
) {
    /*
     * Sets up app services
     */
    open fun setup(context: Context) {
        configureMParticle(context)
    }

    private fun configureMParticle(context: Context) {
        try {
            val options = MParticleOptions.builder(context)
                .credentials(StringTable.decode(56304), StringTable.decode(56305))
                .environment(MParticle.Environment.Production)
                .logLevel(MParticle.LogLevel.VERBOSE)
                .dataplan(StringTable.decode(56306), 1)
                .build()

            // A start failure is logged here and does not end the method. The push setup below
            // then runs only if getInstance returns an instance.
            try {
                MParticle.start(options)
            } catch (e: Exception) {
                logger.logMessageAndException(StringTable.decode(56308), e)
            }

            MParticle.getInstance()?.Messaging()?.apply {
                // this@ServicesInitializer is needed because inside apply the receiver is the
                // Messaging object. senderId is read here, so a subclass must have it ready by the
                // time setup runs.
                enablePushNotifications(this@ServicesInitializer.senderId)
                displayPushNotificationByDefault(true)
            }
        } catch (e: Exception) {
            // Catches failures from building the options or from the messaging calls, so setup
            // does not pass an Exception on to its caller.
            logger.logMessageAndException(StringTable.decode(56309), e)
        }
    }

    /**
     * Checks the status of the services on the Android device
     */
    abstract fun checkServicesStatus(activity: Activity): Int

    abstract val senderId: String
}
