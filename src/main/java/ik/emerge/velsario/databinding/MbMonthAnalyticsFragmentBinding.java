/*
 * Gives typed access to the three views of the month analytics layout: the indicator LinearLayout,
 * the PagerTabStrip and the ViewPager. inflate builds the view tree from
 * R.layout.mb_month_analytics_fragment, optionally adds it to a parent, and passes the root to
 * bind. bind can also be called on a tree that already exists, and it either returns a binding
 * holding all three views or throws.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.PagerTabStrip;
import androidx.viewpager.widget.ViewPager;

import ik.emerge.velsario.R;
import app.strings2.StringTable;

/**
 * The viewbinding class for the analytics page for months.
 */
public final class MbMonthAnalyticsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutIndicators;

  @NonNull
  public final PagerTabStrip mbPagerTabStrip;

  @NonNull
  public final ViewPager mbViewPager;

  private MbMonthAnalyticsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutIndicators, @NonNull PagerTabStrip mbPagerTabStrip,
      @NonNull ViewPager mbViewPager) {
    this.rootView = rootView;
    this.layoutIndicators = layoutIndicators;
    this.mbPagerTabStrip = mbPagerTabStrip;
    this.mbViewPager = mbViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MbMonthAnalyticsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MbMonthAnalyticsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the inflated layout root instead of parent.
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.mb_month_analytics_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MbMonthAnalyticsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still names the view that was not found;
    // only the first absent view is reported.
    missingId: {
      id = R.id.layoutIndicators;
      LinearLayout layoutIndicators = rootView.findViewById(id);
      if (layoutIndicators == null) {
        break missingId;
      }

      id = R.id.mbPagerTabStrip;
      PagerTabStrip mbPagerTabStrip = rootView.findViewById(id);
      if (mbPagerTabStrip == null) {
        break missingId;
      }

      id = R.id.mbViewPager;
      ViewPager mbViewPager = rootView.findViewById(id);
      if (mbViewPager == null) {
        break missingId;
      }

      // The cast requires the given root to be a ConstraintLayout; a root of any other type throws
      // ClassCastException.
      return new MbMonthAnalyticsFragmentBinding((ConstraintLayout) rootView, layoutIndicators,
          mbPagerTabStrip, mbViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.get(49136).concat(missingId));
  }
}
