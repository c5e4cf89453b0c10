/*
 * Starts real screens through Robolectric, with both SDKs put in place before each test, and
 * checks what the application's injection gives them. The start helper builds, creates, starts and
 * resumes a screen and runs its posted tasks, letting any failure reach the caller. One test reads
 * the balance after the wallet answer has run. Another inspects the innermost exception that stops
 * each screen. The repository test builds the view model component by hand from the generated
 * application component and compares private fields by identity.
 */
package ik.emerge.velsario.start

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.connector.AppPreferences
import app.di5.AppComponent
import com.belrirex.sdk.entry.EmergeSDK
import ik.emerge.velsario.VelsarioApp
import ik.emerge.velsario.payments.card.datects.usecases.MirivoUseCases
import ik.emerge.velsario.vend.modules.wallet.ui.activities.SuccessfulTopUpWalletTransaction
import com.google.android.material.tabs.TabLayout
import ik.emerge.velsario.R
import ik.emerge.velsario.bratelor.ui.BrateLorActivity2
import app.strings2.StringTable
import java.io.FileNotFoundException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The screens as the application's component injects them (the manifest's VelsarioApp; Robolectric
 * runs no content provider, so App Startup's SDK set-up, which stops at a hidden string, is replaced
 * by putting an SDK in place). Wiring faults in the component stop a screen before onCreate.
 */
@RunWith(RobolectricTestRunner::class)
class ScreenInjectionTest {

    /** The wallet getMyWallet answers with (on the main thread, as on a device); null: no answer. */
    private var wallet: String? = null

    /**
     * The server reads wallet through a lambda at each call, so a value set later in the test
     * still counts.
     */
    @Before
    fun startUp() = SdkInPlace.put(SdkInPlace.server { wallet })

    @After
    fun tearDown() = EmergeSDK.setInstance(null)

    /**
     * name follows the app package and starts with a dot; an exception from the screen's set-up
     * reaches the caller.
     */
    private fun start(name: String, extras: Map<String, String> = emptyMap()): Activity {
        @Suppress("UNCHECKED_CAST")
        val screen = Class.forName("ik.emerge.velsario$name") as Class<Activity>
        val intent = Intent(RuntimeEnvironment.getApplication(), screen)
        extras.forEach { (key, value) -> intent.putExtra(key, value) }
        val activity = Robolectric.buildActivity(screen, intent).setup().get()
        // Runs the posted tasks, among them a wallet answer the server posted on the main thread.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /** After a card top-up the result screen shows the new balance, with no balance error. */
    @Test
    fun theTopUpResultShowsTheBalanceWithoutAnError() {
        // Gson reads this into AppGetWalletResponse, with a balance of 2500.0 and nothing pending.
        wallet = """{"response":{"wallet":{"ownerId":"m1","walletId":"w1","balance":2500.0,"pending":0.0}}}"""

        val screen = start(".vend.modules.wallet.ui.activities.SuccessfulTopUpWalletTransaction") as SuccessfulTopUpWalletTransaction

        assertTrue(screen.balanceTextView.text.isNotEmpty())
        // The !! also fails the test if the screen never made its status dialog.
        assertFalse(screen.statusDialog!!.isShowing)
    }

    /**
     * The card payment on the Bluetooth reader, its view model as the component builds it:
     * starting the payment, the card holder's signature and the cancel act on one card transaction
     * repository (UseCasesModule.provideMirivoUseCases), not one each with its own collector.
     */
    @Test
    fun theCardPaymentsStepsShareOneTransactionRepository() {
        // The sign-in session the repository is built with is read from AppPreferences, which the start opens.
        if (AppPreferences.prefs == null) {
            // Set only when nothing has set the preferences yet, so preferences set earlier are
            // kept.
            AppPreferences.setPrefs(RuntimeEnvironment.getApplication().getSharedPreferences(StringTable.decode(29083), Context.MODE_PRIVATE))
        }
        // The generated implementation is needed to build the view model component by hand.
        val component = (RuntimeEnvironment.getApplication() as VelsarioApp).generatedComponent() as AppComponent.AppComponentImpl
        // The modules are new instances and the SavedStateHandle is empty; only the provider's use
        // cases are read from what this builds.
        val viewModels = AppComponent.ViewModelComponentImpl(component,
            AppComponent.ActivityRetainedComponentImpl(component), app.di3.MerchantProfileModule(),
            app.receipts.di.ReceiptUseCaseModule(), app.inject.vend.VendUseCaseFactory(), SavedStateHandle())
        // Reads a private field by reflection; a renamed field makes getDeclaredField throw
        // NoSuchFieldException.
        fun Any.field(name: String): Any = javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)

        // The object switchingProvider27 gives holds the use cases in its private field
        // mirivoUseCases.
        val steps = (viewModels.switchingProvider27.get() as Any).field("mirivoUseCases") as MirivoUseCases

        val repository = steps.startMirivoTransaction.field("repository")
        // assertSame compares identity, so two equal but separate repositories fail.
        assertSame(repository, steps.mirivoCardAction.field("repository"))
        assertSame(repository, steps.mirivoCardStatusAction.field("repository"))
    }

    /**
     * On a device that can print, the More screen's cash-up row opens BrateLorActivity2; the
     * manifest declares it, and it opens on its one summary tab. (Only created: on start its summary
     * fragment stops at its first view model, as the screens below do.)
     */
    @Test
    fun theCashUpOpensOnItsSummaryTab() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, BrateLorActivity2::class.java)
        // A null result would mean the manifest declares no such activity.
        assertNotNull(app.packageManager.resolveActivity(intent, 0))

        val screen = Robolectric.buildActivity(BrateLorActivity2::class.java, intent).create().get()
        val tabs = screen.findViewById<TabLayout>(R.id.tab_layout)

        // Expects exactly one tab, whose text is the summary tab string.
        assertEquals(listOf(app.getString(R.string.bratelor_summary_tab)), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
    }

    /**
     * Each screen gets through its injection (its own Hilt base, the activity component) into
     * onCreate, where its first view model is looked up among the component's providers, which the
     * component keys by hidden strings (table entries 2447 to 2520, README); no key matches the
     * class name, so the default factory's no-argument constructor lookup ends the screen (or, through
     * the library's factory, the key's own class lookup).
     */
    @Test
    fun injectedScreensStopAtTheirFirstViewModel() {
        // Each name is relative to the app package, as start expects.
        listOf(
            ".home.HomeActivity",
            ".vend.modules.payment.ui.activities.PayWithIKWalletActivity",
            ".tutorial.ui.activities.TutorialsActivity",
            ".vend.modules.bills.ui.activities.DStvAccountSelection",
            ".vend.modules.airtimedata.ui.activities.SelectVasAirtime",
            ".transaction.sunmi.ui.SunmiTransactionActivity",
            ".payments.card.taponphone.ui.activities.TopPaymentActivity",
            ".auth.ui.AuthWebViewActivity",
            ".transaction.reference.ui.ReferenceActivity",
        ).forEach { name ->
            val stop = runCatching { start(name) }.exceptionOrNull()
            // stop is null when the screen starts without an exception; root then stays null and
            // all three checks below are false, so the assertion fails.
            var root = stop
            // Follows causes to the innermost one; a cause that is the exception itself ends the
            // walk.
            while (root?.cause != null && root.cause !== root) root = root.cause
            // The screens whose Hilt base asks the library's factory turn each key into a class first.
            val hiddenKey = root is ClassNotFoundException && root.message!!.startsWith("#")
            // A no-argument constructor lookup on a class whose name ends in ViewModel.
            val noProvider = root is NoSuchMethodException && root.message!!.endsWith("ViewModel.<init>()")
            // Tap on phone reads the environment asset (hidden name 30676) before its view model.
            val asset = root is FileNotFoundException && root.message == StringTable.decode(30676)
            // The message names the screen and the innermost exception.
            assertTrue("$name: $root", hiddenKey || noProvider || asset)
        }
    }
}
