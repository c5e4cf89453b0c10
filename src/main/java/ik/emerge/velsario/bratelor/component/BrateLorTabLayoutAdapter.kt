/*
 * Feeds a ViewPager2 with two kinds of page: position 0 builds a BrateLorSummaryFragment and every
 * other position builds a BrateLorHistoryFragment, while the page count comes from noOfTabs.
 */
package ik.emerge.velsario.bratelor.component

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import ik.emerge.velsario.bratelor.history.ui.BrateLorHistoryFragment
import ik.emerge.velsario.bratelor.ui.BrateLorSummaryFragment

class BrateLorTabLayoutAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle, private val noOfTabs: Int) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int {
        return noOfTabs
    }

    override fun createFragment(position: Int): Fragment {
        // With noOfTabs of 1 only the summary page exists; 3 gives two history pages.
        return if (position == 0) {
            BrateLorSummaryFragment()
        } else {
            BrateLorHistoryFragment()
        }
    }
}
