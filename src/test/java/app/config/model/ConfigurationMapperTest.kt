package app.config.model

import android.app.Application
import com.google.gson.JsonObject
import com.velsario.iksdk.core.config.data.Configuration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A chosen environment's configuration is stored as the app's EnvironmentConfig
 * (toAppConfig) and handed back to the SDK as a Configuration (toConfiguration).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConfigurationMapperTest {

    private fun profile(): Configuration = Configuration(
        issuer = "issuer", clientId = "client", redirectUrl = "redirect", apiBaseUrl = "api",
        authWebDomain = "auth", mutualAuthApiBaseUrl = "mutual", appInitialKeyBdkAlias = "bdk",
        safetyNetApiKey = "safety", huaweiAppId = "huawei", keystoreCredentials = "keystore",
        securePayBaseUrl = "securepay", successUrl = "success", failUrl = "fail",
        statementServiceBaseUrl = "statements", keyMsServerUrl = "ms", keyAppMsServerUrl = "appms",
        keyMsHost = "host", keyNameSpace = "ns", keyAppID = "appid", keyShaPassword = "sha",
        keyFirmWareLocation = "firmware", statementUrl = "stmturl", statementDomain = "stmtdomain",
        environment = "staging", webAppTestUrl = "webtest", dashboardUrl = "dashboard",
        onboardingUrl = "onboarding", amplify = JsonObject(),
    )

    @Test
    fun aStoredConfigurationComesBackFieldForField() {
        val original = profile()

        val back = original.toAppConfig().toConfiguration()

        // The flag and the last value (newInvoiceUrl) keep their defaults by design.
        assertEquals(
            original.copy(injectEncryptionKeys = back.injectEncryptionKeys, newInvoiceUrl = back.newInvoiceUrl),
            back
        )
    }

    @Test
    fun aProfileIsListedUnderItsNameAndIdWithItsEnvironment() {
        val configuration = profile()

        val listed = ConfigProfile("Staging", 3, "test bed", configuration, enabled = true).toDto()

        assertEquals("Staging", listed.key)
        assertEquals(3, listed.version)
        assertEquals("test bed", listed.title)
        assertEquals(true, listed.selected)
        // The screens read the environment name as timeout and the dashboard address as footer.
        assertEquals("staging", listed.config.timeout)
        assertEquals("dashboard", listed.config.footer)
        assertSame(configuration.amplify, listed.config.json)
    }
}
