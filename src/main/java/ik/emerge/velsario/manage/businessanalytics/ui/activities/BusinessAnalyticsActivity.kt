/*
 * Hosts the analytics pages in a navigation graph beneath three tab headers, and decides what to
 * show from the report states that BusinessAnalyticsViewModel emits. onCreate binds the layout,
 * wires each header to a TabClickListener, starts observing the view model's state and only then
 * requests the load. Each state goes through onReady, which does one of three things: shows the
 * progress bar, opens NetworkResponseDialog with the message and usually records an event, or
 * hands the report to the navigation graph inside the shared bundle. The flagged field set there
 * decides what onConfirm does. The destination listener, added in onResume and removed in onPause,
 * keeps the tab colours in step with the visible page.
 */
package ik.emerge.velsario.manage.businessanalytics.ui.activities

import app.analytics2.trackAppEvent
import android.app.Activity
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import app.binding.ActivityMyBusinessBinding
import app.ui.dialog.DialogActionListener
import app.ui.dialog.DialogConfirmListener
import app.ui.dialog.NetworkResponseDialog
import ik.emerge.velsario.R
import ik.emerge.velsario.helper.utils.SessionExpiryHandler
import ik.emerge.velsario.helper.utils.WindowFlagSetter
import ik.emerge.velsario.manage.businessanalytics.ui.viewmodels.BusinessAnalyticsViewModel
import androidx.core.content.ContextCompat
import app.bratelor.filter.ReadyListener
import app.reporting.ReportState
import app.strings2.StringTable
import androidx.customview.widget.Openable
import androidx.navigation.ui.NavigationUI

class BusinessAnalyticsActivity : BaseBusinessAnalyticsActivity(), ReadyListener<ReportState>,
    DialogConfirmListener,
    WindowFlagSetter, DialogActionListener, NavController.OnDestinationChangedListener {
    lateinit var binding: ActivityMyBusinessBinding
    /**
     * Public so that TabClickListener can navigate with it; it is assigned in onCreate, and
     * reading it earlier throws.
     */
    lateinit var navController: NavController
    /**
     * Built from the base class's session in onCreate; it is used only by onConfirm when flagged
     * is true.
     */
    lateinit var navigator: SessionExpiryHandler
    private var responseDialog: NetworkResponseDialog? = null
    /**
     * Set to true when the message contains the StringTable.get(73743) text. Only the branch that
     * has both a report and a message sets it back to false, so the report-less branches keep any
     * earlier true.
     */
    private var flagged: Boolean = false
    /**
     * Created once and shared. onReady stores the report in it and passes it as the graph's start
     * arguments, and TabClickListener passes the same instance on every navigate call, so each tab
     * page receives that report.
     */
    val bundle: Bundle by lazy { Bundle() }
    private val viewModelLazy = viewModels<BusinessAnalyticsViewModel>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before the NavHostFragment lookup below, because that fragment lives in
        // this layout.
        binding =
                DataBindingUtil.setContentView<ViewDataBinding>(
                    this,
                    R.layout.activity_my_business
                ) as ActivityMyBusinessBinding
        setActionBarWithTitle(R.string.title_sales_analytics)
        // The cast throws if the id is missing or names a fragment of another type.
        val navHostFragment: NavHostFragment =
                supportFragmentManager.findFragmentById(R.id.navigation_host_fragment) as NavHostFragment
        navController = navHostFragment.navController
        // Indices 0, 1 and 2 map to the day, week and month pages in TabClickListener.
        binding.titleText.setOnClickListener(TabClickListener(this, tabIndexBase))
        binding.valueText.setOnClickListener(TabClickListener(this, tabIndexBase + 1))
        binding.messageText.setOnClickListener(TabClickListener(this, tabIndexBase + 2))
        // The observer is attached before the load is requested, so no state produced by the load
        // is missed. A null state would throw at it!!.
        viewModelLazy.value.getState().observe(this) { onReady(it!!) }
        viewModelLazy.value.loadBusinessAnalytics()
        // The activity is passed for both arguments and implements both dialog listener
        // interfaces.
        responseDialog = NetworkResponseDialog(this, this)
        navigator = SessionExpiryHandler(session)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (responseDialog?.isShowing() == true) {
            responseDialog?.dismiss()
        }
    }

    /**
     * Map plus keeps the right-hand value on duplicate keys, so the screen name overrides any
     * caller entry under the same key.
     */
    private fun trackEvent(params: Map<String, String>) {
        trackAppEvent(session, params + mapOf(StringTable.get(73735) to screenName))
    }

    override fun onReady(reportState: ReportState) {
        // A true isEnabled is treated as loading: content is hidden, progress is shown, and
        // nothing else happens.
        val active = reportState.isEnabled
        if (active) {
            //Progress is visible
            binding.contentLayout.visibility = View.GONE
            binding.progressBar.visibility = View.VISIBLE
            return
        }
        //Progress is not visible
        binding.progressBar.visibility = View.GONE
        val analyticsReport = reportState.analyticsReport
        val report = analyticsReport?.response
        val messageText = reportState.messageText
        // With no report, the message picks the outcome. If both the report and the message are
        // null, only the progress bar and content are hidden, and no dialog appears.
        if (report == null) {
            binding.contentLayout.visibility = View.GONE
            if (messageText != null) {
                // The checks run in order, so a message containing several of these texts takes
                // the first match. The first two matches return before tracking.
                if (messageText.contains(StringTable.get(73748))) {
                    responseDialog?.showAll(
                        StringTable.get(73740), messageText,
                        StringTable.get(73744), ContextCompat.getDrawable(this, 2131231259)
                    )
                    return
                }
                if (messageText.contains(StringTable.get(73743))) {
                    flagged = true
                    responseDialog?.showAll(
                        StringTable.get(73742), messageText,
                        StringTable.get(73741), ContextCompat.getDrawable(this, 2131231259)
                    )
                    return
                }
                // This branch does not return, so it is tracked. A message matching none of the
                // three texts is tracked without any dialog.
                if (messageText.contains(StringTable.get(73749))) {
                    responseDialog?.showAll(
                       StringTable.get(73750), messageText,
                        StringTable.get(73744), ContextCompat.getDrawable(this, 2131231259)
                    )
                }
                trackEvent(mapOf(StringTable.get(73739) to messageText, StringTable.get(73738) to messageText))
            }
            return
        }
        // A report that comes with a message is still handled as a failure: the content stays
        // hidden and the dialog is shown.
        if (messageText != null) {
            binding.contentLayout.visibility = View.GONE
            if (messageText.contains(StringTable.get(73743))) {
                flagged = true
                responseDialog?.showAll(
                    StringTable.get(73742), messageText,
                    StringTable.get(73741), ContextCompat.getDrawable(this, 2131231259)
                )
            } else {
                flagged = false
                responseDialog?.showAll(
                    StringTable.get(73740), messageText,
                    StringTable.get(73744), ContextCompat.getDrawable(this, 2131231259)
                )
            }
            trackEvent(mapOf(StringTable.get(73739) to messageText, StringTable.get(73738) to messageText))
        } else {
            // Only a report with no message reaches this point. The label passed to updateTabs
            // selects the first tab unless it equals one of the two labels checked there.
            binding.contentLayout.visibility = View.VISIBLE
            updateTabs(StringTable.get(73745))
            bundle.putParcelable(StringTable.get(73746), analyticsReport)
            // setGraph rebuilds the graph with the bundle as the start destination's arguments, so
            // every successful state restarts navigation at the start page.
            navController.setGraph(R.navigation.analytics_nav, bundle)
        }
    }

    override fun applyWindowFlag(activity: Activity, set: Boolean) {
    }

    override fun onShow() {
    }

    /**
     * Reuses the same dialog for the internet-check message, then tracks that message under two
     * keys.
     */
    override fun onDismiss() {
        responseDialog?.showAll(
                StringTable.get(73755), getString(R.string.analytics_check_internet_msg),
                StringTable.get(73756), ContextCompat.getDrawable(this, 2131231259)
        )
        trackEvent(
                mapOf(
                        StringTable.get(73757) to getString(R.string.analytics_check_internet_msg),
                        StringTable.get(73758) to getString(R.string.analytics_check_internet_msg)
                )
        )
    }

    override fun onError() {
    }

    override fun onRetry() {
    }

    /**
     * When flagged is true, the activity stays open and the navigator's applyWindowFlag is called.
     * Otherwise the activity backs out, and onBackPressed finishes it.
     */
    override fun onConfirm() {
        if (flagged) {
            navigator.applyWindowFlag(this, false)
        } else {
            onBackPressed()
        }
    }

    override fun onBackPressed() {
        // finish runs after the default back handling, so even when super only pops a fragment,
        // the activity closes.
        super.onBackPressed()
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The home item closes the activity through onBackPressed, and the result of super is
            // still returned.
            android.R.id.home -> {
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Passing no Openable means navigating up never opens or closes a drawer.
        return NavigationUI.navigateUp(navController, null as Openable?)
    }

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        // If the label is null, Kotlin's toString gives "null", which matches neither checked
        // label, so the first tab is highlighted.
        updateTabs(destination.label.toString())
    }

    // Highlights the tab that matches the given destination
    private fun updateTabs(destination: String) {
        // One label highlights valueText, another highlights messageText, and any other label
        // highlights titleText. Every branch sets all three headers, so no earlier highlight is
        // left behind.
        when (destination) {
            StringTable.get(73751) -> {
                binding.valueText.setBackgroundColor(
                        ContextCompat.getColor(
                                this,
                                R.color.background_heading2_selected
                        )
                )
                binding.valueText.setTextColor(
                        ContextCompat.getColor(
                                this,
                                R.color.text_heading2_selected
                        )
                )
                binding.titleText.setBackgroundColor(
                        ContextCompat.getColor(
                                this,
                                R.color.background_heading2_unselected
                        )
                )
                binding.titleText.setTextColor(
                        ContextCompat.getColor(
                                this,
                                R.color.text_heading2_unselected
                        )
                )
                binding.messageText.setBackgroundColor(
                        ContextCompat.getColor(
                                this,
                                R.color.background_heading2_unselected
                        )
                )
                binding.messageText.setTextColor(
                        ContextCompat.getColor(
                                this,
                                R.color.text_heading2_unselected
                        )
                )
            }
            StringTable.get(73753) -> {
                binding.messageText.setBackgroundColor(
                        ContextCompat.getColor(
                                this,
                                R.color.background_heading2_selected
                        )
                )
                binding.messageText.setTextColor(
                        ContextCompat.getColor(
                                this,
                                R.color.text_heading2_selected
                        )
                )
                binding.valueText.setBackgroundColor(
                        ContextCompat.getColor(
                                this,
                                R.color.background_heading2_unselected
                        )
                )
                binding.valueText.setTextColor(
                        ContextCompat.getColor(
                                this,
                                R.color.text_heading2_unselected
                        )
                )
                binding.titleText.setBackgroundColor(
                        ContextCompat.getColor(
                                this,
                                R.color.background_heading2_unselected
                        )
                )
                binding.titleText.setTextColor(
                        ContextCompat.getColor(
                                this,
                                R.color.text_heading2_unselected
                        )
                )

            }
            else -> {
                binding.titleText.setBackgroundColor(
                        ContextCompat.getColor(
                                this,
                                R.color.background_heading2_selected
                        )
                )
                binding.titleText.setTextColor(
                        ContextCompat.getColor(
                                this,
                                R.color.text_heading2_selected
                        )
                )
                binding.valueText.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.background_heading2_unselected
                    )
                )
                binding.valueText.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.text_heading2_unselected
                    )
                )
                binding.messageText.setBackgroundColor(
                        ContextCompat.getColor(
                                this,
                                R.color.background_heading2_unselected
                        )
                )
                binding.messageText.setTextColor(
                        ContextCompat.getColor(
                                this,
                                R.color.text_heading2_unselected
                        )
                )

            }

        }
    }

    override fun onPause() {
        super.onPause()
        // Destination changes made while the activity is paused do not recolour the tabs.
        navController.removeOnDestinationChangedListener(this)
    }

    override fun onResume() {
        super.onResume()
        // NavController calls a newly added listener at once if a destination is current, so the
        // tabs resync on every resume.
        navController.addOnDestinationChangedListener(this)
    }

    companion object{
        /**
         * TabClickListener's indices are offsets from this base.
         */
        const val tabIndexBase = 0
    }

}
