/*
 * Runs the main home screen: a navigation host behind a bottom navigation bar and a toolbar,
 * driven by many view-model state streams. onCreate attaches LiveData observers that route each
 * HomeViewModel state to a render method, then installs navigation, dynamic shortcuts, and either
 * a deep-linked tab or the home tab with a custom sell button. Each lifecycle pass re-runs work:
 * onStart handles notification re-display and a transaction counter, onResume checks server time,
 * the bin state and location collection, and onPause and onDestroy dismiss the dialogs held in
 * fields. The first-run tutorial chains overlay steps through callbacks, and its completion state
 * leads into the location-consent prompt, runtime permission request 1002 and a throttled location
 * fetch.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.home

import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import com.coderfolk.multilamp.model.Target
import com.coderfolk.multilamp.shapes.Rectangle
import com.belrirex.sdk.entry.EmergeSDK
import com.belrirex.sdk.io.MsApiClient
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import ik.emerge.velsario.R
import app.binding.MainBinding
import ik.emerge.velsario.helper.AgreementHelper
import ik.emerge.velsario.helper.ClearCart
import ik.emerge.velsario.helper.PersistentHelper
import ik.emerge.velsario.home.HomeViewModel
import ik.emerge.velsario.home.component.EnvironmentBoarderComponent
import ik.emerge.velsario.home.data.tutorial.HomeTutorialIntent
import ik.emerge.velsario.home.data.tutorial.HomeTutorialState
import ik.emerge.velsario.location.LocationViewModel
import ik.emerge.velsario.mvi.IViewAcceptAgreement
import ik.emerge.velsario.mvi.IViewAgreement
import ik.emerge.velsario.mvi.IViewBin
import ik.emerge.velsario.mvi.IViewCA
import ik.emerge.velsario.mvi.IViewServerTime
import ik.emerge.velsario.mvi.cleanarch.domain.enums.RelevantScreen
import ik.emerge.velsario.mvi.cleanarch.domain.models.agreements.AcceptAgreementState
import ik.emerge.velsario.mvi.cleanarch.domain.models.agreements.Agreement
import ik.emerge.velsario.mvi.cleanarch.domain.models.agreements.AgreementState
import ik.emerge.velsario.mvi.cleanarch.domain.models.bins.BinState
import ik.emerge.velsario.mvi.cleanarch.domain.models.cashadvance.CashAdvanceConsentState
import ik.emerge.velsario.mvi.cleanarch.domain.models.cashadvance.CashAdvanceState
import ik.emerge.velsario.mvi.cleanarch.domain.models.geolocation.LocationDetailsState
import ik.emerge.velsario.mvi.cleanarch.domain.models.numapplaunches.NumAppLaunchesState
import ik.emerge.velsario.mvi.cleanarch.domain.models.servertime.ServerTimeState
import ik.emerge.velsario.mvi.cleanarch.presentation.activity.changepassword.ChangePasswordActivity
import ik.emerge.velsario.mvi.cleanarch.presentation.activity.notifcation.InboxActivity
import ik.emerge.velsario.mvi.cleanarch.presentation.activity.settings.SettingsActivity
import ik.emerge.velsario.mvi.cleanarch.presentation.activity.tutorials.TutorialsActivity
import ik.emerge.velsario.mvi.cleanarch.presentation.adapter.AgreementAdapter
import ik.emerge.velsario.mvi.cleanarch.presentation.custom.CustomMultiLamp
import ik.emerge.velsario.mvi.cleanarch.presentation.custom.dialog.TutorialPermissionDialog
import ik.emerge.velsario.mvi.cleanarch.presentation.custom.dialog.agreements.IKTandCsDialog
import ik.emerge.velsario.mvi.cleanarch.utils.Constant
import ik.emerge.velsario.mvi.cleanarch.utils.GeneralUtils
import ik.emerge.velsario.mvi.cleanarch.utils.IKAlertDialog
import ik.emerge.velsario.mvi.cleanarch.utils.SetupIkCashAdvanceCard
import ik.emerge.velsario.servicescommon.helpers.ServicesInitializer
import ik.emerge.velsario.servicescommon.messaging.InAppMessagingProvider
import ik.emerge.velsario.toolbox.AccessSharePreferences
import ik.emerge.velsario.transaction.ui.TransactionActivity
import ik.emerge.velsario.mvi.cleanarch.utils.askForPermissionToCollectData
import ik.emerge.velsario.mvi.cleanarch.utils.deviceGPSOpen
import ik.emerge.velsario.mvi.cleanarch.utils.isDeviceRooted
import ik.emerge.velsario.mvi.cleanarch.utils.isWriteSettingsEnabled
import ik.emerge.velsario.mvi.cleanarch.utils.launchWebLink
import ik.emerge.velsario.mvi.cleanarch.utils.locationPermissionEnabled
import ik.emerge.velsario.mvi.cleanarch.utils.requestLocationPermission
import ik.emerge.velsario.mvi.cleanarch.utils.showNormalToast
import javax.inject.Inject
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import app.strings2.StringTable

@AndroidEntryPoint
class HomeActivity : Hilt_HomeActivity(), IViewServerTime<ServerTimeState>,
    IViewBin<BinState>,
    IViewCA<CashAdvanceState>,
    IViewAgreement<AgreementState>,
    IViewAcceptAgreement<AcceptAgreementState>,
    AgreementAdapter.Observer {

    /**
     * Activity-scoped view models from viewModels(): the same instances survive configuration
     * changes and are read across lifecycle callbacks, shortcuts and click handlers.
     */
    private val viewModel: HomeViewModel by viewModels()

    private val locationViewModel: LocationViewModel by viewModels()

    /**
     * Assigned first thing in onCreate by DataBindingUtil. Touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: MainBinding

    /**
     * Dialog references are kept so lifecycle callbacks can close them. onPause dismisses the GPS
     * and both location dialogs, and onDestroy dismisses rateDialog.
     */
    private var dialogGps: Dialog? = null
    private var dialogShowLocation: AlertDialog? = null
    private var dialogLocationDeny: AlertDialog? = null
    private var rateDialog: Dialog? = null
    /**
     * The two unread flags choose the bell icon in showNotificationBell. Each flag is rewritten
     * only by its own observer, so clearing one source does not hide the other source's unread
     * mark.
     */
    private var isNotificationAvailable: Boolean = false
    private var isContentCardAvailable: Boolean = false
    private var isUnreadNotification: Boolean = false
    private var isUnreadContentCardNotification: Boolean = false

    /**
     * Injected by Hilt, so it is usable only after super.onCreate. onCreate sets it up before
     * subscribing to a topic.
     */
    @Inject
    lateinit var inAppMessaging: InAppMessagingProvider

    @Inject
    lateinit var servicesInitializer: ServicesInitializer

    /**
     * One progress dialog, reused by renderBin and the cash-advance consent flow. Each caller sets
     * its own message before showing it. It is made non-cancelable in onCreate, so only the code
     * dismisses it.
     */
    private var progressDialog: ProgressDialog? = null

    /**
     * Set true when the custom sell view is tapped, and false when the inactive sell layout is
     * installed.
     */
    private var shouldChangeSellButtonState = false
    /**
     * Together with alreadyInTutorial and the persisted run-once flag, this keeps checkTutorials
     * from opening the permission dialog more than once per activity instance.
     */
    private var tutorialPermissionsShown = false
    private var alreadyInTutorial = false

    /**
     * Replaced by a fresh CustomMultiLamp in each overlay step and in onPause, so it always points
     * at the most recent instance.
     */
    private lateinit var multiLamp: CustomMultiLamp
    /**
     * Read by onAgreementChecked to toggle the accept button. It is dismissed on accept success or
     * error, on decline, and before the rating dialog opens.
     */
    private var ikTermsDialog: IKTandCsDialog? = null

    /**
     * The three navigation fields are set in onCreate before setupNavigation or any navigateTo
     * call uses navController.
     */
    private lateinit var navController: NavController
    private lateinit var navHostFragment: NavHostFragment
    private lateinit var appBarConfiguration: AppBarConfiguration
    /**
     * Created by showTimeWrongDialog. onResume and onPause dismiss it, so a stale warning never
     * outlives a lifecycle pass.
     */
    private var timeZoneDialog: Dialog? = null
    /**
     * Assigned in setupSellButton on each call, and read by resetSellButton right after.
     */
    private lateinit var bottomMenuView: BottomNavigationMenuView

    /**
     * The static initializer runs when the class is first loaded, so the string table is
     * registered before any instance code calls StringTable.get.
     */
    companion object {
        init {
            StringTable.register(HomeActivity::class.java, 1778)
        }

        @JvmField
        val DESTINATION_KEY: String? = null

        @JvmField
        val TAG: String? = null
    }

    /**
     * Reads an optional string extra and falls back to a table default when it is absent. A
     * non-blank value is routed to a tab by goToDeepLinkScreen. Otherwise the active sell button
     * and the send-pay title are installed without navigating.
     */
    private fun handleDeepLinkOrSetupSellPage() {
        val hasDeepLinkedData = intent.getStringExtra(StringTable.get(50063)) ?: StringTable.get(50064)
        val hasDeepLinkScreen = hasDeepLinkedData.isNotBlank()
        if (hasDeepLinkScreen) {
            goToDeepLinkScreen(hasDeepLinkedData)
        } else {
            setupSellButton(true)
            setActionBarTitle(R.string.send_pay)
        }
    }

    /**
     * The order matters: the binding and progress dialog come first, then the observers are
     * attached before their matching launch calls, and the navigation host is resolved before
     * setupNavigation and deep-link handling use navController.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.main)

        // progress = 0 plus a per-use message. The dialog is only shown and dismissed, never
        // advanced.
        progressDialog = ProgressDialog(this).apply {
            setCancelable(false)
            progress = 0
        }

        // The framework action bar is hidden. The layout's toolbar is used directly, and its menu
        // clicks are forwarded to onOptionsItemSelected so they share one handler.
        supportActionBar?.hide()
        binding.appToolbar.title = getString(R.string.app_name)
        binding.appToolbar.setOnMenuItemClickListener { onOptionsItemSelected(it) }
        // Both coordinates are reset to the same stored value on every creation, before any fresh
        // location arrives from locationViewModel.
        PersistentHelper.setLatitude(StringTable.get(50151))
        PersistentHelper.setLongitude(StringTable.get(50151))

        // The update listener registered here is unregistered in onStop. The empty lambda means
        // nothing extra is done with the version-code result.
        if (viewModel.isAppUpdateEnabled) {
            viewModel.startAppUpdateTask(this)
            viewModel.registerGoogleAppUpdateListener()
            viewModel.checkVersionCodeStatus { }
        }

        EnvironmentBoarderComponent(this, binding).collect(
            emptyFlow(),
            viewModel.getCurrentConfiguration()
        )
        inAppMessaging.setUp()
        inAppMessaging.subscribeToTopic(getString(R.string.receivemarketingnotifications))
        // Only the presence of the extra is checked, not its value. When present, the inbox opens
        // on top right away.
        if (intent.hasExtra(StringTable.get(50153))) {
            openInboxScreen()
        }

        // Observers are bound to this activity's lifecycle, so callbacks run only while it is
        // started and are removed on destroy.
        viewModel.numAppLaunchesState.observe(this) { state ->
            renderAppDialog(state)
        }

        viewModel.launchNumAppLaunchesState()

        viewModel.binListState.observe(this) { state ->
            renderBin(state)
        }

        viewModel.locationDetailState.observe(this) { state ->
            renderGeoDataCollection(state)
        }

        viewModel.acceptCAConsentState.observe(this) { state ->
            renderCAConsent(state)
        }

        viewModel.cashAdvanceState.observe(this) { state ->
            renderCA(state)
        }

        viewModel.agreementCheckingEvent.observe(this) { state ->
            renderAgreement(state)
        }
        viewModel.acceptAgreementEvent.observe(this) { state ->
            renderAcceptAgreement(state)
        }
        // Launched after both agreement observers are attached, so the check result and a later
        // accept result both have a renderer.
        viewModel.launchAgreementCheckIntent()

        // Only OnCompleteFragmentTutorial is acted on, and other states are ignored. On completion
        // it records that the home tutorial has run and opens the location-consent prompt, which
        // is the same pair of steps as the permission dialog's skip path in checkTutorials.
        viewModel.observeHomeTutorialState().observe(this) { state ->
            when (state) {
                HomeTutorialState.OnCompleteFragmentTutorial -> {
                    PersistentHelper.setHomeUpdatedTutorialRunOnce(true)
                    askForLocationDataCollection()
                }
            }
        }

        viewModel.serverTime.observe(this) { state ->
            renderServerTime(state)
        }

        // The cast throws if the fragment with this id is missing or is not a NavHostFragment.
        navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController

        appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()

        // The available flag is set when the card list is non-empty. The unread flag is reset and
        // then set if any card has viewed == false. Example: three cards with one unviewed gives
        // true and the badge bell. A null event or an empty list leaves both flags false.
        viewModel.contentCard.observe(this) { contentCardState ->
            isContentCardAvailable =
                contentCardState.contentCardsUpdatedEvent?.allCards.orEmpty().isNotEmpty()
            isUnreadContentCardNotification = false
            if (contentCardState.contentCardsUpdatedEvent?.allCards.orEmpty()
                    .isNotEmpty()
            ) {
                contentCardState.contentCardsUpdatedEvent?.allCards?.forEach {
                    if (!it.viewed) {
                        isUnreadContentCardNotification = true
                    }
                }
            }
            showNotificationBell()
        }
        // A second component instance collects the same configuration flow, this time with its
        // data mapped out as the first argument.
        EnvironmentBoarderComponent(this, binding).collect(
            viewModel.getCurrentConfiguration().map { it.data },
            viewModel.getCurrentConfiguration()
        )

        viewModel.launchContentCard()

        // setupNavigation runs before the deep-link handling, so the item-selected listener
        // already exists when a deep link changes the selected tab.
        setupNavigation()
        createShortcuts()
        handleDeepLinkOrSetupSellPage()
    }

    override fun onStart() {
        super.onStart()
        // Re-checked on every start, so the services status can trigger its own resolution flow,
        // which returns through onActivityResult.
        servicesInitializer.checkServicesStatus(this)
        // Logging runs only while the stored flag is false. logRootedDevice then sets that flag,
        // so the log is sent once per stored state.
        if (!PersistentHelper.isRootedDevice()) {
            logRootedDevice()
        }
        // getFirebaseNotification may return null, and then nothing is observed. The availability
        // flag follows whether the list has entries.
        viewModel.getFirebaseNotification()?.observe(this) { list ->
            isNotificationAvailable = !list.isNullOrEmpty()
            // Picks the first non-null entry whose status is false. Later unread entries are not
            // re-shown.
            val item = list?.firstOrNull { it != null && !it.status }
            // The entry is re-shown only when the app was not opened from a notification and the
            // resume flag is set. Clearing that flag below stops the next emission from re-showing
            // it.
            item?.takeUnless {
                PersistentHelper.isFromNotification() ||
                        !PersistentHelper.isResumeNotification()
            }?.apply {

                if (!status) {
                    PersistentHelper.setResumeNotification(false)
                    // A missing image field is passed on as an empty string; an item without a
                    // channel field is not re-shown, as no channel can be made for it.
                    if (channelName != null && channelId != null) viewModel.appNotificationUtil.showNotification(
                        notificationTitle, notificationDescription,
                        notificationId, channelName, channelId,
                        imageUrl.orEmpty(), status
                    )
                }
            }
            // Any unread entry marks the bell, whether or not it was re-shown as a system
            // notification.
            isUnreadNotification = item != null
            showNotificationBell()

        }

        // Counts once per time isIncrementCounterState is armed, and only for users not signed in.
        // Example: counter 49 becomes 50, "50" is tracked, then the counter resets to 0 so the
        // next tracked value is 1.
        if (!viewModel.isSignedInToAWSCognito && viewModel.isIncrementCounterState) {
            viewModel.isIncrementCounterState = false
            viewModel.transactionCounter++
            getTracker().track(
                getString(R.string.Counter), mapOf(
                    Pair(getString(R.string.Current_value), viewModel.transactionCounter.toString())
                )
            )
            if (viewModel.transactionCounter == 50) {
                viewModel.transactionCounter = 0
            }
        }
    }

    /**
     * Either unread flag shows the badge icon. The toolbar menu must contain R.id.notifications,
     * or findItem returns null and setIcon throws.
     */
    private fun showNotificationBell() {
        when {
            isUnreadNotification -> {
                binding.appToolbar.menu.findItem(R.id.notifications)
                    .setIcon(R.drawable.ic_notifications_1)
            }
            isUnreadContentCardNotification -> {
                binding.appToolbar.menu.findItem(R.id.notifications)
                    .setIcon(R.drawable.ic_notifications_1)
            }
            else -> {
                binding.appToolbar.menu.findItem(R.id.notifications)
                    .setIcon(R.drawable.ic_notifications)
            }
        }
    }

    /**
     * Any old time-zone warning is dismissed before launchServerTimeCheck, so renderServerTime can
     * open a fresh one if the time is still wrong.
     */
    override fun onResume() {
        super.onResume()
        timeZoneDialog?.apply {
            if (isShowing) {
                dismiss()
            }
        }
        viewModel.launchServerTimeCheck()
        viewModel.launchCheckBinState()

        // When the boolean extra is true, an open SDK session is closed. Session state is only
        // queried after a device type has been set.
        if (intent.getBooleanExtra(StringTable.get(50163), false)) {
            if (EmergeSDK.getInstance(this).isDeviceTypeSet) {
                val isSessionOpen = EmergeSDK.getInstance(this).isSessionOpen(this)

                if (isSessionOpen) {
                    EmergeSDK.getInstance(this).closeSession(this)
                }
            }
        }

        // Re-evaluated on every resume, so location dialogs dismissed in onPause can be rebuilt
        // here.
        handleLocationCollection()

        // A resume never lands on the cash-advance tab. Selection is moved back to home.
        if (binding.bottomNavigationView.selectedItemId == R.id.cashAdvance) {
            binding.bottomNavigationView.selectedItemId = R.id.navigation_home
        }
    }

    override fun onStop() {
        super.onStop()
        viewModel.unRegisterGoogleAppUpdateListener()
    }

    /**
     * Every showing dialog is closed when the activity leaves the foreground. onResume's
     * handleLocationCollection recreates the location dialogs when still needed.
     */
    override fun onPause() {
        super.onPause()
        if (dialogGps != null) {
            if (dialogGps!!.isShowing) {
                dialogGps!!.dismiss()
            }
        }
        if (dialogShowLocation != null) {
            if (dialogShowLocation!!.isShowing) {
                dialogShowLocation!!.dismiss()
            }
        }
        if (dialogLocationDeny != null) {
            if (dialogLocationDeny!!.isShowing) {
                dialogLocationDeny!!.dismiss()
            }
        }
        timeZoneDialog?.apply {
            if (isShowing) {
                dismiss()
            }
        }

        // Replaces any overlay helper left from a tutorial step with a fresh, emptied instance.
        multiLamp = CustomMultiLamp(this)
        multiLamp.removeAllViews()
        multiLamp.removeAllViewsInLayout()
        multiLamp.invalidate()
    }

    override fun onDestroy() {
        super.onDestroy()
        progressDialog?.apply {
            if (isShowing) {
                dismiss()
            }
        }
        rateDialog?.apply {
            if (isShowing) {
                dismiss()
            }
        }
    }

    /**
     * Back closes the activity only from the home tab. From any other tab it returns to home with
     * the default title, so consent cancellation also ends up here.
     */
    override fun onBackPressed() {
        if (binding.bottomNavigationView.selectedItemId == R.id.navigation_home) {
            finish()
        } else {
            binding.bottomNavigationView.selectedItemId = R.id.navigation_home
            navigateTo(R.id.navigation_home, true, R.string.ik_app_name)
        }
    }

    /**
     * Both handled ids still return the superclass result rather than true.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.notifications -> {
                openInboxScreen()
            }

            R.id.settings -> {
                goToSettingsScreen()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * setIntent makes later reads of intent, such as the extra check in onResume, see the newest
     * intent. Deep-link routing reads the intent only in onCreate.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
    }

    /**
     * Every result's request code is logged before being matched.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        GeneralUtils.error(StringTable.get(50143) + requestCode)
        // For request 3001, only a cancelled result gets a toast. Other result codes are ignored.
        if (requestCode == 3001) {
            if (resultCode == Activity.RESULT_CANCELED) {
                showNormalToast(this, StringTable.get(50144))
            }
        }
        // For request 9000, a non-OK result re-checks the services status and initializes the SSL
        // context only when that check returns 0. An OK result initializes it at once, and each
        // path shows a different toast.
        if (requestCode == 9000) {
            if (resultCode != RESULT_OK) {
                if (servicesInitializer.checkServicesStatus(this) == 0) {
                    MsApiClient.initializeSSLContext(this)
                    showNormalToast(this, StringTable.get(50145))
                }
            } else {
                MsApiClient.initializeSSLContext(this)
                showNormalToast(this, StringTable.get(50146))
            }
        }
    }

    /**
     * Request 1002 is the code used by every requestPermissions call in this class. An empty
     * grantResults, as from an interrupted request, counts as a denial.
     */
    public override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            1002 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    PersistentHelper.setUserAgreedToDataCollection(true)
                    locationViewModel.getLocation()
                } else {
                    PersistentHelper.setUserAgreedToDataCollection(false)
                    // On API 23+, when a rationale should be shown, the deny dialog's positive
                    // button re-requests with the same code. The result lands here again, so a
                    // user can be asked repeatedly until they pick the negative button or the
                    // system stops offering a rationale.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (shouldShowRequestPermissionRationale(StringTable.get(50161))) {
                            dialogLocationDeny = showLocationDialogDeny { dgr, _ ->
                                dgr.cancel()
                                requestPermissions(
                                    arrayOf(StringTable.get(50088)),
                                    1002
                                )
                            }
                            dialogLocationDeny!!.show()
                        } else {
                            showNormalToast(this, StringTable.get(50162))
                        }
                    }
                }
            }
        }
    }

    /**
     * all on an empty list is true, so with no agreements the accept button is enabled. One
     * unchecked agreement disables it.
     */
    override fun onAgreementChecked(agreements: List<Agreement>) {
        val allAccepted = agreements.all { it.isChecked }
        ikTermsDialog?.uiBinder?.btnTermsAccept?.isEnabled = allAccepted
    }

    override fun onUrlClick(url: String) {
        launchWebLink(this, url)
    }

    /**
     * The warning opens only after a finished, successful check that reports an invalid time.
     * Loading or failed checks show nothing.
     */
    override fun renderServerTime(state: ServerTimeState) {
        if (!state.isLoading && !state.isServerTimeValid && state.isSuccess) {
            showTimeWrongDialog()
        }
    }

    /**
     * The shared progress dialog follows showProgress. The toast is independent of progress and
     * can appear alongside it.
     */
    override fun renderBin(state: BinState) {
        if (state.showProgress) {
            progressDialog?.setMessage(StringTable.get(50181))
            progressDialog?.show()
        } else {
            if (progressDialog?.isShowing == true) {
                progressDialog?.dismiss()
            }
        }
        if (state.showToastMessage) {
            showNormalToast(this, getString(R.string.something_wrong))
        }
    }

    /**
     * RE_ADVANCE and NEW_OFFER keep a badge whose visibility follows shouldShowBadge. Its count is
     * always 1, even while hidden. Any other state removes the badge entirely.
     */
    override fun renderCA(state: CashAdvanceState) {
        val caState = state.cashAdvanceStats

        when (caState) {
            SetupIkCashAdvanceCard.ECashAdvanceState.RE_ADVANCE, SetupIkCashAdvanceCard.ECashAdvanceState.NEW_OFFER -> {
                val badge =
                    binding.bottomNavigationView.getOrCreateBadge(R.id.cashAdvance)
                badge.isVisible = state.shouldShowBadge
                badge.number = 1
            }
            else -> {
                binding.bottomNavigationView.removeBadge(R.id.cashAdvance)
            }
        }
    }

    /**
     * Only AgreementRequired produces UI. Every other state is logged.
     */
    override fun renderAgreement(state: AgreementState) {
        when (state) {

            is AgreementState.Idle -> {
                GeneralUtils.info(StringTable.get(50177))
            }

            is AgreementState.Loading -> {
                GeneralUtils.info(StringTable.get(50178))
            }

            is AgreementState.AgreementRequired -> {
                showTermsAcceptDialog(state.agreements)
            }

            is AgreementState.AgreementNotRequired -> {
                GeneralUtils.info(StringTable.get(50179))
            }

            is AgreementState.Error -> {
                GeneralUtils.error(state.error)
            }
        }
    }

    /**
     * Error closes the terms dialog and offers a retry that re-runs the agreement check, then
     * tracks the error with the current screen name. Success shows the confirmation before closing
     * the terms dialog and marks outstanding agreements as set.
     */
    override fun renderAcceptAgreement(state: AcceptAgreementState) {
        when (state) {
            is AcceptAgreementState.Idle -> {
                GeneralUtils.info(StringTable.get(50169))
            }
            is AcceptAgreementState.Loading -> {
                GeneralUtils.info(StringTable.get(50170))
            }
            is AcceptAgreementState.Error -> {
                ikTermsDialog?.dismiss()
                showErrorMessage(
                    getString(R.string.error_title_general),
                    state.error, R.drawable.ic_error_registration
                ) {
                    viewModel.launchAgreementCheckIntent()
                }

                getTracker().track(
                    StringTable.get(50175), mapOf(
                        Pair(
                            StringTable.get(50172),
                            getString(R.string.unknownerror)
                        ),
                        Pair(
                            StringTable.get(50173),
                            state.error
                        ),
                        Pair(
                            StringTable.get(50174),
                            getScreenName()
                        )
                    )
                )
            }
            is AcceptAgreementState.Success -> {
                getIKAcceptTermsDialog { }.show()
                ikTermsDialog?.dismiss()
                AgreementHelper.setOutstandingAgreements(true)
            }
        }
    }

    /**
     * Runs on each onCreate. pushDynamicShortcut updates a shortcut that already has the same id,
     * so repeated creation does not duplicate entries.
     */
    private fun createShortcuts() {
        if (viewModel.isDeviceTapOnPhoneCompatible) {
            ShortcutManagerCompat.pushDynamicShortcut(this, createTapOnPhoneShortCut())
        }
        // Sub-users get a removal of a stored shortcut id instead of the send-pay shortcut. The
        // card-transaction shortcut is pushed for everyone.
        if (!viewModel.isSubUser) {
            ShortcutManagerCompat.pushDynamicShortcut(this, createSendPayShortCut())
        } else {
            val shortcutIdToBeRemoved = mutableListOf(StringTable.get(50050))
            ShortcutManagerCompat.removeDynamicShortcuts(this, shortcutIdToBeRemoved)
        }
        ShortcutManagerCompat.pushDynamicShortcut(this, createCardTransactionShortCut())
    }

    /**
     * The intent target is fixed when the shortcut is built. Signed-in users go to
     * TransactionActivity with extra 5. Others go to ChangePasswordActivity if the send-pay
     * tutorial has run, or to TutorialsActivity otherwise. Each intent gets an action, because
     * shortcut intents without an action are rejected by the platform.
     */
    private fun createSendPayShortCut(): ShortcutInfoCompat {
        val context = this
        val shortCut =
            ShortcutInfoCompat.Builder(context, StringTable.get(50041))
                .setShortLabel(StringTable.get(50042))
                .setLongLabel(StringTable.get(50043))
                .setIcon(IconCompat.createWithResource(context, R.drawable.ic_short_pay_links))
        val shortCutAction = StringTable.get(50044)
        val shortCutIntent: Intent = if (viewModel.isSignedInToAWSCognito) {
            Intent(context, TransactionActivity::class.java)
                .putExtra(StringTable.get(50045), 5)
                .setAction(shortCutAction)
        } else {
            // The screen and tutorial values travel as enum ordinals. Reordering RelevantScreen or
            // Constant.TutorialToShow changes what the receiver decodes.
            if (PersistentHelper.getSendPayTutorialRunOnce()) {
                Intent(context, ChangePasswordActivity::class.java)
                    .putExtra(
                        StringTable.get(50046),
                        RelevantScreen.SEND_PAY_PAY_LINK.ordinal
                    )
                    .putExtra(StringTable.get(50047), getString(R.string.send_pay_title))
                    .setAction(shortCutAction)
            } else {
                Intent(context, TutorialsActivity::class.java)
                    .putExtra(
                        StringTable.get(50048),
                        Constant.TutorialToShow.SEND_PAY.ordinal
                    )
                    .setAction(shortCutAction)
            }
        }
        return shortCut.setIntent(shortCutIntent).build()
    }

    /**
     * Always opens TransactionActivity with extra 0, whatever the sign-in state.
     */
    private fun createCardTransactionShortCut(): ShortcutInfoCompat {
        val context = this
        val shortCut =
            ShortcutInfoCompat.Builder(context, StringTable.get(50027))
                .setShortLabel(StringTable.get(50028))
                .setLongLabel(StringTable.get(50029))
                .setIcon(
                    IconCompat.createWithResource(
                        context,
                        R.drawable.ic_card_transacion
                    )
                )
        val shortCutIntent: Intent =
            Intent(context, TransactionActivity::class.java).putExtra(
                StringTable.get(50030),
                0
            ).setAction(StringTable.get(50031))
        return shortCut.setIntent(shortCutIntent).build()
    }

    /**
     * Only a signed-in user on an enrolled device gets TransactionActivity with extra 6. Everyone
     * else reopens HomeActivity. addFlags(0) adds no flag.
     */
    private fun createTapOnPhoneShortCut(): ShortcutInfoCompat {
        val context = this
        val shortCut =
            ShortcutInfoCompat.Builder(context, StringTable.get(50051))
                .setShortLabel(StringTable.get(50052))
                .setLongLabel(StringTable.get(50053))
                .setIcon(IconCompat.createWithResource(context, R.drawable.ic_tap_on_phone))
        val shortCutAction = StringTable.get(50054)
        val shortCutIntent: Intent =
            if (viewModel.isSignedInToAWSCognito && viewModel.isDeviceEnrolled) {
                Intent(context, TransactionActivity::class.java)
                    .putExtra(
                        StringTable.get(50055),
                        6
                    )
                    .setAction(shortCutAction)
            } else {
                Intent(context, HomeActivity::class.java).addFlags(0)
                    .setAction(shortCutAction)
            }
        return shortCut.setIntent(shortCutIntent).build()
    }

    /**
     * Logs the model and a fresh root check, then sets the stored flag that onStart tests, so
     * later starts skip logging.
     */
    private fun logRootedDevice() {
        GeneralUtils.logRootedDevice(getTracker(), Build.MODEL, isDeviceRooted(this))
        PersistentHelper.setRootedDevice(true)
    }

    private fun openInboxScreen() {
        val inboxIntent = Intent(this, InboxActivity::class.java)
        startActivity(inboxIntent)
    }

    /**
     * Positive opens a system settings screen and leaves the warning in place until the next
     * onResume dismisses it. Negative logs out without the flag passed as true and closes this
     * activity.
     */
    private fun showTimeWrongDialog() {
        timeZoneDialog = IKAlertDialog(
            context = this,
            title = getString(R.string.timezone_dialog_title),
            message = getString(R.string.timezone_dialog_message),
            isError = false
        ).showTwoButtons(
            positiveText = getString(R.string.string_resource_change_setting),
            positiveBtnCallback = {
                startActivity(Intent(StringTable.get(10429)))
            },
            negativeText = getString(R.string.timezone_dialog_logout),
            negativeBtnCallback = {
                performLogout(false)
                finish()
            }
        )
        timeZoneDialog?.show()
    }

    /**
     * shouldShowRatingsDialog is nullable, so == true treats both null and false as "don't show".
     */
    private fun renderAppDialog(state: NumAppLaunchesState) {
        Log.d(
            StringTable.get(50091),
            StringTable.get(50090) + state.shouldShowRatingsDialog
        )
        if (state.shouldShowRatingsDialog == true) {
            createRatingDialog()
        }
    }

    /**
     * Any open terms dialog is closed first so the two dialogs never stack. Both URIs append
     * packageName to string resources.
     */
    private fun createRatingDialog() {
        ikTermsDialog?.dismiss()
        val uri = Uri.parse(getString(R.string.rate_app_market_url) + packageName)
        val goToMarket = Uri.parse(getString(R.string.rate_app_web_url) + packageName)

        rateDialog = Dialog(this@HomeActivity).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.dialog_rate)
            setCancelable(false)
        }

        // The casts throw if dialog_rate lacks these ids or they are not TextViews.
        val noThanks = rateDialog!!.findViewById<View>(R.id.btnNoThanks) as TextView
        val remindLater = rateDialog!!.findViewById<View>(R.id.btnRemindMe) as TextView
        val goRate = rateDialog!!.findViewById<View>(R.id.btnRate) as TextView
        rateDialog?.show()

        // setLayout runs after show so it applies to the created window. The dialog spans the full
        // display width and wraps its height.
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        rateDialog?.window?.setLayout(displayMetrics.widthPixels, WindowManager.LayoutParams.WRAP_CONTENT)
        // The rating preference is written before any navigation, so it is recorded even if the
        // fallback launch fails.
        goRate.setOnClickListener {
            val rateAction = StringTable.get(50034)
            val rateIntent = Intent(rateAction, uri)
            rateIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            viewModel.updateSharedPrefs(getString(R.string.should_show_rating), true)
            if (rateIntent.resolveActivity(packageManager) != null) {
                rateDialog?.dismiss()
                startActivity(rateIntent)
            } else {
                // Nothing handles the first URI, so open the second one instead
                rateDialog?.dismiss()
                startActivity(Intent(rateAction, goToMarket))
            }
        }

        // Remind-later writes two preferences set to true. No-thanks writes a different preference
        // set to false. Each path dismisses the dialog.
        remindLater.setOnClickListener {
            viewModel.updateSharedPrefs(getString(R.string.dont_show_again), true)
            viewModel.updateSharedPrefs(getString(R.string.should_show_rating), true)
            rateDialog?.dismiss()
        }
        noThanks.setOnClickListener {
            viewModel.updateSharedPrefs(getString(R.string.never_show_rating), false)
            rateDialog?.dismiss()
        }
    }

    /**
     * Shown at most once: after the persisted tutorial flag, or while an overlay tour is running,
     * this does nothing. The first callback starts the overlay tour, and the second skips it and
     * goes straight to the location-consent prompt.
     */
    private fun checkTutorials() {
        if (!PersistentHelper.getHomeUpdatedTutorialRunOnce() &&
            !alreadyInTutorial && !tutorialPermissionsShown
        ) {
            viewModel.launchLocationDetailState()
            TutorialPermissionDialog(
                this,
                false,
                {
                    selectCashAdvanceOverlay()
                },
                {
                    PersistentHelper.setHomeUpdatedTutorialRunOnce(true)
                    askForLocationDataCollection()
                }
            ).show()
            // Set right after show, so later location states routed through
            // renderGeoDataCollection do not open the dialog again.
            tutorialPermissionsShown = true
        }
    }

    /**
     * Acts only when no permission prompt is pending. The geographic service starts first when
     * requested, and then the tutorial check runs in both cases.
     */
    private fun renderGeoDataCollection(state: LocationDetailsState) {
        if (!state.askForPermission) {
            if (state.startGeographicService) {
                startGeographicService()
                checkTutorials()
            } else {
                checkTutorials()
            }
        }
    }

    /**
     * Nothing happens unless the user has agreed to data collection. Below API 23, location needs
     * only GPS on, otherwise the GPS dialog opens. From API 23, a missing runtime permission
     * brings the deny dialog, which re-requests with code 1002.
     */
    private fun handleLocationCollection() {
        val isUserAgreed = PersistentHelper.getUserAgreedToDataCollection()
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (isUserAgreed) {
                if (deviceGPSOpen(this)) {
                    startGeographicService()
                } else {
                    dialogGps = showGPSSettingsDialog()
                    dialogGps!!.show()
                }
            }
        } else {
            if (isUserAgreed && locationPermissionEnabled(this)) {
                startGeographicService()
            } else if (isUserAgreed
                && !locationPermissionEnabled(this)
            ) {
                dialogShowLocation = showLocationDialogDeny { dgr, _ ->
                    dgr.cancel()
                    requestPermissions(
                        arrayOf(StringTable.get(50066)),
                        1002
                    )
                }
                dialogShowLocation!!.show()
            }
        }
    }

    /**
     * Both outcomes return the fragment tutorial to idle and store the user's choice. Only
     * acceptance proceeds to GPS checks or a permission request, and the permission result returns
     * through onRequestPermissionsResult.
     */
    private fun askForLocationDataCollection() {
        askForPermissionToCollectData(this,
            {
                viewModel.startFragmentTutorial(fragmentTutorial = HomeTutorialIntent.IdleFragmentTutorial)
                viewModel.setUseLocationDataAgreement(true)
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    if (deviceGPSOpen(this)) {
                        startGeographicService()
                    } else {
                        dialogGps = showGPSSettingsDialog()
                        dialogGps!!.show()
                    }
                } else {
                    if (locationPermissionEnabled(this)) {
                        startGeographicService()
                    } else {
                        requestLocationPermission(this)
                    }
                }
            },
            {
                viewModel.setUseLocationDataAgreement(false)
                viewModel.startFragmentTutorial(fragmentTutorial = HomeTutorialIntent.IdleFragmentTutorial)
                showNormalToast(this, StringTable.get(33578))
            }
        )
    }

    /**
     * Throttles location fetches with a stored timestamp. A stored 0 means there has never been an
     * update: the current time is stored and a fetch runs if permission and GPS allow.
     */
    private fun startGeographicService() {
        val context = this

        if (AccessSharePreferences.sharePreferencesGetLong(context, resources.getString(R.string.last_time_update)) == 0.toLong()) {
            AccessSharePreferences.sharePrefrencePutLong(
                context,
                resources.getString(R.string.last_time_update),
                System.currentTimeMillis()
            )

            if (locationPermissionEnabled(context) && deviceGPSOpen(context)) {
               locationViewModel.getLocation()
            } else if (!deviceGPSOpen(context)) {
                showNormalToast(context, StringTable.get(50137))
            }
        } else {
            // Example: stored at t and called at t+3 minutes gives diff 3, so this only logs
            // unless a failed fetch left shouldCheckLocation armed. At t+6 minutes, diff 6 arms it
            // and triggers a fetch.
            val diffInMinutes = GeneralUtils.getTimeDiffInMinutes(
                AccessSharePreferences.sharePreferencesGetLong(context, getString(R.string.last_time_update)),
                System.currentTimeMillis()
            )

            if (diffInMinutes >= 5) {
                viewModel.shouldCheckLocation = true
            }

            // The timestamp is refreshed before the attempt, even if the fetch cannot run.
            if (viewModel.shouldCheckLocation) {
                AccessSharePreferences.sharePrefrencePutLong(
                    context,
                    resources.getString(R.string.last_time_update),
                    System.currentTimeMillis()
                )
                if (locationPermissionEnabled(context) && deviceGPSOpen(context)) {
                    viewModel.shouldCheckLocation = false
                    locationViewModel.getLocation()
                } else {
                    // After a failed attempt the flag stays armed, so the next call retries
                    // without waiting another five minutes.
                    viewModel.shouldCheckLocation = true
                    if (!deviceGPSOpen(context)) {
                        showNormalToast(context, StringTable.get(50138))
                    }
                }
            } else {
                Log.d(
                    StringTable.get(50140),
                    StringTable.get(50139) + diffInMinutes
                )
            }
        }
    }

    /**
     * Negative clears the data-collection agreement, so handleLocationCollection stops asking on
     * later resumes.
     */
    private fun showGPSSettingsDialog(): Dialog {
        return IKAlertDialog(this, StringTable.get(50121), StringTable.get(50122))
            .showTwoButtons(
                positiveText = StringTable.get(50123),
                positiveBtnCallback = {
                    startActivity(Intent(StringTable.get(37628)))
                },
                negativeText = StringTable.get(50124),
                negativeBtnCallback = {
                    PersistentHelper.setUserAgreedToDataCollection(false)
                    showNormalToast(this, StringTable.get(37549))
                }
            )
    }

    /**
     * The dialog cannot be cancelled by back or an outside tap. The positive action is the
     * caller's listener, and the negative button clears the data-collection agreement.
     */
    private fun showLocationDialogDeny(listener: DialogInterface.OnClickListener): AlertDialog {
        return MaterialAlertDialogBuilder(this)
            .setTitle(StringTable.get(50125))
            .setMessage(StringTable.get(50126))
            .setCancelable(false)
            .setPositiveButton(StringTable.get(50127), listener)
            .setNegativeButton(StringTable.get(50128)) { dialog, _ ->
                PersistentHelper.setUserAgreedToDataCollection(false)
                dialog.dismiss()
                showNormalToast(this, StringTable.get(50131))
            }
            .create()
    }

    /**
     * Positive asks the utility to request the write-settings permission. Negative only closes the
     * dialog.
     */
    private fun showWriteSettingsRequestDialog(): Dialog {
        return IKAlertDialog(
            this,
            StringTable.get(50133),
            StringTable.get(50134),
            false
        ).showTwoButtons(
            positiveText = StringTable.get(50135),
            positiveBtnCallback = {
                GeneralUtils.requestWriteSettingsPermission(this)
            },
            negativeText = StringTable.get(50136),
            negativeBtnCallback = { }
        )
    }

    private fun goToSettingsScreen() {
        logEventEmail(R.string.navigate_settings)
        startActivity(Intent(this@HomeActivity, SettingsActivity::class.java))
    }

    /**
     * Unmatched values do nothing and leave no sell button installed. Each branch sets the bottom
     * selection and then navigates.
     */
    private fun goToDeepLinkScreen(deepLinkToGoTo: String) {
        when (deepLinkToGoTo) {
            // Cash advance opens only after consent. Without it, the consent message is shown
            // instead.
            StringTable.get(50062) -> {
                if (viewModel.cashAdvanceConsent) {
                    binding.bottomNavigationView.selectedItemId =
                        R.id.cashAdvance
                    navigateTo(
                        R.id.cashAdvance,
                        false, R.string.ik_app_name
                    )
                } else {
                    showConsentMerchantMessage()
                }
            }

            StringTable.get(50061) -> {
                binding.bottomNavigationView.selectedItemId = R.id.sideTab
                navigateTo(R.id.sideTab, false, R.string.manage)
            }

            StringTable.get(50060),
            StringTable.get(50058) -> {
                binding.bottomNavigationView.selectedItemId =
                    R.id.navigation_home
                navigateTo(R.id.navigation_home, true, R.string.ik_app_name)
            }
            // Checkout clears the cart first. On API 23+ it asks for write-settings access when
            // missing, then navigates regardless of the answer.
            StringTable.get(50059) -> {
                ClearCart.checkedAndClearedCart()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!isWriteSettingsEnabled(this)) {
                        showWriteSettingsRequestDialog().show()
                    }
                }
                binding.bottomNavigationView.selectedItemId = R.id.checkOut
                navigateTo(R.id.checkOut, false, R.string.checkout)
            }
        }
    }

    /**
     * The bottom navigation's first child must be its BottomNavigationMenuView. The true path
     * installs the active sell layout, and the false path installs the inactive one.
     */
    private fun setupSellButton(sellButtonClicked: Boolean) {
        bottomMenuView =
            binding.bottomNavigationView.getChildAt(0) as BottomNavigationMenuView
        if (sellButtonClicked) {
            val inflater = LayoutInflater.from(this@HomeActivity)
            val newView: View =
                inflater.inflate(
                    R.layout.activity_button_sell_active,
                    bottomMenuView, false
                )
            resetSellButton(newView)
        } else {
            shouldChangeSellButtonState = false
            val inflater = LayoutInflater.from(this@HomeActivity)
            val newView: View =
                inflater.inflate(
                    R.layout.activity_button_sell_inactive,
                    bottomMenuView, false
                )
            resetSellButton(newView)
        }
    }

    /**
     * Replaces all content of the third menu item with the inflated view, so the menu needs at
     * least three items. The custom view's click marks the state and returns to home with the
     * send-pay title.
     */
    private fun resetSellButton(newView: View) {
        val itemView: BottomNavigationItemView =
            bottomMenuView.getChildAt(2) as BottomNavigationItemView
        itemView.removeAllViews()
        itemView.addView(newView)
        newView.setOnClickListener {
            shouldChangeSellButtonState = true
            binding.bottomNavigationView.selectedItemId =
                R.id.navigation_home
            navigateTo(
                R.id.navigation_home,
                true, R.string.send_pay
            )
        }
    }

    /**
     * The listener returns true for every item, so a tapped tab shows as selected even when cash
     * advance falls through to the consent message.
     */
    private fun setupNavigation() {
        binding.bottomNavigationView.setOnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.navigation_history -> {
                    navigateTo(
                        R.id.navigation_history, false,
                        R.string.history
                    )
                }
                R.id.cashAdvance -> {
                    getTracker().track(getString(R.string.cash_advance))
                    if (viewModel.cashAdvanceConsent) {
                        navigateTo(
                            R.id.cashAdvance,
                            false, R.string.cash_advance
                        )
                    } else {
                        showConsentMerchantMessage()
                    }
                }
                R.id.checkOut -> {
                    ClearCart.checkedAndClearedCart()
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (!isWriteSettingsEnabled(this)) {
                            showWriteSettingsRequestDialog().show()
                        }
                    }
                    navigateTo(
                        R.id.checkOut, false,
                        R.string.checkout
                    )
                }
                R.id.sideTab -> {
                    navigateTo(R.id.sideTab, false, R.string.manage)
                }
                R.id.navigation_home -> {
                    navigateTo(
                        R.id.navigation_home, true,
                        R.string.ik_app_name
                    )
                }
            }
            true
        }
        // Cash-advance state loads after the listener is installed, so renderCA's badge applies to
        // the live bar.
        viewModel.launchLoadCashAdvanceState()
    }

    /**
     * Always closes the progress dialog opened by the consent dialog. An error shows a toast and
     * is tracked. Navigation happens only when consent is both accepted and successful, and it
     * does not change the bottom selection.
     */
    private fun renderCAConsent(state: CashAdvanceConsentState) {
        progressDialog?.dismiss()
        val error = state.error
        if (error != null) {
            Toast.makeText(this, error, Toast.LENGTH_SHORT).show()
            getTracker().track(
                StringTable.get(50095), mapOf(
                    Pair(StringTable.get(50092), error),
                    Pair(StringTable.get(50093), error),
                    Pair(StringTable.get(50094), getScreenName())
                )

            )
        } else if (state.consentAccepted && state.isSuccess) {
            navigateTo(
                R.id.cashAdvance, false,
                R.string.cash_advance
            )
        }
    }

    /**
     * Accept launches the consent request and shows the shared progress dialog. The result arrives
     * in renderCAConsent. Cancel goes through onBackPressed, which returns to home or closes the
     * activity.
     */
    private fun showConsentMerchantMessage() {
        val message = getString(R.string.consent_bottom_msg)
        val primaryButtonText = getString(R.string.agree_accept_cta)
        showIKAlertTwoButtons(
            StringTable.get(50120),
            message,
            primaryButtonText,
            {
                viewModel.launchAcceptCashAdvanceConsent()
                progressDialog?.let {
                    it.setMessage(StringTable.get(65772))
                    it.show()
                }
            },
            getString(R.string.label_cancel),
            {
                onBackPressed()
            }
        )
    }

    /**
     * The sell button is re-inflated on every navigation, with the active layout when the flag is
     * true. The title is set next, then the destination. navigate pushes a new entry each time it
     * is called.
     */
    private fun navigateTo(fragmentId: Int, setupSellButton: Boolean, newActionBarTitle: Int) {
        setupSellButton(setupSellButton)
        setActionBarTitle(newActionBarTitle)
        navController.navigate(fragmentId)
    }

    private fun setActionBarTitle(newTitle: Int) {
        binding.appToolbar.title = getString(newTitle)
    }

    /**
     * Starts a chain of overlay steps: cash advance, then checkout, history, manage and settings.
     * Each step builds a new CustomMultiLamp on one target, and its callback opens the next step.
     */
    private fun selectCashAdvanceOverlay() {
        multiLamp = CustomMultiLamp(this)
        multiLamp.removeAllViews()
        multiLamp.removeAllViewsInLayout()
        multiLamp.invalidate()
        // Set only here, so checkTutorials stays blocked once the tour has begun.
        alreadyInTutorial = true
        val targets = ArrayList<Target>()
        targets.add(
            Target(
                findViewById(R.id.cashAdvance),
                getString(R.string.cash_advance_overlay_message),
                'r',
                Rectangle()
            )
        )
        multiLamp.build(targets)
        multiLamp.addCallback {
            selectVendOverlay()
        }
    }

    private fun selectVendOverlay() {
        multiLamp = CustomMultiLamp(this)
        val targets2 = ArrayList<Target>()
        targets2.add(
            Target(
                findViewById(R.id.checkOut),
                getString(R.string.vend_overlay_message),
                'r',
                Rectangle()
            )
        )
        multiLamp.build(targets2)
        multiLamp.addCallback {
            selectHistoryOverlay()
        }
    }

    private fun selectHistoryOverlay() {
        multiLamp = CustomMultiLamp(this)
        val targets3 = ArrayList<Target>()
        targets3.add(
            Target(
                findViewById(R.id.navigation_history),
                getString(R.string.history_overlay_message),
                'l',
                Rectangle()
            )
        )
        multiLamp.build(targets3)
        multiLamp.addCallback {
            selectManageOverlay()
        }
    }

    private fun selectManageOverlay() {
        multiLamp = CustomMultiLamp(this)
        val targets4 = ArrayList<Target>()
        targets4.add(
            Target(
                findViewById(R.id.sideTab),
                getString(R.string.manage_overlay_message),
                'l',
                Rectangle()
            )
        )
        multiLamp.build(targets4)
        multiLamp.addCallback {
            selectSettingsOverlay()
        }
    }

    /**
     * The settings target is looked up inside the toolbar. The last callback starts the fragment
     * tutorial, whose completion state is handled by the observer in onCreate.
     */
    private fun selectSettingsOverlay() {
        multiLamp = CustomMultiLamp(this)
        val targets5 = ArrayList<Target>()
        targets5.add(
            Target(
                binding.appToolbar.findViewById(R.id.settings),
                getString(R.string.settings_overlay_message),
                'l',
                Rectangle()
            )
        )
        multiLamp.build(targets5)
        multiLamp.addCallback {
            viewModel.startFragmentTutorial(fragmentTutorial = HomeTutorialIntent.StartFragmentTutorial)
        }
    }

    /**
     * Accept triggers launchAcceptAgreementIntent, rendered by renderAcceptAgreement. Decline
     * closes this dialog and opens a decline dialog: one option re-runs the agreement check, and
     * the other reopens this method with the declined agreements.
     */
    fun showTermsAcceptDialog(agreements: ArrayList<Agreement>) {
        ikTermsDialog = getIKTermsDialog(
            terms = agreements,
            acceptCallback = {
                viewModel.launchAcceptAgreementIntent()
            },
            declineCallback = { declinedAgreements ->
                ikTermsDialog?.dismiss()
                val btnRetryTermsCallback = { viewModel.launchAgreementCheckIntent() }
                val btnRetryTermsDeclineCallback = { showTermsAcceptDialog(declinedAgreements) }
                getIKTermsDeclineDialog(btnRetryTermsCallback, btnRetryTermsDeclineCallback).show()
            },
            agreementsDisplayObserver = this
        )
        ikTermsDialog?.show()
    }
}
