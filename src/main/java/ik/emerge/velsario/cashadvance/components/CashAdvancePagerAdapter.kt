/*
 * Supplies the pages of a ViewPager2 for the cash advance screen. The page count follows the size
 * of the tabs array, but only position 0 gets the summary fragment and every other position gets a
 * history fragment.
 */
package ik.emerge.velsario.cashadvance.components

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import ik.emerge.velsario.cashadvance.ui.CashAdvanceHistoryFragment
import ik.emerge.velsario.cashadvance.ui.CashAdvanceSummaryFragment

class CashAdvancePagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle, private val tabs: Array<String>) : FragmentStateAdapter(fragmentManager, lifecycle) {
    /**
     * A new fragment is built on each call, and FragmentStateAdapter keeps and restores its state.
     */
    override fun createFragment(position: Int): Fragment {
        return if (position == 0) CashAdvanceSummaryFragment() else CashAdvanceHistoryFragment()
    }

    override fun getItemCount(): Int {
        return tabs.size
    }

}
