/*
 * Application class that sets up app-wide services at startup. It also gives WorkManager a
 * configuration that uses the injected HiltWorkerFactory. The companion initializer runs
 * ShieldBootstrap when the class is first loaded, before any instance's onCreate. onCreate then
 * fixes the night mode and initializes the services in sequence. A failure while setting up
 * TrustKit is logged and does not stop the steps after it.
 */
package ik.emerge.velsario

import androidx.appcompat.app.AppCompatDelegate
import androidx.work.Configuration
import app.di5.GeneratedComponentApplication
import app.di5.SdkHolder
import androidx.hilt.work.HiltWorkerFactory
import ik.emerge.velsario.helper.utils.GeneralUtils
import com.datatheorem.android.trustkit.TrustKit
import services.AppServices
import core.AppRuntime
import com.facebook.drawee.backends.pipeline.Fresco
import app.strings2.ShieldBootstrap
import app.strings2.StringTable

/**
 * Application class; also supplies the WorkManager configuration.
 */
open class VelsarioApp : GeneratedComponentApplication(), Configuration.Provider {

    /**
     * Must be assigned before workManagerConfiguration is read; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var workerFactory: HiltWorkerFactory

    companion object {
        init {
            ShieldBootstrap.initialize()
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Forces the light theme whatever the system setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        AppServices.initialize(applicationContext)
        AppRuntime.initialize(applicationContext)
        Fresco.initialize(applicationContext)

        try {
            TrustKit.initializeWithNetworkSecurityConfiguration(applicationContext, R.xml.network_security_config)
        } catch (e: Exception) {
            GeneralUtils.logErrorWithCause(StringTable.decode(36250), e)
        }

        SdkHolder.initAnalytics(applicationContext)
        GeneralUtils.installRxJavaErrorHandler()
    }

    /**
     * The getter builds a fresh Configuration on every read.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()
}
