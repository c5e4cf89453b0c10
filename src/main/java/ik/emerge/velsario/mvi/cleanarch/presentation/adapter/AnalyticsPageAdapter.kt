/*
 * Supplies three analytics pages to a ViewPager, each a fragment built from the same bundle and
 * source-class value, with page titles read from titleArray by position.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import ik.emerge.velsario.fragment.ktx.Analytics1Fragment
import ik.emerge.velsario.fragment.ktx.Analytics2Fragment
import ik.emerge.velsario.fragment.ktx.Analytics3Fragment

class AnalyticsPageAdapter(
    fm: FragmentManager,
    private val titleArray: ArrayList<CharSequence>,
    private val fromClass: Int,
    private val bundle: Bundle
) : FragmentStatePagerAdapter(fm) {

    override fun getPageTitle(position: Int): CharSequence {
        return titleArray[position]
    }

    /**
     * Positions 0 to 2 map to the three fragments in order; any other position falls back to the
     * first fragment with index 0.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> {
                Analytics1Fragment.newInstance(bundle, position, fromClass)
            }
            1 -> {
                Analytics2Fragment.newInstance(bundle, position, fromClass)
            }

            2 -> {
                Analytics3Fragment.newInstance(bundle, position, fromClass)
            }
            else -> {
                Analytics1Fragment.newInstance(bundle, 0, fromClass)
            }
        }
    }

    /**
     * titleArray needs at least three entries, or getPageTitle throws for a position with no
     * title.
     */
    override fun getCount(): Int = 3
}
