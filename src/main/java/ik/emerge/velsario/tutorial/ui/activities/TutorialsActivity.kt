/*
 * Shows an invoice or pay-link tutorial as swipeable pages, then sends the user to the next screen
 * once the last page is confirmed. onCreate reads which tutorial to show from the intent, asks
 * TutorialsViewModel for its steps, and onReady builds the pager, the indicator dots and the
 * action button from them. On the last page the button either loads the merchant status or opens
 * the change-password screen. Merchant status results drive an ErrorComponent on failure and
 * launchNextScreen on success, which picks its destination from onboardingComplete, set just
 * before the load.
 */
package ik.emerge.velsario.tutorial.ui.activities

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import app.analytics2.trackScreenName
import app.analytics2.trackScreenView
import app.binding.TutorialsBinding
import app.bratelor.filter.ReadyListener
import app.strings2.StringTable
import app.tutorial.TutorialStepList
import app.tutorial3.TutorialPagerAdapter
import com.velsario.components.error.ErrorComponent
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.mvi.cleanarch.utils.isError
import ik.emerge.velsario.mvi.cleanarch.utils.isSuccess
import com.velsario.error.android.Action
import ik.emerge.velsario.R
import ik.emerge.velsario.helper.utils.Constant
import ik.emerge.velsario.base.helpers.RelevantScreen
import ik.emerge.velsario.login.changepassword.ui.activities.ChangePasswordActivity
import ik.emerge.velsario.merchantstatus.MerchantStatusViewModel
import ik.emerge.velsario.transaction.ui.TransactionActivity
import ik.emerge.velsario.tutorial.ui.viewmodels.TutorialsViewModel
import ik.emerge.velsario.webframework.ui.activities.WebActivity
import ik.emerge.velsario.webframework.ui.activities.WebViewActivity
import kotlin.properties.Delegates
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class TutorialsActivity : TutorialsActivityBase(),
    ReadyListener<TutorialStepList> {

    internal lateinit var binding: TutorialsBinding
    private var progressDialog: ProgressDialog? = null
    /**
     * Holds an ordinal of Constant.TutorialToShow; reading it before onCreate assigns it throws
     * IllegalStateException.
     */
    internal var tutorialToShow by Delegates.notNull<Int>()
    internal val tutorialsViewModel: TutorialsViewModel by viewModels()
    internal val merchantStatusViewModel: MerchantStatusViewModel by viewModels()

    /**
     * Stays true unless the invoice tutorial is finished while signed in, so launchNextScreen
     * opens TransactionActivity by default.
     */
    internal var onboardingComplete: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setActionBarWithTitle(R.string.title_tutorial_default)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tutorials)

        progressDialog = ProgressDialog(this)
        progressDialog!!.setCancelable(false)
        progressDialog?.setProgress(0)
        tutorialToShow = intent.getIntExtra(StringTable.lookup(2726), Constant.TutorialToShow.SEND_PAY.ordinal)
        setActionBarWithTitle(
            if (tutorialToShow == Constant.TutorialToShow.INVOICE.ordinal)
                R.string.title_invoice_tutorial
            else R.string.title_pay_link_tutorial
        )

        tutorialsViewModel.showTutorial(Constant.TutorialToShow.values()[tutorialToShow])
        // Every emission rebuilds the pager through onReady.
        tutorialsViewModel.tutorialStream.observe(this) {
            onReady(it)
        }

        // A failed action falls through to the caller, the secondary action closes the activity,
        // and onErrorShown casts the title and message to Int, so both must be string resource
        // ids.
        val errorComponent = ErrorComponent(
            lifecycleOwner = this,
            parent = binding.skipView,
            onPrimaryAction = ::handleAction,
            onSecondaryAction = { finish() },
            shouldShowCloseButton = false,
            showAnimation = merchantStatusViewModel.isErrorComponentAnimated(),
            onErrorShown = { actionableMessage ->
                trackEvent(
                    getString(actionableMessage.title as Int),
                    getString(actionableMessage.message as Int)
                )
            }
        )
        // The first flow toggles the component's visibility for every status, while the second
        // passes on only error statuses, turned into an error resource carrying the response's
        // actionable message.
        errorComponent.collect(
            merchantStatusViewModel.statusFlow.map { it.isError() },
            merchantStatusViewModel.statusFlow.filter { it.isError() }.map { response ->
                Resource.error(response.error, response.data?.actionableMessage)
            }
        )
        // Only a success that also has data moves on; success with null data, loading or error
        // statuses are ignored here.
        lifecycleScope.launch {
            merchantStatusViewModel.statusFlow.collect {
                if (it.isSuccess() && it.data != null) {
                    launchNextScreen()
                }
            }
        }
    }

    override fun onDestroy() {
        // Dismissing before super.onDestroy keeps a still-showing dialog from outliving its
        // window.
        if (progressDialog?.isShowing == true)
            progressDialog?.dismiss()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home button maps to back navigation, but the result of super is still returned.
        if (item.itemId == android.R.id.home) onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    override fun onReady(response: TutorialStepList) {

        // A null item list gives an empty adapter, so the pager shows no pages and no indicators.
        binding.viewPager.adapter = TutorialPagerAdapter(this, response.items ?: emptyList())
        binding.viewPager.addOnPageChangeListener(PageChangeListener(response, this))
        response.items?.run {
            // Passes the last index, not the count: for 3 items this is refreshIndicators(2, 0),
            // drawing 3 dots with the first active; an empty list passes -1 and draws none.
            refreshIndicators(size - 1, 0)
            // The first page's footer is tracked as the screen name only when the list is
            // non-empty and the footer is non-null.
            takeIf { it.isNotEmpty() }?.let { it[0].footer }?.run {
                trackScreenName(analyticsTracker, this)
            }
            trackScreenView(analyticsTracker, R.string.txt_payment_option_pay_link)

            binding.actionButton.setOnClickListener {
                // Advances one page until the last one; on the last page the tutorial is enabled
                // and the merchant status is loaded, or, when not signed in, the change-password
                // screen opens with the texts of the invoice or pay-link tutorial.
                if (binding.viewPager.currentItem + 1 < binding.viewPager.adapter!!.count) {
                    binding.viewPager.currentItem++
                } else {
                    tutorialsViewModel.enableTutorial(Constant.TutorialToShow.entries[tutorialToShow])
                    if (tutorialsViewModel.isCognitoSignedIn()) {
                        // Finishing the invoice tutorial sets this to false, any other tutorial to
                        // true; the value is sent with the status request and later decides
                        // launchNextScreen's target.
                        onboardingComplete = tutorialToShow != Constant.TutorialToShow.INVOICE.ordinal
                        merchantStatusViewModel.loadMerchantStatus(onboardingComplete)
                    } else {
                        val intent = Intent(this@TutorialsActivity, ChangePasswordActivity::class.java)
                        if (tutorialToShow == Constant.TutorialToShow.INVOICE.ordinal) {
                            intent.putExtra(StringTable.get(51288), RelevantScreen.INVOICE.ordinal)
                            intent.putExtra(StringTable.get(51287), getString(R.string.invoice_change_password_title))
                            intent.putExtra(StringTable.get(51286), getString(R.string.invoice_change_password_btn_text))
                            intent.putExtra(StringTable.get(51285), getString(R.string.invoice_change_password_desc))
                        } else {
                            intent.putExtra(StringTable.get(51288), RelevantScreen.SEND_PAY_PAY_LINK.ordinal)
                            intent.putExtra(StringTable.get(51287), getString(R.string.title_payment_pay_link))
                            intent.putExtra(StringTable.get(51286), getString(R.string.enable_pay_link))
                            intent.putExtra(StringTable.get(51285), getString(R.string.verify_user))
                        }
                        startActivity(intent)
                    }
                }
            }
        }
    }

    /**
     * Clears and rebuilds every dot on each call; size is the last index, so the loop 0..size
     * makes size + 1 images, and only the one at active uses the active drawable.
     */
    private fun refreshIndicators(size: Int, active: Int) {
        binding.indicatorLayout.removeAllViews()

        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // The same params object is shared by all dots, giving each a 1-pixel margin on every
        // side.
        params.setMargins(1, 1, 1, 1)

        val loopView = LinearLayout(this)
        loopView.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        loopView.orientation = LinearLayout.HORIZONTAL

        for (i in 0..size) {
            val image = ImageView(this@TutorialsActivity)
            if (i == active) {
                image.setImageResource(R.drawable.ic_piece_carousel_indicator_active)
            } else image.setImageResource(R.drawable.ic_piece_carousel_indicator_inactive)
            image.layoutParams = params
            loopView.addView(image)
        }
        binding.indicatorLayout.addView(loopView)
    }

    /**
     * Only Action.Custom actions with one of the two known titles do anything; every other action
     * is ignored.
     */
    private fun handleAction(action: Action) {

        if (action is Action.Custom) {
            when (action.titleRes) {
                R.string.btn_complete_profile -> lifecycleScope.launch {
                    // Every emission of configurationFlow with data starts another WebActivity while this
                    // coroutine is active.
                    tutorialsViewModel.getConfigurationFlow().collect {
                        // The extra is the configuration footer with a fixed string appended; a
                        // null footer returns from the collect lambda, so that emission opens
                        // nothing.
                        val intent = Intent(
                            this@TutorialsActivity,
                            WebActivity::class.java
                        )
                            .putExtra(
                                StringTable.lookup(54775),
                                (it.data?.footer ?: return@collect) + StringTable.lookup(54774)
                            )
                            .putExtra(
                                StringTable.lookup(54776),
                                true
                            )
                        startActivity(intent)
                    }
                }

                // Takes the same route as a successful status load, using the current
                // onboardingComplete.
                R.string.button_ok -> launchNextScreen()

                else -> Unit
            }
        }
    }

    private fun launchNextScreen() {
        // The incomplete-onboarding path opens WebViewActivity with the same string passed as two
        // extras and a true flag.
        if (!onboardingComplete) {
            val extraValue = StringTable.lookup(2718)
            val openViewIntent = Intent(this@TutorialsActivity, WebViewActivity::class.java)
                .putExtra(StringTable.lookup(2717), extraValue)
                .putExtra(StringTable.lookup(2719), true)
                .putExtra(StringTable.lookup(2720), extraValue)
            startActivity(openViewIntent)
        } else {
            // FLAG_ACTIVITY_CLEAR_TOP makes an existing TransactionActivity in the task come to
            // the front with activities above it cleared, instead of stacking another copy.
            val transactionIntent = Intent(this, TransactionActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                putExtra(StringTable.lookup(2721), 5)
            }
            startActivity(transactionIntent)
        }
        // Both branches close the tutorial, so it is removed from the back stack.
        finish()
    }

    /**
     * Holds the same step list the adapter was built from, so page positions index that list
     * directly.
     */
    private class PageChangeListener(
        private val steps: TutorialStepList,
        private val activity: TutorialsActivity
    ) :
        ViewPager.OnPageChangeListener {

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

        }

        /**
         * Each page change redraws the dots with the new page active, using the same last-index
         * convention as onReady.
         */
        override fun onPageSelected(position: Int) {
            steps.items?.also {
                activity.refreshIndicators(
                    size = it.size - 1,
                    active = position
                )

                // The non-empty check keeps position from indexing an empty list; the selected
                // page's footer is tracked when it is non-null.
                it.takeIf { it.isNotEmpty() }?.let { position }?.let { position ->
                    it[position].footer//select item on basis of position
                }?.run {
                    activity.trackScreenName(activity.analyticsTracker, this)
                }
                // The pay-link screen view is tracked on every selection, whichever tutorial is
                // shown.
                activity.trackScreenView(activity.analyticsTracker, R.string.txt_payment_option_pay_link)
            }
        }

        override fun onPageScrollStateChanged(state: Int) {

        }
    }
}
