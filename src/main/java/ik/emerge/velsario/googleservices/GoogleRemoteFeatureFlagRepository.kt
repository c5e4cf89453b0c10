/*
 * Loads feature flags from Firebase Remote Config into the shared FeatureFlagStore. The
 * constructor sets bundled defaults from an XML resource and a 300-second minimum fetch interval.
 * updateFlags then fetches and activates the latest values and copies each one into the store
 * through its matching setter. Callers suspend until the copy finishes or the fetch fails.
 */
package ik.emerge.velsario.googleservices

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import ik.emerge.velsario.R
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import settings.FeatureFlagRepository
import settings.FeatureFlagStore
import app.strings2.StringTable

class GoogleRemoteFeatureFlagRepository(  private val flags: FeatureFlagStore) : FeatureFlagRepository(flags){
    /**
     * Set once in init to the shared Remote Config singleton.
     */
    var remoteConfig: FirebaseRemoteConfig
    init {
        // Set defaults
        remoteConfig = FirebaseRemoteConfig.getInstance()
        // These defaults cover keys the server has not sent, so the getters return them until a
        // fetch activates newer values.
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

        // Set fetch interval
        remoteConfig.setConfigSettingsAsync(remoteConfigSettings {minimumFetchIntervalInSeconds = 300 })
    }
    /**
     * Suspends until fetchAndActivate completes. On failure the exception is rethrown to the
     * caller and no flag is written, so the store keeps its earlier values.
     */
    override suspend fun updateFlags() {
        suspendCoroutine<Unit> { continuation ->
            remoteConfig.fetchAndActivate()
                .addOnSuccessListener {
                    // Each key is read from the activated config. A key found neither in the
                    // fetched values nor in the defaults gives false from getBoolean.
                    flags.setFlag7713(remoteConfig.getBoolean(StringTable.a(7713)))
                    flags.setFlag7714(remoteConfig.getBoolean(StringTable.a(7714)))
                    flags.setFlag7715(remoteConfig.getBoolean(StringTable.a(7715)))
                    flags.setFlag7716(remoteConfig.getBoolean(StringTable.a(7716)))
                    flags.setFlag7717(remoteConfig.getBoolean(StringTable.a(7717)))
                    // One of the two string flags, read with getString instead of getBoolean.
                    flags.setStringFlag7718(remoteConfig.getString(StringTable.a(7718)))
                    flags.setFlag7720(remoteConfig.getBoolean(StringTable.a(7720)))
                    flags.setFlag7721(remoteConfig.getBoolean(StringTable.a(7721)))
                    flags.setFlag7722(remoteConfig.getBoolean(StringTable.a(7722)))
                    flags.setFlag7723(remoteConfig.getBoolean(StringTable.a(7723)))
                    flags.setFlag7724(remoteConfig.getBoolean(StringTable.a(7724)))
                    flags.setFlag7725(remoteConfig.getBoolean(StringTable.a(7725)))
                    flags.setFlag7726(remoteConfig.getBoolean(StringTable.a(7726)))
                    flags.setFlag7727(remoteConfig.getBoolean(StringTable.a(7727)))
                    flags.setFlag7728(remoteConfig.getBoolean(StringTable.a(7728)))
                    flags.setFlag7729(remoteConfig.getBoolean(StringTable.a(7729)))
                    flags.setFlag7730(remoteConfig.getBoolean(StringTable.a(7730)))
                    flags.setFlag7731(remoteConfig.getBoolean(StringTable.a(7731)))
                    flags.setFlag7732(remoteConfig.getBoolean(StringTable.a(7732)))
                    flags.setFlag7733(remoteConfig.getBoolean(StringTable.a(7733)))
                    flags.setFlag7734(remoteConfig.getBoolean(StringTable.a(7734)))
                    flags.setFlag7735(remoteConfig.getBoolean(StringTable.a(7735)))
                    flags.setFlag7736(remoteConfig.getBoolean(StringTable.a(7736)))
                    flags.setFlag7737(remoteConfig.getBoolean(StringTable.a(7737)))
                    flags.setFlag7738(remoteConfig.getBoolean(StringTable.a(7738)))
                    flags.setFlag7739(remoteConfig.getBoolean(StringTable.a(7739)))
                    flags.setFlag7740(remoteConfig.getBoolean(StringTable.a(7740)))
                    flags.setFlag7741(remoteConfig.getBoolean(StringTable.a(7741)))
                    flags.setFlag7742(remoteConfig.getBoolean(StringTable.a(7742)))
                    flags.setFlag7743(remoteConfig.getBoolean(StringTable.a(7743)))
                    flags.setFlag7744(remoteConfig.getBoolean(StringTable.a(7744)))
                    flags.setFlag7745(remoteConfig.getBoolean(StringTable.a(7745)))
                    flags.setFlag7746(remoteConfig.getBoolean(StringTable.a(7746)))
                    flags.setFlag7747(remoteConfig.getBoolean(StringTable.a(7747)))
                    flags.setFlag7748(remoteConfig.getBoolean(StringTable.a(7748)))
                    flags.setFlag7749(remoteConfig.getBoolean(StringTable.a(7749)))
                    // The second string flag, also read with getString.
                    flags.setStringFlag7750(remoteConfig.getString(StringTable.a(7750)))
                    flags.setFlag7751(remoteConfig.getBoolean(StringTable.a(7751)))
                    flags.setFlag7752(remoteConfig.getBoolean(StringTable.a(7752)))
                    flags.setFlag7753(remoteConfig.getBoolean(StringTable.a(7753)))
                    flags.setFlag7754(remoteConfig.getBoolean(StringTable.a(7754)))
                    flags.setFlag7755(remoteConfig.getBoolean(StringTable.a(7755)))
                    flags.setFlag7756(remoteConfig.getBoolean(StringTable.a(7756)))
                    flags.setFlag7757(remoteConfig.getBoolean(StringTable.a(7757)))
                    // Resumes only after every setter above has run, so the full set is in the
                    // store once updateFlags returns.
                    continuation.resume(Unit)
                }
                .addOnFailureListener { exception -> continuation.resumeWithException(exception) }
        }
    }
}
