/*
 * Shows cash advance stats in a two-tab pager whose tab titles come from a fixed array. Three
 * view-model flows are merged twice: once to show each error as a long toast, and once, each
 * relabelled with one shared loading message, to drive a loading overlay. Each onResume asks the
 * view model to reload and then logs an analytics event.
 */
package ik.emerge.velsario.cashadvance.ui

import app.analytics3.Analytics
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.viewModels
import com.google.android.material.tabs.TabLayoutMediator
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.mvi.cleanarch.utils.collectIn
import ik.emerge.velsario.mvi.cleanarch.utils.isError
import ik.emerge.velsario.mvi.cleanarch.utils.isLoading
import dagger.hilt.android.AndroidEntryPoint
import app.binding.CashAdvanceStatsBinding
import ik.emerge.velsario.R
import ik.emerge.velsario.base.components.StatefullLoadingComponent
import ik.emerge.velsario.cashadvance.components.CashAdvancePagerAdapter
import ik.emerge.velsario.cashadvance.viewmodels.CashAdvanceStatsViewModel
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import app.strings2.StringTable

@AndroidEntryPoint
class CashAdvanceStatsActivity : CashAdvanceStatsActivityBase() {
    /**
     * Its length sets the tab count, and the mediator reads it by position, so the adapter must
     * not report more pages than it holds.
     */
    private  val tabTitles = arrayOf(StringTable.get(46194), StringTable.get(46195))

    /**
     * onResume reads this, so it must be assigned before the first resume or the access throws.
     */
    lateinit var analytics: Analytics

    val viewModel by viewModels<CashAdvanceStatsViewModel>()

    private lateinit var binding: CashAdvanceStatsBinding
    private lateinit var adapter: CashAdvancePagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CashAdvanceStatsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setTitleRes(R.string.title_cash_advance_insights)
        adapter = CashAdvancePagerAdapter(supportFragmentManager, lifecycle, tabTitles)
        binding.viewPager.adapter = adapter

        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()

        // Each emission is checked alone, so two failing sources show two toasts; a null error or
        // message falls back to the generic text.
        merge(viewModel.cashAdvanceDetails, viewModel.cashAdvanceSummary, viewModel.settledPayments)
            .collectIn(this){
                if (it.isError()) {
                    Toast.makeText(this,
                        it.error?.message ?: this.getString(R.string.something_went_wrong),
                        Toast.LENGTH_LONG
                    )
                        .show()
                }
            }

        // Every source reports the same loading message while it is loading
        val loadingState = merge(
            viewModel.cashAdvanceDetails.map { Resource(it.status, getString(R.string.loading_cash_advance), it.error) },
            viewModel.cashAdvanceSummary.map { Resource(it.status, getString(R.string.loading_cash_advance), it.error) },
            viewModel.settledPayments.map { Resource(it.status, getString(R.string.loading_cash_advance), it.error) },
        )
        // The loading flag follows whichever source emitted last, not all three together.
        StatefullLoadingComponent(this, binding.loadingBinding)
            .collectState(loadingState.map { it.isLoading() }, loadingState.map { it })

        binding.tabLayout.addOnTabSelectedListener(CashAdvanceStatsTabListener(this))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            // Closes on Up, yet still passes the item to super and returns its result.
            android.R.id.home -> finish()
            else -> {

            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, so stats refresh each time.
        viewModel.loadStats()
        val triggerName = getString(R.string.cash_advance_trigger_name)
        analytics.trackEvent(StringTable.get(46205), triggerName)
    }

    companion object {
        /**
         * Position 0 is the first tab title.
         */
        const val DEFAULT_TAB = 0
    }
}
