/*
 * Feeds a ViewPager2 whose page count is noOfTabs, building a new fragment for each page;
 * FragmentStateAdapter saves and restores fragment state as pages leave and return.
 */
package ik.emerge.velsario.bratelor.component

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import ik.emerge.velsario.bratelor.ui.fragment.SummaryBrateLorFragment

class BrateLorTabLayoutAdapter2(fragmentManager: FragmentManager, lifecycle: Lifecycle, private val noOfTabs: Int) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * A noOfTabs of 0 leaves the pager empty, since no position is ever requested.
     */
    override fun getItemCount(): Int {
        return noOfTabs
    }

    /**
     * Every position gets a fresh SummaryBrateLorFragment.
     */
    override fun createFragment(position: Int): Fragment {
        return if (position == 0) {
            SummaryBrateLorFragment()
        } else {
            SummaryBrateLorFragment()
        }
    }
}
