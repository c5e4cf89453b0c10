/*
 * Process-wide holder, set up once, of the application context and a log factory for code that
 * cannot take injected dependencies.
 */
package core

import android.content.Context
import com.belrirex.sdk.config.DefaultEmergeSettings
import ik.emerge.velsario.googleservices.GoogleCrashlyticsLogger
import ik.emerge.velsario.mvi.cleanarch.utils.logger.AppLogger
import ik.emerge.velsario.servicescommon.crashlytics.CrashlyticsLogger

/**
 * The app's runtime objects for code that is not injected (the mvi base fragment builds its logger
 * while it is constructed): set up once with the application context when the app starts. The crash
 * logger is the Google one that PlatformServicesModule provides, built from the same settings.
 */
class AppRuntime private constructor(val context: Context) {

    /**
     * Built once per AppRuntime, so every logger it hands out shares this one crash logger.
     */
    private val logFactory = LogFactory(GoogleCrashlyticsLogger(context, DefaultEmergeSettings(context)))

    fun logFactory(): LogFactory = logFactory

    class LogFactory(private val crashLogger: CrashlyticsLogger) {
        /**
         * Each call creates a new AppLogger over the shared crash logger.
         */
        fun logger(): AppLogger = AppLogger(crashLogger)
    }

    companion object {
        lateinit var instance: AppRuntime
            private set

        /**
         * Must run before instance is read, since reading an unset lateinit throws; a second call
         * replaces the instance.
         */
        fun initialize(context: Context) {
            // Falls back to the given context when it has no application context.
            instance = AppRuntime(context.applicationContext ?: context)
        }
    }
}
