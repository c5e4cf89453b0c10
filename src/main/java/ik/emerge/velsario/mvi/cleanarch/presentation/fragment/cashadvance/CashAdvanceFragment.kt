/*
 * Renders the cash advance screen from the CashAdvanceState values the view model emits. Each
 * resume launches a load and attaches a single observer. Every state then goes through renderCA,
 * which toggles the progress bar and picks which page the web view loads. initView shows the
 * progress bar before any state arrives, and setupWebView hides llLoanStats and shows the web
 * view. binding is set in onViewCreated and must exist before renderCA or the view helpers run.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.fragment.cashadvance

import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import ik.emerge.velsario.R
import ik.emerge.velsario.databinding.FragmentCashAdvanceBinding
import ik.emerge.velsario.mvi.IViewCA
import ik.emerge.velsario.mvi.cleanarch.domain.models.cashadvance.CashAdvanceState
import ik.emerge.velsario.mvi.cleanarch.utils.SetupIkCashAdvanceCard.ECashAdvanceState
import ik.emerge.velsario.mvi.cleanarch.utils.showNormalToast
import app.strings2.StringTable

@AndroidEntryPoint
class CashAdvanceFragment : Fragment(R.layout.fragment_cash_advance),
    IViewCA<CashAdvanceState> {

    /**
     * Created through viewModels(), so it is scoped to this fragment and survives configuration
     * changes.
     */
    private val cashAdvanceViewModel: CashAdvanceViewModel by viewModels()

    /**
     * lateinit: assigned in onViewCreated, and any read before that throws.
     */
    private lateinit var binding: FragmentCashAdvanceBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentCashAdvanceBinding.bind(view)
        initView()
    }

    override fun onResume() {
        super.onResume()
        // A load is launched on every resume, not only the first one.
        cashAdvanceViewModel.launchLoadCashAdvanceState()
        // Registered on every resume while tied to viewLifecycleOwner; the observers left from an
        // earlier resume are removed first, so only one observer stays attached.
        cashAdvanceViewModel.cashAdvanceState.removeObservers(viewLifecycleOwner)
        cashAdvanceViewModel.cashAdvanceState.observe(viewLifecycleOwner) {
            renderCA(it)
        }
    }

    private fun initView() {
        binding.apply {
            progressBar.visibility = View.VISIBLE
        }
    }

    private fun setupWebView(url: String) {
        binding.apply {
            llLoanStats.visibility = View.GONE
            wvCashAdvance.apply {
                visibility = View.VISIBLE
                settings.loadsImagesAutomatically = true
                // Fetches from the network instead of the web view cache, with JavaScript and DOM
                // storage enabled for the loaded page.
                settings.cacheMode = WebSettings.LOAD_NO_CACHE
                settings.domStorageEnabled = true
                settings.javaScriptEnabled = true
                webViewClient = object : WebViewClient() {
                    override fun shouldInterceptRequest(
                        view: WebView?,
                        request: WebResourceRequest?
                    ): WebResourceResponse?
                    {
                        return super.shouldInterceptRequest(view, request)
                    }
                }
                scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
                loadUrl(url)
            }
        }
    }

    private fun showLoanStats() {
        binding.apply {
            wvCashAdvance.visibility = View.GONE
            llLoanStats.visibility = View.VISIBLE
        }
    }

    /**
     * When consent is required, this only hides the spinner. Otherwise a loading state shows the
     * spinner. Otherwise an error, HAS_LOAN or NON_QUALIFIER loads the page from
     * StringTable.a(18263), NEW_OFFER and RE_ADVANCE load state.url, and any other value shows a
     * try-again toast. For example, no consent, isLoading false, error false and RE_ADVANCE loads
     * state.url.
     */
    override fun renderCA(state: CashAdvanceState) {

        if(state.shouldShowConsent)
            binding.progressBar.visibility = View.GONE
        else
            if(state.isLoading!!)
                binding.progressBar.visibility = View.VISIBLE
            else
            {
                binding.progressBar.visibility = View.GONE
                // error is read only once loading is false and must then be non-null.
                if(state.error!!)
                    setupWebView(StringTable.a(18263))
                else
                    when (state.cashAdvanceStats) {
                        ECashAdvanceState.HAS_LOAN -> setupWebView(StringTable.a(18263))
                        // state.url must be non-null for both offer states.
                        ECashAdvanceState.NEW_OFFER -> setupWebView(state.url!!)
                        ECashAdvanceState.RE_ADVANCE -> setupWebView(state.url!!)
                        ECashAdvanceState.NON_QUALIFIER -> setupWebView(StringTable.a(18263))
                        else -> requireActivity().showNormalToast(
                            getString(R.string.try_again)
                        )
                    }
            }
        }
    }
