/*
 * Builds the EMV environment config over proxies of the feature flag store and the environment
 * preferences, each answering a fixed value by method name, and reads the extra config it derives.
 * Both tests serve the same flag text, so only the environment name decides whether that text
 * appears in the map.
 */
package ik.emerge.velsario.transaction.mirivo.microservices.data

import android.app.Application
import app.di.notification.emerge.velsario.environment.EnvironmentPreferences
import app.strings2.StringTable
import ik.emerge.velsario.environment.data.Environments
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import settings.FeatureFlagStore

/**
 * Micro-services card payment: the reader's EMV extra config is the remote flag's text
 * only in the test environments; elsewhere the stored config's own (empty) extra config stays.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MirivoEnvironmentConfigTest {

    /**
     * A method whose name is not listed gets null from the proxy, so only paths that call the
     * listed methods can run.
     */
    private inline fun <reified T> answering(vararg answers: Pair<String, Any>): T {
        val byName = answers.toMap()
        // Answers are looked up by method name alone, so overloads share one answer and arguments
        // are ignored.
        return Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            byName[method.name]
        } as T
    }

    /**
     * Each config reads the flag value and the environment name only through these two proxies.
     */
    private fun config(environment: String) = MirivoEnvironmentConfig(
        RuntimeEnvironment.getApplication(),
        answering<FeatureFlagStore>("getValue" to "9F1A:0710"),
        answering<EnvironmentPreferences>("getEnvironment" to environment),
    )

    @Test
    fun inATestEnvironmentTheFlagTextIsTheExtraConfig() {
        assertEquals(
            mapOf(StringTable.get(23469) to "9F1A:0710"),
            config(Environments.STAGING.environment).extraConfig,
        )
    }

    @Test
    fun outsideTheTestEnvironmentsTheFlagTextIsNotUsed() {
        // An environment name outside the test set drops the flag text and leaves an empty map.
        assertEquals(emptyMap<String, Any>(), config("production").extraConfig)
    }
}
