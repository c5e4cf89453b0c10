package ik.emerge.velsario.webframework.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.webkit.WebView
import androidx.activity.viewModels
import app.binding.WebFrameworkBinding
import app.strings2.StringTable
import com.velsario.components.error.ErrorComponent
import com.velsario.components.state.LoadingComponent
import com.velsario.components.web.WebComponent
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.mvi.cleanarch.utils.isError
import ik.emerge.velsario.mvi.cleanarch.utils.isLoading
import ik.emerge.velsario.mvi.cleanarch.utils.isSuccess
import ik.emerge.velsario.webframework.SharedWebBridge
import ik.emerge.velsario.webframework.encodeJsonBase64
import ik.emerge.velsario.webframework.ui.viewmodel.WebviewViewModel
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

/**
 * In-app web page (settings links, profile completion): the page named by the url extra in the
 * web component, with the error and loading components over [WebviewViewModel]'s page state. The
 * page talks back through [SharedWebBridge] (feature toggles, exit, share, login request).
 */
class WebActivity : WebActivityBase() {

    lateinit var binding: WebFrameworkBinding

    private val viewModel: WebviewViewModel by viewModels()

    // The address, under the key each caller puts it (settings, tutorials, More, checkout, central
    // transactions, payment methods, Pay Me); null when none is set.
    private val url: String?
        get() = listOf(52506, 54775, 73036, 27504, 50198, 73365, 446, 17825, 77102, 43552)
            .firstNotNullOfOrNull { intent?.getStringExtra(StringTable.get(it)) }

    private val webView: WebView
        get() = binding.webComponent as WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WebFrameworkBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Page calls come on the WebView's bridge thread; each callback moves to the main thread.
        val bridge = SharedWebBridge(
            featureToggleData = viewModel.getWebFeatureConfig(),
            // The base bridge's platform entry.
            platformName = StringTable.get(7490),
            exitCallback = { runOnUiThread { finish() } },
            baseCallback = { viewModel.loginRequest() },
            forceExitCallback = { runOnUiThread { finishAffinity() } },
            clearStackCallback = { runOnUiThread { webView.clearHistory() } },
            shareCallback = { subject, message -> runOnUiThread { share(subject, message) } },
            // Nothing in the code shows what the user context holds: an empty object.
            userContextData = encodeJsonBase64(emptyMap())
        )

        WebComponent(
            this, binding.webComponent,
            onPageError = { u, e -> viewModel.pageError(u, e) },
            onPageLoaded = { u -> viewModel.pageLoaded(u) },
            webBridge = bridge
        ).collect(
            visibility = viewModel.state.map { it.isSuccess() },
            data = viewModel.state
        )

        ErrorComponent(
            this, binding.errorComponent,
            onPrimaryAction = { url?.let(viewModel::loadPage) },
            onSecondaryAction = { finish() },
            shouldShowCloseButton = viewModel.hasErrorComponentCloseButton(),
            showAnimation = viewModel.isErrorComponentAnimated()
        ).collect(
            visible = viewModel.state.map { it.isError() },
            data = viewModel.state.filter { it.isError() }.map { Resource.error(it.error, it.data?.error) }
        )

        LoadingComponent(this, binding.loadingComponent, true)
            .collect(loading = viewModel.state.map { it.isLoading() }, emptyFlow())

        url?.let(viewModel::loadPage)
    }

    private fun share(subject: String, message: String) {
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, subject)
            .putExtra(Intent.EXTRA_TEXT, message)
        startActivity(Intent.createChooser(intent, subject))
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back walks the page history first and closes the screen when none is left.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
