/*
 * Runs one payment through TapOnPhoneRepositoryImpl against a real ToPDevice and DeviceSession.
 * The SDK singleton, the audit logger's storage and the NFC reader are replaced by in-memory
 * versions. setUp swaps VelsaRioSDK's static instance field by reflection and keeps the old value,
 * and tearDown closes the session and puts that value back. Collaborators the payment must not use
 * are proxies that throw on any call, so an unexpected call fails the test. Every Resource the
 * repository emits is collected, and the main looper is drained before the results are checked.
 */
package ik.emerge.velsario.payments.card.taponphone.data.repositories

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.velsario.iksdk.android.device.ToPDevice
import com.velsario.iksdk.android.top.common.storage.PromonFileStorageImpl
import com.velsario.iksdk.android.top.common.storage.PromonSecureStorageImpl
import com.velsario.iksdk.core.DeviceSession
import com.velsario.iksdk.core.VelsaRioSDK
import com.velsario.iksdk.core.auth.ProfileDataSource
import com.velsario.iksdk.core.auth.models.UserProfile
import com.velsario.iksdk.core.config.ConfigurationDataSource
import com.velsario.iksdk.core.config.data.Configuration
import com.velsario.iksdk.core.exceptions.top.TopTransactionError
import com.velsario.iksdk.core.io.binlist.BinListSdkRepository
import com.velsario.iksdk.core.io.transactionservice.models.AdditionalTempFields
import com.velsario.iksdk.core.log.Logger
import com.velsario.iksdk.core.log.audit.AuditLogger
import com.velsario.iksdk.core.nfc.CardConnectedListener
import com.velsario.iksdk.core.nfc.CardRemovedListener
import com.velsario.iksdk.core.nfc.NfcReader
import com.velsario.iksdk.core.storage.SecureStorage
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import app.ui.state2.PaymentEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/**
 * The tap-on-phone repository takes a payment through the SDK session's orchestrator and
 * the ToP device over the phone's NFC reader; a phone not yet enrolled gets the device's refusal
 * back as the payment's error, on the main thread, and the reader is never switched on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TapOnPhoneRepositoryImplTest {

    /** The phone's NFC reader: switched on, and whether the payment enabled it. */
    private class PhoneReader : NfcReader {
        /**
         * Stays false unless enableReader is called, and the final assertion relies on this.
         */
        var enabled = false
        override fun enableReader() { enabled = true }
        /**
         * The remaining reader calls do nothing: connect never reports a card, transceive returns
         * no bytes and isConnected is false.
         */
        override fun connect(timeout: Int, listener: CardConnectedListener) = Unit
        override fun transceive(data: ByteArray) = ByteArray(0)
        override fun close() = Unit
        override fun isConnected() = false
        override fun isNfcEnabled() = true
        override fun waitForCardRemoval(listener: CardRemovedListener) = Unit
    }

    /**
     * Throws away every log call.
     */
    private object NoLog : Logger {
        override fun debug(msg: String) = Unit
        override fun error(t: Throwable) = Unit
        override fun error(msg: String, t: Throwable) = Unit
        override fun error(msg: String) = Unit
        override fun info(msg: String) = Unit
        override fun verbose(msg: String) = Unit
        override fun warn(msg: String) = Unit
    }

    /**
     * A plain in-memory map. saveString stores UTF-8 bytes, and getString decodes them the same
     * way.
     */
    private class MemoryStorage : SecureStorage {
        private val values = HashMap<String, ByteArray>()
        override fun saveBytes(key: String, data: ByteArray) { values[key] = data }
        override fun getBytes(key: String): ByteArray? = values[key]
        override fun getString(key: String): String? = values[key]?.toString(Charsets.UTF_8)
        override fun deleteData(key: String) { values.remove(key) }
        override fun saveString(key: String, value: String) = saveBytes(key, value.toByteArray())
    }

    /**
     * Every method of this proxy throws UnsupportedOperationException naming the method called, so
     * any use shows up as a failure.
     */
    private inline fun <reified T> unused(): T = Proxy.newProxyInstance(
        T::class.java.classLoader, arrayOf(T::class.java)
    ) { _, method, _ -> throw UnsupportedOperationException(method.name) } as T

    /**
     * A single default Configuration shared by the SDK and the ToP device.
     */
    private val configuration = object : ConfigurationDataSource {
        override val configuration = Configuration()
    }
    /**
     * Kept so tearDown can close it. It stays null if the test fails before creating a session,
     * and the ?. then skips the close.
     */
    private var session: DeviceSession? = null
    /**
     * The private static instance field of VelsaRioSDK, made accessible so setUp and tearDown can
     * replace it.
     */
    private val sdkInstance = VelsaRioSDK::class.java.getDeclaredField("instance").apply { isAccessible = true }
    private var previousSdk: Any? = null

    @Before
    fun setUp() {
        // A profile store that always reports no profile and throws away saves.
        val noProfile = object : ProfileDataSource {
            override fun clear() = Unit
            override fun getUserProfile(): UserProfile? = null
            override fun saveUserProfile(userProfile: UserProfile) = Unit
        }
        // What the start-up's SDK configuration sets up (its configureSDK().apply() needs a hidden
        // separator the string stand-in can't give, so the SDK is put in place directly).
        val sdk = VelsaRioSDK(MemoryStorage(), configuration, noProfile, unused(), unused(), unused(), NoLog, null)
        // Saved before replacement, so tearDown can restore whatever singleton was there before.
        previousSdk = sdkInstance.get(null)
        // The receiver is null because the field is static.
        sdkInstance.set(null, sdk)
        // The audit logger gets its own storage, separate from the SDK's.
        AuditLogger.configure(MemoryStorage(), noProfile)
    }

    @After
    fun tearDown() {
        session?.close()
        sdkInstance.set(null, previousSdk)
    }

    @Test
    fun paymentOnAPhoneNotYetEnrolledEndsWithTheDeviceRefusal() {
        // get() without create() returns an activity that has not been through its lifecycle. Here
        // it only serves as the activity argument.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).get()
        val reader = PhoneReader()
        val device = ToPDevice(
            activity, null, null, PromonSecureStorageImpl(), PromonFileStorageImpl(activity),
            null, configuration, NoLog, reader
        )
        // The scope uses the main dispatcher, so its coroutines wait on the main looper until
        // idle() runs them.
        val repository = TapOnPhoneRepositoryImpl(
            activity, CoroutineScope(Dispatchers.Main), BinListSdkRepository(unused()),
            unused(), unused(), unused(), reader, null
        )
        // The profile is set before the session, and owner is its only field filled in.
        repository.setUserProfile(UserProfile(owner = "owner-1"))
        // The session is built over the ToP device, which has never been enrolled in this test.
        session = DeviceSession.create(device, null, NoLog)
        repository.setDeviceSession(session)
        val results = mutableListOf<Resource<PaymentEvent>>()

        // Every Resource the repository emits is appended to results in the order it arrives.
        repository.startTransaction(2500, AdditionalTempFields("1.0", "Android"), { results += it }, null, false)
        shadowOf(Looper.getMainLooper()).idle()

        // The start message shows first, then the refusal ends the payment.
        assertTrue(results.first().data is PaymentEvent.MessageShown)
        // Only the last result is checked for the error, so events between the first result and
        // the last are left unchecked.
        assertEquals(Resource.Status.ERROR, results.last().status)
        assertTrue(results.last().error is TopTransactionError.DeviceNotEnrolledException)
        // The refusal ends the payment before the reader is ever switched on.
        assertFalse(reader.enabled)
    }
}
