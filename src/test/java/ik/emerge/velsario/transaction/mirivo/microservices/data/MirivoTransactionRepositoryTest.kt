/*
 * Opens a reader session for a receipt print with no activity involved. The context holder is
 * built from the application, an SDK is built over proxies that answer null, and the repository is
 * given both. The print call returns a result whose error shows how far the session set-up got
 * before it stopped.
 */
package ik.emerge.velsario.transaction.mirivo.microservices.data

import android.app.Application
import app.connector.ContextHolder
import com.velsario.iksdk.core.VelsaRioSDK
import com.velsario.iksdk.core.io.binlist.BinListSdkRepository
import com.velsario.iksdk.core.log.ConsoleLogger
import java.lang.reflect.Proxy
import java.security.NoSuchAlgorithmException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The BluPad receipt print (micro-services reader): the repository opens the reader's
 * session without an activity, on the context start-up gives the SDK, as the card sale does. The
 * session's secure-connection protocol is a hidden string here, so opening stops there: what is
 * checked is that the reader's device was built and the session set-up reached.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MirivoTransactionRepositoryTest {

    /** An implementation of [T] whose every member answers null. */
    private inline fun <reified T> fake(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    @Test
    fun aPrintOpensTheReaderSessionWithoutAnActivity() {
        // What SdkConfiguration sets at start-up.
        ContextHolder.Builder().context(RuntimeEnvironment.getApplication()).build()
        // Only the logger is a real object, so any SDK path that asks another dependency for
        // something gets null back.
        val sdk = VelsaRioSDK(fake(), fake(), fake(), fake(), fake(), fake(), ConsoleLogger(), null)
        // The unconfined scope runs launched work on the calling thread up to its first
        // suspension, so the print's set-up runs inside the runBlocking call.
        val reader = MirivoTransactionRepository(BinListSdkRepository(fake()), fake(), CoroutineScope(Dispatchers.Unconfined), sdk)

        // printReceipt reports failure through the result's error instead of throwing, so the
        // error is read from the returned value.
        val error = runBlocking { reader.printReceipt("RECEIPT", false) }.error

        // The message is the error's text, so a different exception or a null error shows up in
        // the failure report.
        assertTrue(error.toString(), error is NoSuchAlgorithmException)
    }
}
