/*
 * Drives a tab strip and its pager from two flows. The visibility flow fades the whole view in or
 * out, and the tab-list flow replaces the adapter's pages. TabLayoutMediator rebuilds the tabs
 * whenever the adapter reports a data change, and configureTab reads each tab's title and icon
 * back from the adapter.
 */
package com.velsario.components.tabs

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.velsario.components.base.BaseComponent
import com.velsario.components.databinding.ComponentIkTabsBinding
import com.velsario.components.tabs.model.TabsData
import ik.emerge.velsario.mvi.cleanarch.utils.collectIn
import com.velsario.components.utils.fadeTo
import kotlinx.coroutines.flow.Flow

/**
 * This Tabs Component should be used to display different tabs.
 * It should be integrated using a variable amount of Fragments.
 * State of the component can be collected using a Flow.
 */
class TabsComponent(
    private val lifecycleOwner: LifecycleOwner,
    private val binding: ComponentIkTabsBinding,
    fragmentManager: FragmentManager
) : BaseComponent<List<TabsData>>(lifecycleOwner) {

    private val tabsPagerAdapter = TabsPagerAdapter(
        fragmentManager = fragmentManager,
        lifecycle = lifecycleOwner.lifecycle
    )

    private val context: Context = binding.root.context

    init {
        // The adapter is set before attach, because attach needs the pager to already have one.
        binding.viewPager.adapter = tabsPagerAdapter

        TabLayoutMediator(binding.tabs, binding.viewPager) { tab, position ->
            configureTab(tab, position)
        }.attach()
    }

    override fun collect(visible: Flow<Boolean>, tabs: Flow<List<TabsData>>) {
        visible.collectIn(lifecycleOwner) {
            binding.root.fadeTo(it)
        }

        tabs.collectIn(lifecycleOwner) {
            // updateList notifies the adapter, so the mediator rebuilds every tab through
            // configureTab.
            tabsPagerAdapter.updateList(newList = it)
            // Zero to three tabs share the width in fixed mode; four or more scroll. For example,
            // 5 tabs gives MODE_SCROLLABLE.
            binding.tabs.tabMode = when (it.size) {
                in 0..3 -> TabLayout.MODE_FIXED
                else -> TabLayout.MODE_SCROLLABLE
            }
        }
    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        // Titles are string resource ids, resolved with the view's context.
        tab.text = context.getString(tabsPagerAdapter.getTabTitle(position))
        // The adapter returns null above three tabs, so the icon is cleared.
        tab.icon = tabsPagerAdapter.getTabIcon(position)?.run {
            ContextCompat.getDrawable(context, this)
        }
    }
}
