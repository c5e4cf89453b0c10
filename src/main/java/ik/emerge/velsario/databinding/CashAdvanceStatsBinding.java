/*
 * Binds the cash_advance_stats layout: a ViewPager with its PagerTabStrip, under a RelativeLayout
 * root. inflate creates the root and passes it to bind. bind looks for the tab strip first, then
 * the pager, and returns a binding only when both are present. Otherwise it throws with the
 * resource name of whichever view it failed to find first.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.PagerTabStrip;
import androidx.viewpager.widget.ViewPager;

import ik.emerge.velsario.R;
import app.strings2.StringTable;

/**
 * Typed references for the stats pager screen.
 */
public final class CashAdvanceStatsBinding implements ViewBinding {
    @NonNull
    public final PagerTabStrip cashAdvancePagerTabStrip;
    @NonNull
    public final ViewPager cashAdvanceStatsViewPager;
    @NonNull
    private final RelativeLayout rootView;

    private CashAdvanceStatsBinding(@NonNull RelativeLayout rootView, @NonNull PagerTabStrip cashAdvancePagerTabStrip, @NonNull ViewPager cashAdvanceStatsViewPager) {
        this.rootView = rootView;
        this.cashAdvancePagerTabStrip = cashAdvancePagerTabStrip;
        this.cashAdvanceStatsViewPager = cashAdvanceStatsViewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CashAdvanceStatsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CashAdvanceStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cash_advance_stats, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CashAdvanceStatsBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        PagerTabStrip cashAdvancePagerTabStrip = (PagerTabStrip) rootView.findViewById(R.id.cash_advance_pager_tab_strip);
        if (cashAdvancePagerTabStrip != null) {
            ViewPager cashAdvanceStatsViewPager = (ViewPager) rootView.findViewById(R.id.cash_advance_stats_view_pager);
            if (cashAdvanceStatsViewPager != null) {
                // The root must be a RelativeLayout; any other root type throws ClassCastException
                // on this cast.
                return new CashAdvanceStatsBinding((RelativeLayout) rootView, cashAdvancePagerTabStrip, cashAdvanceStatsViewPager);
            }
            id = R.id.cash_advance_stats_view_pager;
        } else {
            id = R.id.cash_advance_pager_tab_strip;
        }
        // The full resource name of the missing id is added after the fixed message text.
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.get(59364).concat(missingId));
    }
}
