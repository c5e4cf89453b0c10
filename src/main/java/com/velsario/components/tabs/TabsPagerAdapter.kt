/*
 * Holds the current tab list and serves it to ViewPager2 as pages, and to the tab component as
 * titles and icons by position. Each update replaces the whole list and signals a full data
 * change.
 */
package com.velsario.components.tabs

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.velsario.components.tabs.model.TabsData

class TabsPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    private val items: MutableList<TabsData> = mutableListOf()

    fun getTabTitle(position: Int): Int = items[position].title

    // Icons are only shown while all tabs fit in fixed mode
    fun getTabIcon(position: Int): Int? = if (items.size <= 3) items[position].icon else null

    fun updateList(newList: List<TabsData>) {
        items.clear()
        items.addAll(newList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * Returns the fragment instance stored in the item rather than building a new one.
     */
    override fun createFragment(position: Int): Fragment = items[position].fragment
}
