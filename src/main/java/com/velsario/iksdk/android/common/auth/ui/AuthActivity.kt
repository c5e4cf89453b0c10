/*
 * Hosts a web sign-in flow. A WebComponent drives the page and passes page errors, loads, cookies,
 * URL changes and console messages to AuthViewModel. The error, loading and web views are shown or
 * hidden from the view model's state flow. When the state is a success that holds both credentials
 * and profile, returnResult packs any error details and the migrateKey flag into the result Intent
 * and finishes. onCreate inflates the binding and wires the components before onResume requests
 * the start page, and back navigation walks the web history before closing.
 */
package com.velsario.iksdk.android.common.auth.ui

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.velsario.components.error.ErrorComponent
import com.velsario.components.state.LoadingComponent
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.mvi.cleanarch.utils.isError
import ik.emerge.velsario.mvi.cleanarch.utils.isLoading
import ik.emerge.velsario.mvi.cleanarch.utils.isSuccess
import com.velsario.components.web.WebComponent
import com.velsario.iksdk.android.common.auth.ext.AuthState
import com.velsario.iksdk.android.common.databinding.ActivityAuthWebViewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.strings2.StringTable

@AndroidEntryPoint
internal class AuthActivity : Hilt_AuthActivity() {
    private val viewModel: AuthViewModel by viewModels()
    private lateinit var binding: ActivityAuthWebViewBinding
    /**
     * Allows one start-page request per activity instance. As a plain field it starts false again
     * whenever the activity is recreated.
     */
    private var startPageRequested = false

    private fun handleOnBackPressed() {
        // Bound to this activity's lifecycle and enabled from the start, so every back press is
        // taken here: it goes back in the web history if it can, and otherwise finishes.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (binding.authWebView.canGoBack()) {
                        binding.authWebView.goBack()
                    } else {
                        finish()
                    }
                }
            }
        )
    }

    /**
     * The result is RESULT_OK unless the view model state carries an error. In that case the error
     * code is added, title and message are added only when they are Int resource ids resolved
     * through getString, and the result becomes RESULT_CANCELED.
     */
    fun returnResult() {
        val intent = Intent().also {
            var result = RESULT_OK

            val error = viewModel.state.value?.data?.error
            if (error != null) {
                it.putExtra(StringTable.decode(9514), error.errorCode)
                (error.title as? Int)?.let { title ->
                    it.putExtra(
                        StringTable.decode(9515),
                        this@AuthActivity.getString(title)
                    )
                }
                (error.message as? Int)?.let { message ->
                    it.putExtra(
                        StringTable.decode(9516),
                        this@AuthActivity.getString(message)
                    )
                }
                result = RESULT_CANCELED
            }

            // The same text is both matched in the page URL and used as the result key
            val migrateKey = StringTable.decode(9517)
            // Both checks ignore case, and a null URL counts as no match. authWebState's updated
            // URL is consulted only when the loaded page URL does not match, and either match sets
            // the same boolean extra.
            if (viewModel.state.value?.data?.webPage?.url?.contains(migrateKey, true) == true) {
                it.putExtra(migrateKey, true)
            } else {
                if (viewModel.authWebState.value?.data?.updatedUrl?.contains(migrateKey, true) == true) {
                    it.putExtra(migrateKey, true)
                }
            }

            it.putExtra(StringTable.decode(9518), 4471)
            // The result is set before finish() so the caller receives it.
            setResult(result, it)
        }

        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAuthWebViewBinding.inflate(layoutInflater)
        binding.apply {
            // Read once and captured by the cookie callback, so every cookie batch is processed
            // with the same flag.
            val isLegacy = intent.getBooleanExtra(StringTable.decode(9520), false)

            lateinit var webComponent: WebComponent

            authWebView.apply {
                setContentView(binding.root)
                handleOnBackPressed()

                webComponent = WebComponent(this@AuthActivity, this,
                    onPageError = { r, e -> viewModel.pageError(r, e) },
                    onPageLoaded = { u -> viewModel.pageLoaded(u) },
                    onCookiesReceived = { m -> viewModel.processCookies(m, isLegacy) },
                    onUrlUpdated = { u -> viewModel.pageUrlUpdated(u) },
                    onConsoleMessageReceived = { s -> viewModel.processConsoleMessage(s) }
                )
            }

            // The web view is visible only while the state is a success, and its content comes
            // from webState.
            webComponent.collect(
                visibility = viewModel.state.map { it.isSuccess() },
                data = viewModel.webState
            )

            // The primary action reloads a page from an intent extra. The secondary action closes
            // with the current result, which is RESULT_CANCELED whenever the state holds an error.
            ErrorComponent(this@AuthActivity, binding.errorComponent,
                onPrimaryAction = {
                    intent?.let { intent ->
                        viewModel.loadPage(
                            intent.getStringExtra(StringTable.decode(8979)).toString()
                        )
                    }
                },
                onSecondaryAction = { returnResult() },
                showAnimation = true)
                .collect(
                    visible = viewModel.state.map { it.isError() },
                    data = viewModel.state.filter { it.isError() }
                        .map { Resource.error(error = it.error, it.data?.error) }
                )


            // Only the loading flag is driven here, and the data flow is empty.
            LoadingComponent(this@AuthActivity, binding.loadingComponent, true)
                .collect(loading = viewModel.state.map { it.isLoading() }, emptyFlow())

            // Collection is tied to lifecycleScope, so it stops when the activity is destroyed.
            lifecycleScope.launch {
                viewModel.state.collect {
                    if (it.isSuccess() && it.data?.credentials != null && it.data?.profile != null) {
                        returnResult()
                    }
                }
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Handles the back key too, but consumes it only when the web view has history. Otherwise
        // default handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.authWebView.canGoBack()) {
            binding.authWebView.goBack()
            return true
        }

        return super.onKeyDown(keyCode, event)
    }

    /**
     * Loads the start page on the first resume only, so the page is kept when the activity returns
     * to the front.
     */
    override fun onResume() {
        super.onResume()

        if (startPageRequested) return
        intent?.let {
            startPageRequested = true
            viewModel.loadPage(it.getStringExtra(StringTable.decode(9525)).toString())
        }
    }

}
