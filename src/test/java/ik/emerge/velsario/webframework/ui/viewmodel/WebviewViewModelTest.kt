/*
 * Checks the web screen's view model and activity under Robolectric with no network. The sign-in
 * side is a dynamic proxy that answers only observeState, and the id token it returns is built
 * locally from three dot-separated parts. The first test loads a page and drains the main looper,
 * so the view model's state holds the page address and the name cookies. The other tests build
 * WebActivity from an intent without running its lifecycle, then read its getUrl by reflection.
 */
package ik.emerge.velsario.webframework.ui.viewmodel

import android.app.Application
import android.content.Intent
import app.strings2.StringTable
import ik.emerge.velsario.webframework.ui.activities.WebActivity
import org.junit.Assert.assertNull
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import android.os.Looper
import android.util.Base64
import app.data.session.AuthChecker
import app.data.session.BiometricChecker
import app.data.session.ConnectivityChecker
import app.data.session.LoginRepositoryHolder
import app.data.session.SessionMapper
import app.route.CustomerInfo
import ik.emerge.velsario.common.usecases.userdetails.UserTokenDetailsUseCase
import ik.emerge.velsario.login.data.repositories.AuthRepository
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Invoice and in-app web pages: before a web page loads, its view model sets the
 * signed-in user's first and last name as cookies, taken from the id token that the token refresh
 * hands back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebviewViewModelTest {

    /**
     * Encodes one token part as unpadded URL-safe Base64 on a single line, the form JWT segments
     * take, so the token parser sees a well-formed segment.
     */
    private fun part(json: String) =
        Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)

    /** The sign-in service's side: a token refresh that answers with this id token. */
    private fun signedIn(idToken: String): AuthRepository =
        Proxy.newProxyInstance(AuthRepository::class.java.classLoader, arrayOf(AuthRepository::class.java)) { _, method, _ ->
            when (method.name) {
                "observeState" -> flowOf(Resource.success(CustomerInfo(idToken, "refresh", "statements")))
                else -> throw UnsupportedOperationException(method.name)
            }
        } as AuthRepository

    @Test
    fun pageCookiesCarryTheNamesOfTheSignedInUser() {
        // The header names no algorithm and the signature is fixed text, so only the middle part
        // carries data; its given and family names are what the cookies must hold.
        val idToken = part("""{"alg":"none"}""") + "." +
            part("""{"sub":"u-1","given_name":"Thandi","family_name":"Mokoena"}""") + ".sig"
        // One preferences store backs the session mapper and all three checkers.
        val flags = settings.SharedPreferencesStore(org.robolectric.RuntimeEnvironment.getApplication())
        val auth = signedIn(idToken)
        // The same proxy serves the token use case and the login holder, so both see one id token.
        val viewModel = WebviewViewModel(
            UserTokenDetailsUseCase(auth), SessionMapper(flags), LoginRepositoryHolder(auth),
            AuthChecker(flags), ConnectivityChecker(flags), BiometricChecker(flags)
        )

        viewModel.loadPage("https://web.localhost/statements")
        // idle() runs whatever loadPage posted to the main looper before the state is read.
        shadowOf(Looper.getMainLooper()).idle()

        val page = viewModel.state.value
        // The page itself has not loaded, so the state stays LOADING while already carrying the
        // address and the cookies.
        assertEquals(Resource.Status.LOADING, page.status)
        assertEquals("https://web.localhost/statements", page.data?.url)
        // values.toList() follows the cookie map's iteration order, so the first name must come
        // before the last name.
        assertEquals(listOf("Thandi", "Mokoena"), page.data?.cookies?.values?.toList())
    }

    /**
     * The address the web screen loads, read from the screen built with its caller's intent. Its
     * onCreate stops at the error component (the components' view ids are hidden, README), before the
     * page loads, so the screen's own reading is asked.
     */
    private fun address(intent: Intent): String? {
        // get() returns the activity without running onCreate, so nothing runs on start, yet the
        // intent is already attached for getUrl to read.
        val screen = Robolectric.buildActivity(WebActivity::class.java, intent).get()
        // getDeclaredMethod finds the method only if WebActivity itself declares it, and
        // setAccessible lets the test call it whatever its visibility.
        return WebActivity::class.java.getDeclaredMethod("getUrl").apply { isAccessible = true }.invoke(screen) as String?
    }

    /** The tutorials' complete-profile step opens the profile page it names. */
    @Test
    fun theScreenLoadsThePageItsCallerNames() {
        // The same table entry is appended to the address both when it is sent and when it is
        // expected, so the screen must hand the address back unchanged.
        val intent = Intent(RuntimeEnvironment.getApplication(), WebActivity::class.java)
            .putExtra(StringTable.lookup(54775), "https://web.localhost/profile" + StringTable.lookup(54774))
            .putExtra(StringTable.lookup(54776), true)

        assertEquals("https://web.localhost/profile" + StringTable.lookup(54774), address(intent))
    }

    /** A caller with no address (the web navigator's configuration without one) loads no page. */
    @Test
    fun withNoAddressNoPageIsLoaded() {
        // The extra is present with a null value rather than missing, and getUrl must still give
        // null.
        val intent = Intent(RuntimeEnvironment.getApplication(), WebActivity::class.java)
            .putExtra(StringTable.a(27504), null as String?)
            .putExtra(StringTable.a(27505), true)

        assertNull(address(intent))
    }
}
