/*
 * Gives typed access to the week analytics layout's indicator LinearLayout, PagerTabStrip and
 * ViewPager. inflate creates the view tree from R.layout.mb_week_analytics_fragment, optionally
 * adds it to a parent, and passes the root to bind. bind can also be used on an already inflated
 * tree; it looks up the three views in a fixed order and returns a binding only when all of them
 * are present, otherwise it throws.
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
 * The viewbinding class for the analytics page for weeks.
 */
public final class MbWeekAnalyticsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutIndicators;

  @NonNull
  public final PagerTabStrip mbPagerTabStrip;

  @NonNull
  public final ViewPager mbViewPager;

  private MbWeekAnalyticsFragmentBinding(@NonNull ConstraintLayout rootView,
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
  public static MbWeekAnalyticsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MbWeekAnalyticsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters from parent
    // while still returning the inflated root itself. Calling with attachToParent true and a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.mb_week_analytics_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MbWeekAnalyticsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block through break skips the return and reaches the throw, with id holding the
    // first id whose lookup came back null.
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

      return new MbWeekAnalyticsFragmentBinding((ConstraintLayout) rootView, layoutIndicators,
          mbPagerTabStrip, mbViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringTable entry followed by the missing view's full resource name,
    // which has a form such as package:id/mbViewPager.
    throw new NullPointerException(StringTable.get(18283).concat(missingId));
  }
}
