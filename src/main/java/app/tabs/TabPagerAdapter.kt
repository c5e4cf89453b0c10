/*
 * Supplies a FragmentPagerAdapter with three fixed pages, each built from the same args and type
 * plus its own position index. Page titles come from the given list.
 */
package app.tabs

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.FragmentManager
import ik.emerge.velsario.fragment.ktx.Analytics1Fragment
import ik.emerge.velsario.fragment.ktx.Analytics2Fragment
import ik.emerge.velsario.fragment.ktx.AnalyticsChartFragment

/**
 * [FragmentPagerAdapter] implementation showing the three analytics tabs.
 */
class TabPagerAdapter(fm:FragmentManager, private val titles:ArrayList<CharSequence>,private val type: Int, private val args: Bundle):FragmentPagerAdapter(fm) {
    override fun getItem(position: Int): Fragment {

        // Any position outside 0 to 2 falls back to the first tab's fragment with index 0.
        return when(position)
        {
            0 ->  Analytics1Fragment.newInstance(args, 0, type)
            1 -> Analytics2Fragment.newInstance(args, 1, type)
            2 -> AnalyticsChartFragment.newInstance(args, 2, type)
            else -> Analytics1Fragment.newInstance(args, 0, type)
        }

    }

    override fun getPageTitle(position: Int): CharSequence?
    {
        // titles needs at least three entries; otherwise titles[2] throws
        // IndexOutOfBoundsException.
        return titles[position]
    }

    override fun getCount(): Int
    {
        return 3
    }
}
