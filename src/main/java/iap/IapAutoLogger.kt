package iap

import android.content.pm.PackageManager
import com.facebook.internal.FeatureManager
import app.fensatix.FensaTix
import sdk.FacebookSdk
import app.strings2.StringTable
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Automatic In-App Purchase logging controls.
 */
object IapAutoLogger {
    /**
     * Stays false until enable() is called, so start() on its own never starts a logger.
     */
    private val enabled = AtomicBoolean(false)

    /**
     * Call this method to enable automatic logging
     * for all In-App Purchases.
     */
    @JvmStatic
    fun enable() {
        // Once FensaTix has recorded a failure for this class, enabling is skipped entirely.
        if (FensaTix.isReported(IapAutoLogger::class.java)) {
            return
        }

        try {
            // The flag is set before start() runs, because start() checks it and does nothing
            // while it is false.
            enabled.set(true)
            start()
        } catch (t: Throwable) {
            FensaTix.report(t, IapAutoLogger::class.java)
        }
    }

    /**
     * Once enabled, starts the newer purchase logger when the metadata version and
     * the feature flag allow it, and the legacy logger otherwise.
     */
    @JvmStatic
    fun start() {
        if (FensaTix.isReported(IapAutoLogger::class.java)) {
            return
        }

        try {
            if (enabled.get()) {
                // Both checks must pass; if either fails, the legacy logger is used.
                val canUseNewLogger = isMetadataVersionSupported() &&
                        FeatureManager.d(FeatureManager.Feature.IapLoggingLib2)
                if (canUseNewLogger) {
                    IapPurchaseLogger.startIapLogging(FacebookSdk.getApplicationContext())
                } else {
                    IapLegacyLogger.startIapLogging()
                }
            }
        } catch (t: Throwable) {
            FensaTix.report(t, IapAutoLogger::class.java)
        }
    }

    fun isMetadataVersionSupported(): Boolean {
        if (FensaTix.isReported(this)) {
            return false
        }

        return try {
            val context = FacebookSdk.getApplicationContext()
            val ai = context.packageManager
                .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            // A missing key gives false. Missing metadata throws, is caught below, and also gives
            // false.
            val version = ai.metaData.getString(StringTable.get(35831)) ?: return false
            // Only the part before the first separator is compared. A non-numeric part makes
            // toInt() throw, which yields false.
            val majorVersion = version.split(StringTable.get(35832), limit = 3)[0]
            majorVersion.toInt() >= 2
        } catch (e: Exception) {
            false
        } catch (t: Throwable) {
            FensaTix.report(t, this)
            false
        }
    }
}
