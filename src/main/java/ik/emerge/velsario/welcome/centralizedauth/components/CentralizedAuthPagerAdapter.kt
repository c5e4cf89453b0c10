/*
 * Supplies three ViewPager2 pages. Each page is a CentralizedAuthFragment created with its
 * position as the slide index.
 */
package ik.emerge.velsario.welcome.centralizedauth.components

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import ik.emerge.velsario.welcome.centralizedauth.ui.CentralizedAuthFragment

class CentralizedAuthPagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int {
        // This count matches the three entries in each slide list.
        return 3
    }

    override fun createFragment(position: Int): Fragment {

        return when (position) {
            0,1,2 -> CentralizedAuthFragment.newInstance(position)
            else -> {
                // Any position outside 0..2 falls back to the first slide.
                CentralizedAuthFragment.newInstance(0)
            }
        }

    }

}
