package ik.emerge.velsario.bratelor.component

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import ik.emerge.velsario.bratelor.ui.fragment.SummaryBrateLorFragment

/**
 * The page count comes from the caller. createFragment returns a new SummaryBrateLorFragment for
 * every position, as FragmentStateAdapter requires.
 */
class BrateLorPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle, private val itemCount: Int) : FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int {
        return itemCount
    }

    override fun createFragment(position: Int): Fragment {
        return if (position == 0) {
            SummaryBrateLorFragment()
        } else {
            SummaryBrateLorFragment()
        }
    }
}
