/*
 * Shows a paged tutorial for either the invoice flow or the send-pay/pay-link flow, then checks
 * merchant status before moving on. setupTutorials reads which tutorial to show from the launching
 * intent and asks the view model to load it. The LiveData result goes to render, which fills the
 * pager, draws the page dots, sends tracking events and wires the next button. Past the last page,
 * gotoNextPage either opens ChangePasswordActivity or requests merchant status, whose states
 * arrive through a flow in renderMerchantStatus. merchantStatusService is shared: gotoNextPage
 * sets it before the request, and the status mapper and navigateToScreen read it once the result
 * comes back.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.tutorials

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager.widget.ViewPager
import dagger.hilt.android.AndroidEntryPoint
import ik.emerge.velsario.R
import ik.emerge.velsario.databinding.ActivityTutorialsBinding
import ik.emerge.velsario.helper.PersistentHelper
import ik.emerge.velsario.mvi.IView
import ik.emerge.velsario.mvi.cleanarch.domain.enums.MerchantStatusService
import ik.emerge.velsario.mvi.cleanarch.domain.enums.RelevantScreen
import ik.emerge.velsario.mvi.cleanarch.domain.enums.merchantstatus.MerchantStatusCode
import ik.emerge.velsario.mvi.cleanarch.domain.models.merchantstatus.MerchantStatus
import ik.emerge.velsario.mvi.cleanarch.domain.models.merchantstatus.MerchantStatusState
import ik.emerge.velsario.mvi.cleanarch.domain.models.tutorials.TutorialState
import ik.emerge.velsario.mvi.cleanarch.presentation.activity.changepassword.ChangePasswordActivity
import ik.emerge.velsario.mvi.cleanarch.presentation.activity.webview.WebViewActivity
import ik.emerge.velsario.mvi.cleanarch.presentation.adapter.TutorialsAdapter
import ik.emerge.velsario.mvi.cleanarch.presentation.custom.dialog.MessageDialog
import ik.emerge.velsario.mvi.cleanarch.utils.Constant
import ik.emerge.velsario.mvi.cleanarch.utils.GeneralUtils
import ik.emerge.velsario.mvi.cleanarch.utils.launchWebLink
import ik.emerge.velsario.mvi.cleanarch.utils.setCompatImageDrawable
import ik.emerge.velsario.mvi.cleanarch.utils.extensions.MerchantStatusCodeMapper
import ik.emerge.velsario.mvi.cleanarch.utils.extensions.needHelpSpannable
import ik.emerge.velsario.transaction.ui.TransactionActivity
import kotlinx.coroutines.launch
import app.strings2.StringTable
import kotlin.properties.Delegates

@AndroidEntryPoint
class TutorialsActivity : BaseActivity(), IView<TutorialState> {

    private lateinit var binding: ActivityTutorialsBinding
    /**
     * Created in onCreate and made non-cancelable, so the user cannot dismiss it while details are
     * being validated. It is closed again by the Error and Success states or by onDestroy.
     */
    private var progressDialog: ProgressDialog? = null

    /**
     * Holds an ordinal of Constant.TutorialToShow. Delegates.notNull throws if it is read before
     * setupTutorials assigns it.
     */
    private var tutorialToShow by Delegates.notNull<Int>()

    private val viewModel: TutorialsViewModel by viewModels()

    /**
     * Stays ECOMMERCE_SERVICE until gotoNextPage picks a service. A status result is interpreted
     * with whatever value is set at that moment.
     */
    private var merchantStatusService : MerchantStatusService = MerchantStatusService.ECOMMERCE_SERVICE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This title is replaced moments later in setupTutorials by the invoice or pay-link title.
        setupActionBar(R.string.screen_tutorials_title)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_tutorials)

        progressDialog = ProgressDialog(this)
        progressDialog?.setCancelable(false)
        progressDialog?.progress = 0

        // setupTutorials must run before observing, because render and gotoNextPage depend on
        // tutorialToShow being set.
        setupTutorials()
        viewModel.getTutorialList().observe(this) { render(it) }

        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED. It is cancelled on stop
            // and restarted on the next start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.observeMerchantStatus().collect { state -> renderMerchantStatus(state) }
            }
        }
    }

    private fun renderMerchantStatus(state : MerchantStatusState){
        when(state){
            is MerchantStatusState.Idle ->{
                // The Idle state is shown to the user as the no-internet message.
                GeneralUtils.info(getString(R.string.no_internet_message))
            }

            is MerchantStatusState.Loading ->{
                progressDialog?.setMessage(getString(R.string.validating_details))
                progressDialog?.show()
            }

            is MerchantStatusState.Error ->{
                dismissProgressDialog()
                state.errorMessage?.message?.let{message->
                    when(message){
                        getString(R.string.tampered_blob),
                        getString(R.string.something_wrong_retry) ->{
                            val merchantStatusCode = MerchantStatusCode.SESSION_EXPIRED_ERROR
                            showMerchantStatusDialog(MerchantStatus(merchantStatusCode), merchantStatusCode).show()
                        }

                        else -> showErrorMessage(state.title, message){}
                    }
                }
            }

            is MerchantStatusState.Success ->{
                dismissProgressDialog()
                val mapper = MerchantStatusCodeMapper(state.merchantStatus, merchantStatusService)
                // The mapper combines the server status with the selected service. Only ENABLED
                // continues straight on; every other code shows a dialog whose button chooses the
                // next step.
                val merchantStatusCode = mapper.createBroadcastReceiver()
                if(merchantStatusCode == MerchantStatusCode.ENABLED){
                    navigateToScreen()
                }else{
                    showMerchantStatusDialog(MerchantStatus(merchantStatusCode), merchantStatusCode).show()
                }
            }
        }
    }

    /**
     * Builds a non-cancelable dialog but leaves showing it to the caller. The error is logged
     * while the dialog is built, before it is shown.
     */
    private fun showMerchantStatusDialog(merchantStatus: MerchantStatus, merchantStatusCode: MerchantStatusCode): MessageDialog {
        val title = getString(merchantStatus.title)
        val desc = getString(merchantStatus.description)

        val dialog = getMessageDialog(false) {
            // Button behaviour by code: DISABLED opens a web link and closes this screen,
            // SESSION_EXPIRED_ERROR logs out, OTHER just closes, and any other code continues as
            // if enabled.
            when (merchantStatusCode) {
                MerchantStatusCode.DISABLED -> {
                    launchWebLink(this, StringTable.a(40854))
                    finish()
                }

                MerchantStatusCode.SESSION_EXPIRED_ERROR -> {
                    GeneralUtils.logoutUser(this, tracker)
                }

                MerchantStatusCode.OTHER -> finish()

                else -> navigateToScreen()
            }
        }

        with(dialog.uiBinder) {
            image.setImageResource(merchantStatus.drawable)
            setTitle(title)
            setMessage(desc)
            setBtnText(getString(merchantStatus.buttonText))
            txtNeedHelp.visibility = View.VISIBLE
            txtNeedHelp.text = this@TutorialsActivity.needHelpSpannable()
        }

        logError(title, desc)
        return dialog
    }

    /**
     * Routes by the service chosen in gotoNextPage: the invoice service opens WebViewActivity, and
     * every other service opens TransactionActivity.
     */
    private fun navigateToScreen() {
        if(merchantStatusService == MerchantStatusService.INVOICE_STATEMENT_SERVICE) {
            val intent = Intent(this, WebViewActivity::class.java).apply {
                putExtra(
                    StringTable.a(67089),
                    StringTable.a(67090)
                )
                putExtra(StringTable.a(67091), true)
                putExtra(
                    StringTable.a(67092),
                    StringTable.a(67090)
                )
            }
            startActivity(intent)
        }else{
            val intent = Intent(this, TransactionActivity::class.java).apply {
                // FLAG_ACTIVITY_CLEAR_TOP makes an existing TransactionActivity in the task come
                // forward, and the activities above it are removed.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                putExtra(
                    StringTable.a(67093),
                    5
                )
            }
            startActivity(intent)
        }
        // Runs on both branches, so the tutorial is not left on the back stack.
        finish()
    }

    private fun dismissProgressDialog() {
        progressDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    /**
     * Dismissing first keeps a dialog that is still showing from staying attached to a window that
     * is being destroyed.
     */
    override fun onDestroy() {
        dismissProgressDialog()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home case still falls through to super, and its result is returned.
        if (item.itemId == android.R.id.home) onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    override fun render(state: TutorialState) {
        with(binding) {
            // A null tutorial list gives an empty pager. The let block below is then skipped, so
            // no dots are drawn, no tracking is sent and the next button gets no listener.
            tutorialsCarouselViewPager.adapter = TutorialsAdapter(this@TutorialsActivity, state.tutorials ?: listOf())
            tutorialsCarouselViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageScrollStateChanged(state: Int) {}

                // Every page change redraws the dots, sends the page's screen event if it has one,
                // and sends the pay-link-viewed event with the stored pay-link count.
                override fun onPageSelected(position: Int) {
                    state.tutorials?.let {
                        setupScrollImages(it.size - 1, position)
                        if(!it.isEmpty()){
                            it[position].mParticleEventName?.let { event->
                                tracker.screen(event)
                            }
                        }
                        tracker.track(
                            getString(R.string.pay_link_viewed), mapOf(
                            getString(R.string.num_paylinks_generated) to PersistentHelper.getPayLinkDoneCount().toString()
                        ))

                    }
                }
            })

            // Does the same for the first page at load time, because onPageSelected does not fire
            // for the initial page.
            state.tutorials?.let {tutorials->
                setupScrollImages(tutorials.size - 1, 0)

                if(!tutorials.isEmpty()){
                    tutorials[0].mParticleEventName?.let { event->
                        tracker.screen(event)
                    }
                }

                tracker.track(
                    getString(R.string.pay_link_viewed), mapOf(
                    getString(R.string.num_paylinks_generated) to PersistentHelper.getPayLinkDoneCount().toString()
                ))
                // The listener is attached only after the adapter is set, so the adapter!! in
                // scrollToNext cannot be null when the button is tapped.
                btnTutNext.setOnClickListener { scrollToNext() }
            }

        }
    }

    private fun setupTutorials() {
        // With no extra, the send-pay tutorial is used. The value must be a valid ordinal, because
        // it indexes values() in the next lines.
        tutorialToShow = intent.getIntExtra(StringTable.a(67099), Constant.TutorialToShow.SEND_PAY.ordinal)
        setupActionBar(if(tutorialToShow == Constant.TutorialToShow.INVOICE.ordinal) R.string.screen_invoice_title else R.string.screen_paylink_title)
        viewModel.launchTutorials(Constant.TutorialToShow.values()[tutorialToShow])
    }

    private fun scrollToNext() {
        // With 4 pages and currentItem 2, 3 < 4 moves to page 3. On page 3, 4 < 4 is false, so the
        // button leaves the tutorial instead.
        if (binding.tutorialsCarouselViewPager.currentItem + 1 <
            binding.tutorialsCarouselViewPager.adapter!!.count
        ) {
            binding.tutorialsCarouselViewPager.currentItem = binding.tutorialsCarouselViewPager.currentItem + 1
            return
        }
        gotoNextPage()
    }

    private fun gotoNextPage() {
        // Marks the tutorial done before either branch, so it is recorded whether or not the user
        // is signed in.
        viewModel.setTutorialDone(Constant.TutorialToShow.values()[tutorialToShow])
        if (viewModel.isSignedInToAWSCognito()) {
            // The service must be stored before the request, because the flow's Success state
            // reads it when the mapper runs and when navigateToScreen is called.
            merchantStatusService = if(tutorialToShow == Constant.TutorialToShow.INVOICE.ordinal){
                MerchantStatusService.INVOICE_STATEMENT_SERVICE
            }else{
                MerchantStatusService.ECOMMERCE_SERVICE
            }
            viewModel.getMerchantStatusIntent(merchantStatusService)
        } else {
            // Both variants pass the same four keys and differ only in screen ordinal and texts.
            // Unlike navigateToScreen, this branch does not finish the tutorial.
            val intent = Intent(this, ChangePasswordActivity::class.java)
            if(tutorialToShow == Constant.TutorialToShow.INVOICE.ordinal){
                intent.putExtra(StringTable.a(67088), RelevantScreen.INVOICE.ordinal)
                intent.putExtra(StringTable.a(67087), getString(R.string.usw_desc_merchant_details))
                intent.putExtra(StringTable.a(67086), getString(R.string.btn_login))
                intent.putExtra(StringTable.a(67085), getString(R.string.label_yes_get_started))
            }else{
                intent.putExtra(StringTable.a(67088), RelevantScreen.SEND_PAY_PAY_LINK.ordinal)
                intent.putExtra(StringTable.a(67087), getString(R.string.usw_desc_validate_details_send_pay))
                intent.putExtra(StringTable.a(67086), getString(R.string.create_an_account))
                intent.putExtra(StringTable.a(67085), getString(R.string.validate_details))
            }
            startActivity(intent)
        }
    }

    /**
     * imageCount is the last index, so the inclusive loop draws one dot per tutorial. With 3
     * tutorials and position 1 it draws light, dark, light. With an empty list, 0..-1 runs zero
     * times and no dots appear.
     */
    private fun setupScrollImages(imageCount: Int, position: Int) {
        // Clears the previous row so that dots do not pile up on each page change.
        binding.imgTutDots.removeAllViews()
        val imagesLayoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        imagesLayoutParams.setMargins(1, 1, 1, 1)
        val imageLayout = LinearLayout(this)
        imageLayout.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        imageLayout.orientation = LinearLayout.HORIZONTAL
        for (i in 0..imageCount) {
            if (i == position) {
                val ofImg = ImageView(this)
                ofImg.setImageResource(R.drawable.oval_dark)
                ofImg.layoutParams = imagesLayoutParams
                imageLayout.addView(ofImg)
            } else {
                val onImg = ImageView(this)
                onImg.setImageResource(R.drawable.oval_light)
                onImg.layoutParams = imagesLayoutParams
                imageLayout.addView(onImg)
            }
        }
        binding.imgTutDots.addView(imageLayout)
    }

    /**
     * onDismiss runs on any dismissal, because it is tied to the dismiss listener, not to the
     * button. The dialog's own button callback is empty.
     */
    private fun showErrorMessage(title: String, message: String, onDismiss: () -> Unit){
        val dialog = getMessageDialog(false){}
        dialog.setOnDismissListener {
            onDismiss()
        }

        with(dialog.uiBinder){
            setTitle(title)
            image.setCompatImageDrawable(R.drawable.ic_feedback_error)
            setMessage(message)
            setBtnText(getString(R.string.feedback_ok))
            txtMessage.textAlignment = View.TEXT_ALIGNMENT_CENTER
        }

        logError(title, message)
        // Skips showing when the activity is already finishing, although the error has already
        // been logged.
        if(!isFinishing){
            dialog.show()
        }
    }

    /**
     * Dialogs from this helper are cancelable by default, but every caller in this class passes
     * false.
     */
    private fun getMessageDialog(cancelable: Boolean = true, onPositive : () -> Unit) =
        MessageDialog(this, cancelable, onPositive)
}
