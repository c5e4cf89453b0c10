/*
 * Shows a business analytics screen: it loads data through a view model, then hosts daily, weekly
 * and monthly views in a navigation host and highlights the heading tab that matches the current
 * destination. onCreate wires the three tab clicks to navigation calls that share one bundle,
 * subscribes render to the view model's state stream, and only then asks the view model to start
 * loading. render shows a progress bar while loading. On success it stores the analytics in the
 * shared bundle and sets the navigation graph with it. On error it shows a dialog, and the later
 * click on that dialog either logs out or goes back, depending on the mustLogout flag set when the
 * dialog was shown.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.businessanalytics

import android.app.Activity
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.customview.widget.Openable
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import dagger.hilt.android.AndroidEntryPoint
import ik.emerge.velsario.R
import app.binding.ActivityMyBusinessBinding
import ik.emerge.velsario.mvi.IView
import ik.emerge.velsario.mvi.cleanarch.domain.models.businessanalytics.BusinessAnalyticsState
import ik.emerge.velsario.mvi.cleanarch.utils.IPerformLogout
import ik.emerge.velsario.mvi.cleanarch.utils.PerformLogout
import ik.emerge.velsario.toolbox.IKDialog
import ik.emerge.velsario.toolbox.IMonitorInternetConnection
import ik.emerge.velsario.toolbox.IiKDialogClickListener
import app.strings2.StringTable

/**
 * Acts as the view for BusinessAnalyticsState and as the listener for dialog clicks, navigation
 * destination changes and connectivity events, all routed back into this single activity.
 */
@AndroidEntryPoint
class BusinessAnalyticsActivity : IView<BusinessAnalyticsState>, IiKDialogClickListener,
    NavController.OnDestinationChangedListener,
    IPerformLogout, IMonitorInternetConnection,
    BaseActivity() {

    companion object {
        @JvmField
        val ANALYTICS_DATA: String? = null
        private val WEEK_ANALYTICS: String? = null
        private val DAY_ANALYTICS: String? = null
        private val MONTH_ANALYTICS: String? = null

        init {
            // string table setup for this class
            StringTable.a(BusinessAnalyticsActivity::class.java, 1248)
        }
    }

    /**
     * Created near the end of onCreate; every use goes through a null-safe call, so a show
     * requested while it is null does nothing.
     */
    private var ikDialog: IKDialog? = null
    private lateinit var binding: ActivityMyBusinessBinding
    /**
     * One lazily created instance is shared by all three tab navigations and by setGraph, so the
     * analytics that render puts here reach every destination opened from the tabs.
     */
    private val bundle: Bundle by lazy { Bundle() }
    private lateinit var navController: NavController
    /**
     * Written by render and left unchanged by onDisconnected; read by iKDialogClickListener, so
     * whichever render branch last assigned it decides what the next dialog click does. Starts
     * false.
     */
    private var mustLogout: Boolean = false
    private lateinit var mPerformLogout: PerformLogout

    /**
     * Scoped to this activity by viewModels(), so the same instance and its state survive
     * configuration changes.
     */
    private val viewModel: BusinessAnalyticsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_business)
        setupActionBar(R.string.analytics)
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.auth_nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController
        // Each tab passes the current contents of the shared bundle; a tap before render has
        // stored any analytics passes whatever the bundle already holds.
        binding.mbHeadingDay.setOnClickListener { navController.navigate(R.id.dailyAnalyticsFragment, bundle, null, null) }
        binding.mbHeadingWeek.setOnClickListener { navController.navigate(R.id.weeklyAnalyticsFragment, bundle, null, null) }
        binding.mbHeadingMonth.setOnClickListener { navController.navigate(R.id.monthlyAnalyticsFragment, bundle, null, null) }

        // Registered before the load is launched on the next line, so states produced by that load
        // are delivered to render.
        viewModel.businessAnalyticsEvent.observe(this) { newState -> render(newState) }
        viewModel.launchBusinessAnalyticsIntent()
        ikDialog = IKDialog(this, this)
        // Built with the same tracker that render and onDisconnected report through.
        mPerformLogout = PerformLogout(tracker)

    }

    /**
     * finish runs whatever super did, so back always closes this screen rather than only popping a
     * navigation entry.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onSupportNavigateUp(): Boolean {
        // No Openable is passed, so up navigation only walks the navigation graph.
        return NavigationUI.navigateUp(navController, null as Openable?)
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // A null label becomes the text "null", which matches neither compared entry, so the day
        // tab is highlighted.
        setUpTextColors(destination.label.toString())
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The home arrow closes the screen through onBackPressed; the call still falls
                // through to super, and its result is returned.
                onBackPressed()
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses a showing dialog so its window does not outlive the activity.
        if (ikDialog != null && ikDialog!!.isShowing) ikDialog!!.dismiss()
    }

    override fun onResume() {
        super.onResume()
        // Paired with the removal in onPause, so tab colors change only while resumed.
        // NavController calls a newly added listener at once with the current destination, so the
        // tabs are restyled on every resume.
        navController.addOnDestinationChangedListener(this)
    }

    override fun onPause() {
        super.onPause()
        navController.removeOnDestinationChangedListener(this)
    }

    /**
     * Compares the label with two string table entries. A match with the first lights the week
     * tab, a match with the second lights the month tab, and anything else lights the day tab. The
     * lit tab gets a floral white background and the active text color; the other two get the
     * primary background and the non-active text color. Example: an empty label matches neither
     * entry and lights the day tab.
     */
    private fun setUpTextColors(destLabel: String) {

        if (destLabel == StringTable.a(37457)) {
            binding.mbHeadingWeek.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_floral_white
                )
            )
            binding.mbHeadingWeek.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_active_menu_item
                )
            )
            binding.mbHeadingMonth.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_primary
                )
            )
            binding.mbHeadingMonth.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_non_active_menu_item
                )
            )
            binding.mbHeadingDay.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_primary
                )
            )
            binding.mbHeadingDay.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_non_active_menu_item
                )
            )


        } else if (destLabel == StringTable.a(37459)) {

            binding.mbHeadingMonth.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_floral_white
                )
            )
            binding.mbHeadingMonth.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_active_menu_item
                )
            )
            binding.mbHeadingWeek.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_primary
                )
            )
            binding.mbHeadingWeek.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_non_active_menu_item
                )
            )
            binding.mbHeadingDay.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_primary
                )
            )
            binding.mbHeadingDay.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_non_active_menu_item
                )
            )
        } else {

            binding.mbHeadingDay.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_floral_white
                )
            ); binding.mbHeadingDay.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_active_menu_item
                )
            )
            binding.mbHeadingWeek.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_primary
                )
            )
            binding.mbHeadingWeek.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_non_active_menu_item
                )
            )
            binding.mbHeadingMonth.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_primary
                )
            )
            binding.mbHeadingMonth.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_non_active_menu_item
                )
            )

        }

    }

    override fun render(state: BusinessAnalyticsState) {

        val metadataKey: String = StringTable.a(37481)
        val errorKey: String = StringTable.a(37480)
        val queryErrorPayload: String = StringTable.a(37492)
        val keyErrorReponse: String = StringTable.a(37486)
        val logout: String = StringTable.a(37483)
        val session: String = StringTable.a(37484)
        val error: String = StringTable.a(37487)
        val title: String = StringTable.a(37485)

        // Returns early, so while loading the headings stay hidden and no dialog or tracking
        // happens.
        if (state.isLoading) {
            binding.layoutHeading.visibility = View.GONE
            binding.progressBar.visibility = View.VISIBLE
            return
        }

        binding.progressBar.visibility = View.GONE

        // With a response present, the error field still decides between showing the graph and
        // showing a dialog.
        if (state?.businessAnalytics?.let { it.response } != null) {

            if (state.error == null) {
                binding.layoutHeading.visibility = View.VISIBLE
                // Colors are set from a fixed entry before the graph exists; once resumed,
                // destination changes restyle them.
                setUpTextColors(StringTable.a(37488))
                // Reuses the key on the shared bundle, so a later state overwrites the earlier
                // analytics, and later tab taps carry the new value.
                with(bundle) { putParcelable(StringTable.a(37489), state.businessAnalytics) }
                // The bundle becomes the arguments of the graph's start destination.
                navController.setGraph(R.navigation.business_analytics_nav_graph, bundle)
            } else {
                binding.layoutHeading.visibility = View.GONE

                state.error?.let { message ->

                    if (message.contains(keyErrorReponse)) {
                        mustLogout = true
                        ikDialog?.show(
                            session, message, logout,
                            ContextCompat.getDrawable(this, R.drawable.ic_dialog_mail)
                        )
                    } else {
                        mustLogout = false
                        ikDialog?.show(
                            title, message, error,
                            ContextCompat.getDrawable(this, R.drawable.ic_dialog_mail)
                        )
                    }

                    // Sends the message under two keys plus the screen name; this runs for both
                    // dialog cases in this branch.
                    tracker.track(
                        StringTable.a(37482),
                        mapOf(
                            metadataKey to message,
                            errorKey to message,
                            StringTable.a(37479) to getScreenName()
                        )
                    )
                }


            }
        } else {
            binding.layoutHeading.visibility = View.GONE
            // Checks run in order, and the first two return early, so they skip tracking. The
            // third shows a dialog and then still tracks. A message matching none of them is
            // tracked with no dialog. The first check leaves mustLogout as it was. Example: a
            // message containing both the first entry and the session entry shows only the first
            // dialog, and mustLogout keeps its previous value.
            state?.error?.let { message ->

                if(message.contains(StringTable.a(37491))){
                    ikDialog?.show(
                        title, message, error,
                        ContextCompat.getDrawable(this, R.drawable.ic_dialog_mail)
                    )

                    return
                }

                if (message.contains(keyErrorReponse)) {
                    mustLogout = true
                    ikDialog?.show(
                        session, message, logout,
                        ContextCompat.getDrawable(this, R.drawable.ic_dialog_mail)
                    )

                    return
                }

                if (message.contains(queryErrorPayload)) {
                    ikDialog?.show(
                        StringTable.a(37493), message, error,
                        ContextCompat.getDrawable(this, R.drawable.ic_dialog_mail)
                    )
                }

                tracker.track(
                    StringTable.a(37482),
                    mapOf(
                        metadataKey to message,
                        errorKey to message,
                        StringTable.a(37479) to getScreenName()
                    )
                )
            }
        }
    }

    /**
     * Logs out with its dialog disabled when armed; otherwise goes back, which finishes the
     * activity.
     */
    override fun iKDialogClickListener() {
        if (mustLogout) {
            mPerformLogout.logout(this, false)
        } else {
            onBackPressed()
        }
    }

    override fun onConnectedToInternet() {
    }

    override fun onWifiConnected() {
    }

    override fun onMobileData() {
    }

    override fun onDisconnected() {
        // Leaves mustLogout untouched, so clicking this dialog follows the value the last render
        // left.
        ikDialog?.show(
            StringTable.a(37467), getString(R.string.NoConnection), StringTable.a(37468),
            ContextCompat.getDrawable(this, R.drawable.ic_dialog_mail)
        )

        // Tracks the no-connection text under two keys with the screen name, mirroring the error
        // tracking in render.
        tracker.track(
            StringTable.a(37472),
            mapOf(
                StringTable.a(37469) to getString(R.string.NoConnection),
                StringTable.a(37470) to getString(R.string.NoConnection),
                StringTable.a(37471) to getScreenName()
            )
        )
    }

    override fun logout(activity: Activity, showDialog: Boolean) {

    }
}
