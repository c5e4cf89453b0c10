/*
 * Runs the onboarding welcome screen: a three-page pager with dot indicators, a button that leads
 * to sign-in, and hidden environment selection and reboot hooks. In onCreate the binding is
 * created first, and every later step reaches views through it until onDestroy clears it. The
 * configuration flow from WelcomeViewModel stores the selected environment, which startAuthFlow
 * later reads to build its URL. It can also trigger sign-in right away when the launching intent
 * asked for the selector. Network errors from NetworkViewModel replace the single connectivity
 * dialog held in a field.
 */
package ik.emerge.velsario.welcome.ui

import app.analytics.AlertsService
import app.analytics3.Analytics
import android.content.Intent
import android.os.Bundle
import android.os.PersistableBundle
import android.view.View
import android.widget.ImageView
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import apn.ApnAnalytics
import app.binding.WelcomeActivityBinding
import com.velsario.iksdk.android.common.auth.ui.AuthActivity
import com.velsario.iksdk.core.log.Logger
import com.jakewharton.processphoenix.ProcessPhoenix
import app.connectivity.ConnectivityStatusDialog
import ik.emerge.velsario.R
import app.di.notification.emerge.velsario.environment.EnvironmentViewModel
import ik.emerge.velsario.environment.data.Environments
import ik.emerge.velsario.environment.ui.EnvironmentSelectionFragment
import ik.emerge.velsario.helper.utils.collectIn
import ik.emerge.velsario.helper.utils.setImageDrawableRes
import ik.emerge.velsario.home.component.EnvironmentBoarderComponent
import ik.emerge.velsario.login.ui.activities.SignInActivity
import ik.emerge.velsario.network.NetworkViewModel
import ik.emerge.velsario.welcome.WelcomeViewModel
import ik.emerge.velsario.welcome.components.EnvironmentComponent
import ik.emerge.velsario.welcome.components.RebootComponent
import ik.emerge.velsario.welcome.components.WelcomePagerAdapter
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import app.strings2.StringTable
import touch.TouchBlocker

class WelcomeActivity : InjectableActivity() {

    private var pagerAdapter: WelcomePagerAdapter? = null
    /**
     * Set in onCreate and cleared in onDestroy, so each binding!! access is valid only between
     * those two calls.
     */
    private var binding: WelcomeActivityBinding? = null
    private var dialog: ConnectivityStatusDialog? = null

    @Inject
    lateinit var analytics: AlertsService

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var navigator: Analytics

    /**
     * The viewModels() delegates create each model lazily and scope it to this activity, so the
     * same instances survive configuration changes.
     */
    private val viewModel: WelcomeViewModel by viewModels()
    val welcomeViewModel: WelcomeViewModel get() = viewModel
    private val environmentViewModel: EnvironmentViewModel by viewModels()
    private val networkViewModel: NetworkViewModel by viewModels()

    private var currentPage = -1

    companion object {
        const val INITIAL_PAGE = 0
    }

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the activity reaches STARTED; the result callback is empty, so returning from
     * AuthActivity leaves this screen as it was.
     */
    private val authLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { }

    /**
     * With central auth the flow opens in AuthActivity and this activity stays; otherwise
     * SignInActivity replaces it, with CLEAR_TOP removing any activities above an existing
     * instance.
     */
    internal fun navigateToSignIn() {
        if (viewModel.isCentralAuthEnabled()) {
            startAuthFlow(StringTable.lookup(161))
        } else {
            val intent = Intent(this, SignInActivity::class.java).apply {
                putExtra(StringTable.lookup(162), false)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            startActivity(intent)
            finish()
        }
    }

    internal fun startAuthFlow(flow: String) {
        // The URL is the selected environment followed by a fixed segment, the flow name and a
        // suffix, so selectedEnvironment must already be set by the configuration collector.
        val url = viewModel.selectedEnvironment + StringTable.lookup(163) + flow + StringTable.lookup(164)

        val intent = Intent(this, AuthActivity::class.java).apply {
            putExtra(StringTable.lookup(165), url)
            putExtra(StringTable.lookup(166), false)
        }

        authLauncher.launch(intent)
    }

    /**
     * Indicators are found by a tag prefix plus index 0 to 2; for position 1, indicator 1 gets the
     * active drawable and 0 and 2 get the inactive one. Views that are missing or are not
     * ImageViews are skipped.
     */
    private fun updateCarousel(position: Int, moveViewPager: Boolean) {
        if (moveViewPager) {
            binding!!.onboardingPager.setCurrentItem(position, true)
        }
        for (i in 0..2) {
            if (i == position) {
                (binding!!.rootLayout.findViewWithTag<View>(StringTable.lookup(167) + i) as? ImageView)?.let {
                    it.setImageDrawableRes(R.drawable.ic_piece_carousel_indicator_active)
                }
            } else {
                (binding!!.rootLayout.findViewWithTag<View>(StringTable.lookup(167) + i) as? ImageView)?.let {
                    it.setImageDrawableRes(R.drawable.ic_piece_carousel_indicator_inactive)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.welcome_activity)

        supportActionBar?.apply {
            setDisplayUseLogoEnabled(true)
        }
        supportActionBar?.hide()

        intent?.let {
            // A missing extra defaults to false, so no automatic sign-in happens.
            viewModel.selectorEnabled = it.getBooleanExtra(StringTable.lookup(171), false)
        }

        savedInstanceState?.let {
            // Restores the page written under the key in onSaveInstanceState.
            currentPage = it.getInt(StringTable.lookup(172))
        }
        pagerAdapter = WelcomePagerAdapter(this@WelcomeActivity)
        binding!!.onboardingPager.apply {
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Passes false because the pager has already moved; moving it again would only
                    // repeat the selection.
                    updateCarousel(position, false)
                }
            })
            setOnTouchListener(TouchBlocker(2))
            adapter = pagerAdapter!!
        }
        // Called after the adapter is attached, so setCurrentItem has pages to move to.
        updateCarousel(INITIAL_PAGE, true)

        binding!!.apply {
            getStartedButton.setOnClickListener {
                navigateToSignIn()
            }
            titleText.setOnClickListener {
                // The environment dialog appears only when handleTap runs the lambda and the
                // feature is enabled.
                viewModel.handleTap {
                    if (environmentViewModel.isFeatureEnabled()) {
                        val dialog = EnvironmentSelectionFragment()
                        dialog.show(
                            supportFragmentManager,
                            StringTable.lookup(5708)
                        )
                    }
                }
            }
        }

        EnvironmentComponent(this) {
            if (environmentViewModel.isFeatureEnabled()) {
                EnvironmentSelectionFragment().show(
                    supportFragmentManager,
                    StringTable.lookup(5708)
                )
            }
        }.collectState(MutableStateFlow(true), viewModel.selectorToggleStream)

        // Whenever the environment view model reports success through this component, the whole
        // app process restarts so the new environment takes effect.
        RebootComponent(this) {
            ProcessPhoenix.triggerRebirth(this)
        }.collectState(MutableStateFlow(true), environmentViewModel.success)

        collectIn(viewModel.observeConfiguration(), this) { resource ->
            resource.data?.let { environment ->
                viewModel.selectedEnvironment = environment.token.toString()
                viewModel.environmentLabel = environment.label
                // The flag is cleared before navigating, so later configuration emissions do not
                // start sign-in again.
                if (viewModel.selectorEnabled) {
                    viewModel.selectorEnabled = false
                    navigateToSignIn()
                }
            }
        }

        // Runs only when the layout provides includedContent. The mapped flag is true when the
        // production environment value differs from the configuration's timeout, and that
        // comparison is against null when data is null.
        binding!!.includedContent?.let { view ->
            EnvironmentBoarderComponent(this, view).collectState(
                viewModel.observeConfiguration().map {
                    Environments.PRODUCTION.environment != it.data?.timeout
                },
                viewModel.observeConfiguration()
            )
        }

        // Replaces the default back behaviour: back launches the intent built here in a new task
        // instead of finishing this activity.
        onBackPressedDispatcher.addCallback(this) {
            Intent(StringTable.lookup(5027)).also { intent ->
                intent.addCategory(StringTable.lookup(5028))
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
        }

        // Only errors that carry both a message and data produce a dialog.
        collectIn(networkViewModel.errorState, this) { error ->
            error.component1()?.let { message ->
                message.data?.let { data ->
                    dialog?.dismissDialog()
                    // The two lambdas forward dialog events to analytics; detailed events are
                    // tagged with this activity's simple class name.
                    dialog = ConnectivityStatusDialog(
                        this@WelcomeActivity,
                        data,
                        { category, message ->
                            ApnAnalytics.trackApnEventWithDetails(
                                analytics,
                                category,
                                message,
                                this@WelcomeActivity::class.java.simpleName
                            )
                        },
                        { category ->
                            ApnAnalytics.trackApnEvent(analytics, category)
                        }
                    )
                    dialog?.reshow()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the adapter and binding with the views; any binding!! access after this point
        // would throw.
        if (pagerAdapter != null) pagerAdapter = null
        if (binding != null) binding = null
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        // Saves the page under the key that onCreate reads back.
        outState.putInt(StringTable.lookup(175), currentPage)
    }

    override fun onStart() {
        super.onStart()
        viewModel.observeConfiguration()
    }
}
