/*
 * Hosts the app's main screen: a toolbar and a bottom navigation bar whose tabs switch
 * destinations in a NavController, plus the agreement, rating, update, time-zone and location
 * dialogs that appear over it. onCreate builds the view, points each view model's LiveData at one
 * of the listener overrides (onCancel, onError, onUpdate, onComplete), creates the NavController,
 * publishes launcher shortcuts and opens the tab named by the launching intent. The lifecycle
 * callbacks share the dialog fields and the update-listener flag: onPause and onDestroy close
 * dialogs, onStop and onStart unregister and re-register the update listener, and onResume
 * refreshes state and re-runs the time-throttled location check. The companion object lets the
 * separate callback classes reach members that are otherwise private.
 */
package ik.emerge.velsario.home

import app.navigation2.Checkout
import app.navigation2.Route
import app.analytics2.trackAppEvent
import app.analytics2.trackScreenEvent
import app.analytics2.trackScreenName
import app.analytics2.trackScreenTransition
import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.MenuItem
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import app.binding.MainBinding
import app.settings.ConsentSettings
import com.belrirex.sdk.entry.EmergeSDK
import com.belrirex.sdk.io.MsApiClient
import com.google.android.gms.common.ConnectionResult
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import app.dialogs.DeclineDialog
import app.dialogs.TermsDialog
import app.dialogs.TermsUpdatedDialog
import app.config.model.EnvironmentConfig
import ik.emerge.velsario.R
import ik.emerge.velsario.agreements.AgreementStore
import ik.emerge.velsario.agreements.models.Agreement
import ik.emerge.velsario.agreements.ui.UserAgreementsViewModel
import ik.emerge.velsario.appupdate.ui.AppUpdateViewModel
import ik.emerge.velsario.base.helpers.RelevantScreen
import ik.emerge.velsario.base.ui.adapters.AgreementAdapter
import ik.emerge.velsario.helper.utils.Constant
import ik.emerge.velsario.helper.utils.CustomDialog
import ik.emerge.velsario.helper.utils.GeneralUtils
import ik.emerge.velsario.helper.utils.canWriteSettings
import ik.emerge.velsario.helper.utils.hasBothPermissions
import ik.emerge.velsario.helper.utils.isContextCheckPassed
import ik.emerge.velsario.helper.utils.isLocationEnabled
import ik.emerge.velsario.helper.utils.isNotNull
import ik.emerge.velsario.helper.utils.openLink
import ik.emerge.velsario.helper.utils.showSnackBar
import ik.emerge.velsario.home.component.BottomNavigationComponent
import ik.emerge.velsario.home.component.EnvironmentBoarderComponent
import ik.emerge.velsario.home.modules.payme.ui.fragments.PayMeFragment
import ik.emerge.velsario.home.modules.selectpaymentmethod.ui.fragments.SelectPaymentMethodFragment
import ik.emerge.velsario.location.LocationViewModel
import ik.emerge.velsario.login.changepassword.ui.activities.ChangePasswordActivity
import ik.emerge.velsario.manage.ui.activities.MoreActivity
import ik.emerge.velsario.merchantstatus.MerchantStatusViewModel
import ik.emerge.velsario.mvi.cleanarch.presentation.activity.settings.SettingsActivity
import ik.emerge.velsario.transaction.ui.TransactionActivity
import ik.emerge.velsario.transactionhistory.modules.history.ui.TransactionHistoryFragment
import ik.emerge.velsario.tutorial.ui.activities.TutorialsActivity
import ik.emerge.velsario.vend.ui.VendFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import app.bratelor.filter.CancelListener
import app.bratelor.filter.CompleteListener
import app.bratelor.filter.ErrorListener
import app.bratelor.filter.UpdateListener
import app.config.Flags
import app.component.LoggedComponent
import app.connector.AppPreferences
import app.ui.dialog.PreferencesUtil
import app.strings2.StringTable.decode
import app.state9.FormState
import app.analytics3.Analytics
import app.transactions.TransactionUpdater
import app.state8.BooleanValue
import app.updates.UpdateRequest

/**
 * Each listener override is called from an observer registered in onCreate, so these methods run
 * on the main thread whenever the matching LiveData emits.
 */
class HomeActivity : InjectableHomeActivity(), CompleteListener<FormState>, UpdateListener<ConsentSettings>, CancelListener<Checkout>, ErrorListener<Route>, AgreementAdapter.Listener {

    /**
     * Internal, not private, so helper classes in this module can read it; the companion exposes
     * it too.
     */
    internal val homeViewModel by viewModels<HomeViewModel>()
    private val locationViewModel by viewModels<LocationViewModel>()
    private val userAgreementsViewModel by viewModels<UserAgreementsViewModel>()
    private val appUpdateViewModel by viewModels<AppUpdateViewModel>()
    private val merchantStatusViewModel by viewModels<MerchantStatusViewModel>()
    /**
     * Must be assigned before onCreate finishes, because its identify() call comes last there.
     */
    lateinit var analytics: Analytics
    /**
     * Consulted in onActivityResult when request 9000 returns without RESULT_OK, and called again
     * in every onStart.
     */
    lateinit var playServicesChecker: LoggedComponent

    /**
     * Started only when cash advance is enabled; its callback receives an integer action code
     * handled in onCreate.
     */
    lateinit var updateRequest: UpdateRequest

    private lateinit var binding: MainBinding

    /**
     * Assigned in onCreate from the NavHostFragment. Any call to navigateToDestination before that
     * throws, because the property is lateinit.
     */
    private lateinit var navController: NavController

    companion object {
        /**
         * Flag 0, passed to RateDialogClickListener for "no thanks" and to
         * PermissionDialogClickListener from the permission-result path. Those listeners also
         * receive 1 ("maybe later", or the onResume prompt) and 2 (the permission dialog's
         * negative button).
         */
        const val DEFAULT_FLAG = 0

        // The screen's split-out callbacks reach its private parts through these.
        fun fetchHomeViewModel(activity: HomeActivity) = activity.homeViewModel
        /**
         * Each accessor takes the activity explicitly, so callback objects that hold only a
         * HomeActivity reference can use its private members.
         */
        fun getUserAgreementsViewModel(activity: HomeActivity) = activity.userAgreementsViewModel
        fun getTermsDialogHelper(activity: HomeActivity) = activity.termsDialogHelper
        fun createAgreementsDialog(activity: HomeActivity, accepted: () -> Unit, declined: () -> Unit) =
            activity.createAgreementsDialog(accepted, declined)
        fun showTermsAcceptDialog(activity: HomeActivity, array: ArrayList<Agreement>) = activity.showTermsAcceptDialog(array)
        fun handleBottomMenuSelection(activity: HomeActivity, id: Int) = activity.handleBottomMenuSelection(id)
        fun handleLocationRecheck(activity: HomeActivity) = activity.handleLocationRecheck()
        fun openStorePage(activity: HomeActivity) = activity.openStorePage()
    }

    /**
     * Non-cancelable, so it closes only through the update button's ManualForcedUpdateAction. It
     * is reached from updateRequest's action 100 in onCreate.
     */
    private fun displayManualForcedUpdatePopUp() {
        CustomDialog(
            this,
            getString(R.string.app_update),
            getString(R.string.manual_update_description),
            false
        ).showWithAcceptButton(
            getString(R.string.update),
            ManualForcedUpdateAction(this)
        )?.show()
    }

    /**
     * The field is checked and dismissed in onPause, like the other dialog fields.
     */
    private var activeDialog: Dialog? = null
    /**
     * Holds the permission prompt shown from onResume so that onPause can close it.
     */
    private var resumeDialog: AlertDialog? = null
    /**
     * Holds the permission prompt shown after a denied request 1002 so that onPause can close it.
     */
    private var permissionDialog: AlertDialog? = null
    /**
     * Internal so the rate-dialog click listeners can reach it; onDestroy dismisses it if it is
     * still showing.
     */
    internal var rateAppDialog: Dialog? = null
    /**
     * Created in onCreate before the LiveData observers are registered, because onUpdate may show
     * or dismiss it as soon as homeConfigsLiveData emits.
     */
    private var progressDialog: ProgressDialog? = null
    /**
     * Holds the latest terms dialog. Rating, agreement errors and agreement acceptance all dismiss
     * it, and onAgreementsChanged toggles its button.
     */
    private var termsDialogHelper: TermsDialog? = null
    /**
     * Dismissed in both onPause and onResume, so a time-zone warning never outlives a pause and
     * resume cycle. A fresh emission to onComplete can show it again.
     */
    private var timeWrongDialog: Dialog? = null
    /**
     * Set in onStop and cleared in onStart. The first onStart after onCreate therefore skips
     * re-registration, because onCreate has already registered the listener.
     */
    private var updateListenerStopped = false


    /**
     * Replaces any earlier termsDialogHelper reference with the new dialog. The activity itself is
     * passed as the AgreementAdapter listener, so checkbox changes come back through
     * onAgreementsChanged.
     */
    private fun showTermsAcceptDialog(array: ArrayList<Agreement>) {
        val accepted = HomeActivityShowTermsAcceptDialog1(this)
        val declined = HomeActivityShowTermsAcceptDialog2(this)
        termsDialogHelper = TermsDialog(this, array, this, accepted, declined).also {
            it.reshow()
        }
    }

    private fun createAgreementsDialog(accepted: () -> Unit, declined: () -> Unit): DeclineDialog {
        return DeclineDialog(this, accepted, declined)
    }

    /**
     * The analytics transition is recorded before each navigation. An id that matches no branch
     * does nothing.
     */
    private fun handleBottomMenuSelection(id: Int) {
        if (id == R.id.menu_ik_sell) {
            navigateWithAnalytics(R.string.analytics_screen_select_payment_method, R.string.menu_sell, SelectPaymentMethodFragment::class.java)
            navigateToDestination(R.id.nav_sell_destination, R.string.title_sell)
        } else if (id == R.id.menu_pay_me) {
            navigateWithAnalytics(R.string.analytics_screen_pay_me, R.string.menu_pay_me, PayMeFragment::class.java)
            // Pay Me is the only tab that updates a menu option's visibility while navigating;
            // More updates its badge instead.
            homeViewModel.updatePayMeMenuOptionVisibility()
            navigateToDestination(R.id.nav_pay_me_destination, R.string.menu_pay_me)
        } else if (id == R.id.menu_prepaid) {
            // Without the write-settings permission the prepaid tab does not navigate. It
            // refreshes transactions and shows a dialog whose accept action goes through
            // WriteSettingsRequestAction.
            if (!canWriteSettings()) {
                TransactionUpdater.updateTransactions()
                val customDialog = CustomDialog(this, decode(12575), decode(12576), false)
                customDialog.showWithAcceptAndDeclineButtons(
                    decode(12577),
                    WriteSettingsRequestAction(this),
                    decode(12578),
                    WriteSettingsRequestCancelAction
                ).show()
            } else {
                navigateWithAnalytics(R.string.analytics_prepaid_me_screen, R.string.menu_prepaid, VendFragment::class.java)
                navigateToDestination(R.id.ik_vend_destination, R.string.title_vend)
            }
        } else if (id == R.id.menu_history) {
            navigateWithAnalytics(R.string.analytics_history_screen, R.string.menu_history, TransactionHistoryFragment::class.java)
            navigateToDestination(R.id.history_destination, R.string.title_history)
        } else if (id == R.id.menu_more) {
            // More opens a separate activity rather than a NavController destination, so the
            // toolbar title is not changed.
            homeViewModel.updateMoreOptionBadgeVisibility()
            navigateWithAnalytics(R.string.analytics_more_screen, R.string.menu_more, MoreActivity::class.java)
            startActivity(Intent(this, MoreActivity::class.java))
        }
    }

    /**
     * Tries the store URL first. If no activity can handle it, the web URL is opened instead.
     */
    private fun openStorePage(){
        val intent = decode(12579)

        try {
            intent.let {
                startActivity(Intent(it, Uri.parse(getString(R.string.store_url) + packageName)))
            }
            // Runs only when the first startActivity succeeds. The fallback path leaves this
            // activity open.
            finish()
        } catch (activityNotFoundException: ActivityNotFoundException) {
            intent.let {
                startActivity(Intent(it, Uri.parse(getString(R.string.store_url_web_url) + packageName)))
            }
        }
    }

    /**
     * Acts only when the emitted value is exactly true; false and null are logged and ignored.
     */
    private fun showRateAppDialog(data: BooleanValue) {
        val receivedData = data.value
        Log.d(decode(12581), decode(12580) + receivedData)
        if(receivedData == true){
            // The terms dialog is closed first, so the rating dialog is never stacked over it.
            if(termsDialogHelper.isNotNull()) {
                termsDialogHelper?.dismissDialog()
            }
            val appUri = Uri.parse(getString(R.string.store_url) + packageName)

            val appWebUri = Uri.parse(getString(R.string.store_url_web_url)+packageName)
            rateAppDialog = Dialog(this)
            rateAppDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            rateAppDialog?.setContentView(R.layout.dialog_rate_app)
            // Non-cancelable, so only the three buttons close the dialog.
            rateAppDialog?.setCancelable(false)

            // The `!!` relies on rateAppDialog having been assigned just above; findViewById works
            // once setContentView has inflated the layout.
            val maybeLater = rateAppDialog!!.findViewById<TextView>(R.id.rate_app_button_maybe_later)
            val noThanks= rateAppDialog!!.findViewById<TextView>(R.id.rate_app_button_no_thanks)
            val rateApp= rateAppDialog!!.findViewById<TextView>(R.id.rate_app_button_rate_app)

            rateAppDialog?.show()

            // The layout is set after show(), with the width equal to the display width in pixels
            // and the height wrapping the content.
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            val width = displayMetrics.widthPixels
            rateAppDialog?.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)

            rateApp.setOnClickListener(HomeClickListener(appUri, this, appWebUri))

            // "No thanks" and "maybe later" share one listener class and differ only in the flag:
            // DEFAULT_FLAG (0) against 1.
            noThanks.setOnClickListener(RateDialogClickListener(this, DEFAULT_FLAG))

            maybeLater.setOnClickListener(RateDialogClickListener(this, 1))

        }
    }

    /**
     * The location check runs only when second is false and third is true. Any other combination
     * leaves location untouched.
     */
    private fun handleLocationState(details: Flags) {
        if (!details.second && details.third) {
            checkRuntimeLocation()
        }
    }

    /**
     * Returns the dialog without showing it. The accept and decline actions receive this activity.
     */
    private fun createGpsSettingsDialog(): Dialog? {
        return CustomDialog(this, decode(12582), decode(12583))
            .showWithAcceptAndDeclineButtons(
                decode(12584),
                GpsSettingsAcceptAction(this),
                decode(12585),
                GpsSettingsDeclineAction(this))
    }

    private fun handleLocationRecheck() {
        checkRuntimeLocation()
    }

    /**
     * all() is true for an empty list, so the button is enabled when there are no agreements. With
     * three agreements and one unchecked, it is disabled.
     */
    override fun onAgreementsChanged(allAgreements: List<Agreement>) {
        val isAllChecked = allAgreements.all { it.isChecked }
        termsDialogHelper?.viewBinding()?.cancelButton?.isEnabled = isAllChecked
    }

    /**
     * Only records the screen transition. Callers navigate separately afterwards.
     */
    private fun navigateWithAnalytics(screen: Int, menu: Int, destination: Class<*>) {
        trackScreenTransition(
            analyticsTracker,
            screen,
            menu,
            R.string.nav,
            destination)
    }

    override fun onTermsClicked(url: String?) {
        openLink(url)
    }

    /**
     * The toolbar title is set before navigating. For example, when sell is requested while the
     * current HomeUiState has visible = true, the central-transaction sell destination is opened
     * in place of nav_sell_destination.
     */
    private fun navigateToDestination(destId: Int, titleRes: Int){
        binding.toolbar.title = getString(titleRes)
        var destination = destId
        if (destination == R.id.nav_sell_destination && (homeViewModel.uiStateFlow.value as HomeUiState).visible) {
            destination = R.id.nav_central_txn_sell_destination
        }
        navController.navigate(destination)
    }

    /**
     * Receives the agreement-accept state. Only TextRoute and HomeRoute change the UI; the other
     * two routes are logged.
     */
    override fun onError(route: Route) {
        when (route) {
            is Route.EmptyRoute -> {
                GeneralUtils.logInfo(decode(12598))
            }
            is Route.ErrorRoute -> {
                GeneralUtils.logInfo(decode(12599))
            }
            is Route.TextRoute -> {
                val error = getString(R.string.general_error)
                val errorTitle = getString(R.string.analytics_agreements_error_title)
                termsDialogHelper?.dismissDialog()
                // The dismiss callback re-runs checkAgreement, so each failure leads to a new
                // check and possibly a new terms dialog.
                showMessageDialog(
                    error,
                    route.value,
                    R.drawable.ic_something_went_wrong,
                    onDismiss = { userAgreementsViewModel.checkAgreement() })

                val event = mapOf(decode(12601) to errorTitle, decode(12602) to route.value)
                // The error event carries the title and message plus the current screenKey, merged
                // into one map.
                val errorEvent = event + mapOf(decode(12603) to screenKey)
                trackAppEvent(analyticsTracker, errorEvent)
            }
            is Route.HomeRoute -> {
                // After acceptance the updated-terms dialog is shown, the pending terms dialog is
                // closed, and acceptance is recorded in AgreementStore.
                TermsUpdatedDialog(this, RenderAcceptAgreementAction).reshow()
                termsDialogHelper?.dismissDialog()
                AgreementStore.setAgreementAccepted(true)
            }
        }
    }

    /**
     * Receives the agreement check state. Only AgreementsCheckout opens UI (the terms dialog with
     * its agreements); ReferenceCheckout is logged as an error and the rest as info.
     */
    override fun onCancel(checkout: Checkout) {
        when(checkout){
            is Checkout.FailedCheckout -> {
                GeneralUtils.logInfo(decode(12606))
            }
            is Checkout.DoneCheckout -> {
                GeneralUtils.logInfo(decode(12607))
            }
            is Checkout.AgreementsCheckout -> {
                showTermsAcceptDialog(checkout.agreements)
            }
            is Checkout.IdleCheckout -> {
                GeneralUtils.logInfo(decode(12612))
            }
            is Checkout.ReferenceCheckout -> {
                GeneralUtils.logError(checkout.value)
            }
        }
    }

    /**
     * Both checks are independent. One update can toggle the progress dialog and also show the
     * completion snackbar.
     */
    override fun onUpdate(update: ConsentSettings) {
        if (update.isActive()) {
            progressDialog?.setMessage(decode(12614))
            progressDialog?.show()
        } else {
            // Dismissing only while it is showing avoids dismissing a dialog that was never shown.
            if (progressDialog?.isShowing == true) {
                progressDialog?.dismiss()
            }
        }

        if (update.isShown()) {
            showSnackBar(getString(R.string.binlinst_update_complete), Snackbar.LENGTH_LONG)
        }
    }

    override fun onComplete(result: FormState) {
        // The time-zone warning appears only when the form state is not enabled, not visible, and
        // required. Any other combination leaves the screen as it is.
        if(!result.isEnabled && !result.isVisible && result.isRequired){
            // Stored so that onPause and onResume can dismiss it.
            timeWrongDialog = CustomDialog(
                this,
                getString(R.string.incompatible_time_zone_title),
                getString(R.string.incompatible_time_zone_description),
                false)
                .showWithAcceptAndDeclineButtons(
                    getString(R.string.incompatible_time_zone_positive_btn),
                    TimeWrongPositiveAction(this),
                    getString(R.string.sign_out),
                    TimeWrongSignOutAction(this)
                )
            timeWrongDialog?.show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        GeneralUtils.logError(decode(12618) + requestCode)
        // Request 3001 is handled only on cancellation; other results for it are ignored.
        if (requestCode == 3001 && resultCode == Activity.RESULT_CANCELED) {
            showSnackBar(decode(12619), Snackbar.LENGTH_LONG)
        }
        // For request 9000 the SSL context is initialised on RESULT_OK. On any other result it is
        // initialised only if the play-services check now reports SUCCESS; otherwise nothing
        // happens.
        if (requestCode == 9000) {
            if (resultCode == Activity.RESULT_OK) {
                MsApiClient.initializeSSLContext(this)
                showSnackBar(decode(12621), Snackbar.LENGTH_LONG)
            } else {
                if (playServicesChecker.isAvailable(this) == ConnectionResult.SUCCESS) {
                    MsApiClient.initializeSSLContext(this)
                    showSnackBar(decode(12620), Snackbar.LENGTH_LONG)
                }
            }
        }

    }

    /**
     * Back from the sell tab closes the activity. Back from any other tab returns to sell first,
     * so two presses are needed to leave from, say, history.
     */
    override fun onBackPressed() {
        val navigationView = binding.navigationDrawer.navigationView
        if (navigationView.selectedItemId == R.id.menu_ik_sell) finish()
        else {
            navigationView.selectedItemId = R.id.menu_ik_sell
            navigateToDestination(R.id.nav_sell_destination, R.string.title_sell)

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must exist before anything below touches the toolbar, content panel or
        // navigation drawer.
        binding = DataBindingUtil.setContentView(this, R.layout.main)

        progressDialog = ProgressDialog(this)
        progressDialog?.setCancelable(false)
        progressDialog?.progress = 0

        supportActionBar?.hide()
        binding.toolbar.title = getString(R.string.app_name)


        // Toolbar menu clicks are routed through onOptionsItemSelected, which handles the settings
        // item.
        binding.toolbar.setOnMenuItemClickListener(::onOptionsItemSelected)

        AppPreferences.setPrimaryToken(decode(12625))
        AppPreferences.setSecondaryToken(decode(12625))

        // The update request's version check is set up only when cash advance is
        // enabled. Action 0 either finishes the whole task or shows a snackbar, 100 forces the
        // update popup, and any other value is ignored.
        if(homeViewModel.isCashAdvanceEnabled) {

            // Actions: 0 finishes the whole task when central transactions are enabled and
            // otherwise shows a snackbar; 100 opens the forced-update popup; any other value is
            // ignored.
            updateRequest.start { action ->
                when(action){
                    0 -> {
                        if(homeViewModel.isCentralTxnEnabled){
                            finishAffinity()
                        }else{
                            showSnackBar(decode(8201), Snackbar.LENGTH_LONG)
                        }
                    }
                    100 -> {
                        displayManualForcedUpdatePopUp()
                    }
                    else -> {}
                }
            }

            // Registered here for the first run; later runs rely on the onStop and onStart pair to
            // unregister and re-register.
            appUpdateViewModel.registerListener()
            appUpdateViewModel.checkAppVersionCode(VersionStatusLogger)

        }

        EnvironmentBoarderComponent(this,binding.contentPanel)
            .collectState(emptyFlow(), homeViewModel.resourceFlow)

        // Every emission of the launch count goes to showRateAppDialog, which reacts only to true.
        homeViewModel.numAppLaunches.observe(this, Observer {
            showRateAppDialog(it)
        })
        // Triggers the refresh only after the observer is attached, so its result is received.
        homeViewModel.refreshAppLaunches()

        homeViewModel.homeConfigsLiveData.observe(this, Observer {
            onUpdate(it)
        })

        homeViewModel.locationDetails.observe(this,
            Observer { details -> handleLocationState(details) })

        // The check-state observer is attached before checkAgreement runs below, so the first
        // result reaches onCancel.
        userAgreementsViewModel.getCheckState().observe(this, Observer { checkout ->
            onCancel(checkout)
        })

        userAgreementsViewModel.getAcceptState().observe(this, Observer { route ->
            onError(route)
        })

        userAgreementsViewModel.checkAgreement()

        homeViewModel.homeConfigs.observe(this, Observer {
            onComplete(it)
        })

        // The cast assumes the main_bottom_nav container holds a NavHostFragment. navController
        // must be set before the shortcut handling below, which navigates.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.main_bottom_nav) as NavHostFragment
        navController = navHostFragment.navController
        val appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()

        val frameFlow: Flow<Resource<EnvironmentConfig>> = homeViewModel.resourceFlow

        // This content-panel component's first flow emits true once a resource carries non-null
        // data.
        EnvironmentBoarderComponent(this,binding.contentPanel)
            .collectState(frameFlow.map { it.data != null }, homeViewModel.resourceFlow)

        merchantStatusViewModel.updateMerchantStatuses()

        // The bottom navigation gets a constant true flow together with the UI state; tab
        // selections go through SetupNavigationTabListener.
        BottomNavigationComponent(
            this,
            binding.navigationDrawer,
            SetupNavigationTabListener(this))
            .collectState(flowOf(true), homeViewModel.uiStateFlow)

        // The tap-on-phone shortcut opens TransactionActivity only when both the home feature and
        // tap on phone are enabled; otherwise it reopens this activity.
        if (homeViewModel.isTapOnPhoneReady) {
            val shortcuti = ShortcutInfoCompat.Builder(this, decode(12634))
                .setShortLabel(decode(12635))
                .setLongLabel(decode(12636))
                .setIcon(
                    IconCompat.createWithResource(
                        this,
                        R.drawable.ic_nav_tap_on_phone
                    )
                )
                .setIntent(
                    if (homeViewModel.isHomeFeatureEnabled && homeViewModel.isTapOnPhoneEnabled) {
                        Intent(this, TransactionActivity::class.java).apply {
                            putExtra(decode(12632), 6)
                            action = decode(12633)
                        }
                    } else {
                        Intent(this, HomeActivity::class.java).apply {
                            addFlags(0)
                            action = decode(12633)
                        }
                    }
                ).build()

            ShortcutManagerCompat.pushDynamicShortcut(this, shortcuti)
        }

        // The pay-link shortcut is published for unverified merchants and removed by the same id
        // once the merchant is verified.
        if (!homeViewModel.isMerchantVerified) {
            val shortcutii = ShortcutInfoCompat.Builder(this, decode(12637))
                .setShortLabel(decode(12638))
                .setLongLabel(decode(12639))
                .setIcon(
                    IconCompat.createWithResource(
                        this,
                        R.drawable.ic_send_paylink
                    )
                )
                .setIntent(
                    when {
                        homeViewModel.isHomeFeatureEnabled -> {
                            Intent(this, TransactionActivity::class.java).apply {
                                putExtra(decode(12632), 5)
                                action = decode(12633)
                            }
                        }

                        AppPreferences.hasSeenSendPayTutorial() -> {
                            Intent(this, ChangePasswordActivity::class.java).apply {
                                putExtra(decode(12640), RelevantScreen.SEND_PAY_PAY_LINK.ordinal)
                                putExtra(decode(12641), getString(R.string.title_payment_pay_link))
                                action = decode(12633)
                            }
                        }

                        else -> {
                            Intent(this, TutorialsActivity::class.java).apply {
                                putExtra(
                                    decode(12642),
                                    Constant.TutorialToShow.SEND_PAY.ordinal
                                )
                                action = decode(12633)
                            }
                        }
                    }
                ).build()

            ShortcutManagerCompat.pushDynamicShortcut(this, shortcutii)
        }else{
            ShortcutManagerCompat.removeDynamicShortcuts(this, listOf(decode(12637)))
        }

        // The sell shortcut is pushed on every create, whatever the flags.
        val shortcutiii = ShortcutInfoCompat.Builder(this, decode(12643))
            .setShortLabel(decode(12644))
            .setLongLabel(decode(12645))
            .setIcon(
                IconCompat.createWithResource(
                    this,
                    R.drawable.ic_nav_sell_btn
                )
            )
            .setIntent(
                Intent(this, TransactionActivity::class.java).apply {
                    putExtra(decode(12632), 0)
                    action = decode(12633)
                }
            ).build()

        ShortcutManagerCompat.pushDynamicShortcut(this, shortcutiii)

        // A missing extra falls back to the same decoded value that was passed to the token
        // setters above.
        val extra = intent.getStringExtra(decode(12646))
        val shortcutName = extra ?: decode(12625)

        // Opens the tab requested by the launching shortcut
        if (shortcutName.isNotBlank()) {
            val navigationView = binding.navigationDrawer.navigationView

            when(shortcutName){


                // The bottom item is selected as well as navigated to, so the highlighted tab
                // matches the destination.
                decode(12647) -> {
                    navigationView.selectedItemId = R.id.menu_history
                    navigateToDestination(R.id.history_destination, R.string.title_history)
                }

                decode(12648) -> {
                    navigationView.selectedItemId = R.id.menu_ik_sell
                    navigateToDestination(R.id.nav_sell_destination, R.string.title_sell)
                }

                decode(12649) -> {
                    navigationView.selectedItemId = R.id.menu_pay_me
                    navigateToDestination(R.id.nav_pay_me_destination, R.string.menu_pay_me)
                }

                // Two different shortcut values both lead to the sell tab.
                decode(12650) -> {
                    navigationView.selectedItemId = R.id.menu_ik_sell
                    navigateToDestination(R.id.nav_sell_destination, R.string.title_sell)
                }

                decode(12651) -> {
                    startActivity(Intent(this, MoreActivity::class.java))
                }

                // Unlike the prepaid menu item, this path navigates to the vend destination even
                // without write-settings permission and shows the permission dialog over it.
                decode(12652) -> {
                    TransactionUpdater.updateTransactions()
                    if (!canWriteSettings()) {
                        val customDialog = CustomDialog(this, decode(12653), decode(12654), false)
                        customDialog.showWithAcceptAndDeclineButtons(
                            decode(12655),
                            WriteSettingsRequestAction(this),
                            decode(12656),
                            WriteSettingsRequestCancelAction
                        ).show()
                    }
                    navigationView.selectedItemId = R.id.menu_prepaid
                    navigateToDestination(R.id.ik_vend_destination, R.string.title_vend)
                }

                else -> { /* Do nothing */ }
            }
        } else {
            binding.toolbar.title = getString(R.string.sell)
        }

        analytics.identify()

    }

    /**
     * Dismisses the progress and rating dialogs when they are still showing; the null-safe checks
     * cover dialogs that were never created.
     */
    override fun onDestroy() {
        super.onDestroy()

        progressDialog.let {
            if (it?.isShowing == true) {
                it.dismiss()
            }
        }

        rateAppDialog.let {
            if (it?.isShowing == true) {
                it.dismiss()
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the intent makes onResume read the new intent's boolean extra.
        setIntent(intent)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_settings -> {
                // The tracked title is the current toolbar title plus a fixed suffix.
                val title = binding.toolbar.title.toString() + decode(12660)
                trackScreenEvent(
                    analyticsTracker,
                    title,
                    getString(R.string.title_settings),
                    getString(R.string.nav),
                    SettingsActivity::class.java,
                    emptyMap()
                )
                startActivity(Intent(this, SettingsActivity::class.java))
            }
        }
        // Every item, settings included, is passed on to the superclass, and its result is
        // returned.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Each stored dialog is dismissed only if it is showing. A null field is skipped.
     */
    override fun onPause() {
        super.onPause()
        activeDialog?.let {
            if (it.isShowing)
                it.dismiss()
        }
        resumeDialog?.let {
            if (it.isShowing)
                it.dismiss()
        }
        permissionDialog?.let {
            if (it.isShowing)
                it.dismiss()
        }
        timeWrongDialog?.let {
            if (it.isShowing)
                it.dismiss()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request 1002 is handled, and only the first grant result is read. An empty result
        // array counts as denied.
        if (requestCode == 1002) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                AppPreferences.setLocationPermissionGranted(true)
                locationViewModel.getLocation()
            } else {
                AppPreferences.setLocationPermissionGranted(false)
                // When the system says a rationale should be shown, the explaining dialog appears;
                // otherwise, for example after the user declined with "don't ask again", only a
                // snackbar is shown.
                if (shouldShowRequestPermissionRationale(decode(12664))) {
                    // Stored in permissionDialog so onPause can dismiss it. Its positive button
                    // uses flag 0.
                    permissionDialog = createPermissionDialog(PermissionDialogClickListener(this, DEFAULT_FLAG))
                    permissionDialog?.show()
                } else {
                    showSnackBar(decode(12665), Snackbar.LENGTH_LONG)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (timeWrongDialog?.isShowing == true) {
            timeWrongDialog?.dismiss()
        }
        // Both refreshes run on every resume; their results arrive through the observers
        // registered in onCreate.
        homeViewModel.refreshHomeState()
        homeViewModel.refreshHomeConfigs()

        // The SDK session is closed only when the intent's boolean extra is true, the device type
        // is set, and a session is open.
        if (intent.getBooleanExtra(decode(12666), false) && EmergeSDK.getInstance(this).isDeviceTypeSet){
            if (EmergeSDK.getInstance(this).isSessionOpen(this)){
                EmergeSDK.getInstance(this).closeSession(this)
            }
        }

        // With location checking enabled, the throttled check runs when both permissions are held.
        // Without them, the permission dialog with flag 1 is shown on each resume instead.
        if (AppPreferences.isLocationCheckEnabled && hasBothPermissions()) {
            checkRuntimeLocation()
        } else if (AppPreferences.isLocationCheckEnabled && !hasBothPermissions()) {
            resumeDialog = createPermissionDialog(PermissionDialogClickListener(this, 1))
            resumeDialog?.show()
        }

    }

    override fun onStart() {
        super.onStart()
        // Re-registers the update listener only after an onStop, and only while cash advance is
        // enabled.
        if (updateListenerStopped && homeViewModel.isCashAdvanceEnabled) {
            appUpdateViewModel.registerListener()
            updateListenerStopped = false
        }
        playServicesChecker.isAvailable(this)

        // The rooted-device event is sent once; the stored flag stops repeats on later starts.
        if (!AppPreferences.isRootEventLogged) {
            trackScreenName(analyticsTracker, screenKey, mapOf(getString(R.string.event_rooted_device) to isContextCheckPassed().toString()))
            AppPreferences.setRootEventLogged(true)
        }

        // The tab index wraps at 50. An index of 49 becomes 50 and is reset to 0, so values stay
        // between 0 and 49.
        if (!homeViewModel.isHomeFeatureEnabled && homeViewModel.hasCounterState) {
            homeViewModel.setCounterState(false)
            homeViewModel.setTabIndex(homeViewModel.tabIndex + 1)
            if (homeViewModel.tabIndex == 50) homeViewModel.setTabIndex(0)
        }
    }

    override fun onStop() {
        super.onStop()
        appUpdateViewModel.unRegisterListener()
        updateListenerStopped = true
    }

    /**
     * Non-cancelable, so the user must pick a button. The caller supplies the positive listener,
     * while the negative button always uses flag 2.
     */
    private fun createPermissionDialog(listener: PermissionDialogClickListener): AlertDialog {
        return MaterialAlertDialogBuilder(this)
            .setTitle(decode(12670))
            .setMessage(decode(12671))
            .setCancelable(false)
            .setPositiveButton(decode(12672), listener)
            .setNegativeButton(decode(12673), PermissionDialogClickListener(this, 2))
            .create()
    }

    /**
     * The timestamp is stored in preferences under one key. A stored value of 0L is treated as the
     * first check ever: the current time is saved and location is fetched when both permissions
     * are held and location is on.
     */
    private fun checkRuntimeLocation() {
        val runtimestring = resources.getString(R.string.share_preference_tag_runtime)
        val firstRunTime = PreferencesUtil.getLong(this, runtimestring)

        if (firstRunTime == 0L) {
            PreferencesUtil.putLong(this, runtimestring, System.currentTimeMillis())
            if (hasBothPermissions() && isLocationEnabled()) {
                locationViewModel.getLocation()
            } else if (!isLocationEnabled()) {
                showSnackBar(decode(12675), Snackbar.LENGTH_LONG)
            }
        } else {
            val runtime = PreferencesUtil.getLong(this, getString(R.string.share_preference_tag_runtime))

            val time = System.currentTimeMillis()

            // Location is requested again once at least 5 minutes have passed since the last check
            val diffMins: Long = GeneralUtils.minutesBetween(runtime, time)
            if (diffMins >= 5) {
                homeViewModel.setFirstLaunch(true)
            }
            // The flag can still be true from an earlier failed attempt (see the else branch
            // below), in which case the check retries even if fewer than 5 minutes have passed.
            if (homeViewModel.isFirstLaunch) {
                // The timestamp is refreshed before the permission test, so each attempt restarts
                // the 5-minute window.
                PreferencesUtil.putLong(this, resources.getString(R.string.share_preference_tag_runtime), System.currentTimeMillis())
                if (hasBothPermissions() && isLocationEnabled()) {
                    homeViewModel.setFirstLaunch(false)
                    locationViewModel.getLocation()
                } else {
                    // Keeping the flag true makes the next call retry, for example once permission
                    // is granted or location is turned on.
                    homeViewModel.setFirstLaunch(true)
                    if (!isLocationEnabled()) {
                        showSnackBar(decode(12676), Snackbar.LENGTH_LONG)
                    }
                }
            } else {
                Log.d(decode(12678), decode(12677) + diffMins)
            }
        }
    }

}

// The screen's dialog actions by the names it uses for them.
internal typealias ManualForcedUpdateAction = HomeActivityDisplayManualForcedUpdatePopUp1
internal typealias WriteSettingsRequestAction = HomeActivityShowWriteSettingsRequestDialog1
internal typealias WriteSettingsRequestCancelAction = HomeActivityShowWriteSettingsRequestDialog2
internal typealias GpsSettingsAcceptAction = HomeActivityShowGpsSettingsDialog1
internal typealias GpsSettingsDeclineAction = HomeActivityShowGpsSettingsDialog2
internal typealias TimeWrongPositiveAction = HomeActivityShowTimeWrongDialog1
internal typealias TimeWrongSignOutAction = HomeActivityShowTimeWrongDialog2
internal typealias RenderAcceptAgreementAction = HomeActivityRenderAcceptAgreement2
/**
 * Passed to BottomNavigationComponent in onCreate as its tab-selection listener.
 */
internal typealias SetupNavigationTabListener = HomeActivitySetupNavigation1
/**
 * Passed to AppUpdateViewModel.checkAppVersionCode in onCreate.
 */
internal typealias VersionStatusLogger = HomeActivityOnCreate3
