/*
 * Tab listener that asks the stats activity's view model to reload statistics whenever a tab
 * becomes selected. Unselecting or reselecting a tab does nothing.
 */
package ik.emerge.velsario.cashadvance.ui;

import com.google.android.material.tabs.TabLayout;

public final class CashAdvanceStatsTabListener implements TabLayout.OnTabSelectedListener {

    public final CashAdvanceStatsActivity statsActivity;

    /**
     * Constructor of the listener
     * @param statsActivity - reference to the statistics' activity
     */
    public CashAdvanceStatsTabListener(CashAdvanceStatsActivity statsActivity) {
        this.statsActivity = statsActivity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The tab argument is not used, so every selected tab triggers the same loadStats() call.
        statsActivity.getViewModel().loadStats();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
