/*
 * Hosts a ViewPager of day-period analytics tabs with a strip of page indicators. The
 * BusinessAnalytics parcelable is copied from this fragment's arguments into a new bundle for
 * TabPagerAdapter, which also receives 1001, the same code the analytics fragments treat as the
 * day bucket. Page changes go through selectPage, which keeps exactly one of the three indicator
 * images on.
 */
package ik.emerge.velsario.fragment.ktx

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerTabStrip
import androidx.viewpager.widget.ViewPager
import listeners.PagerTouchListener
import app.strings2.StringTable
import app.tabs.TabPagerAdapter
import com.belrirex.sdk.reports.data.BusinessAnalytics
import ik.emerge.velsario.R

class DayFragment : DayFragmentBase() {

  private lateinit var pager: ViewPager
  private lateinit var indicatorLayout: LinearLayout
  private lateinit var pagerAdapter: TabPagerAdapter

  companion object {
    private const val FIRST_PAGE = 0
  }

  /**
   * Four titles, with the first two the same table string, are passed to the adapter.
   */
  private val titles: ArrayList<CharSequence> by lazy {
    arrayListOf(
        StringTable.get(66717),
        StringTable.get(66717),
        StringTable.get(66718),
        StringTable.get(66719))
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
      savedInstanceState: Bundle?): View {
    return inflater.inflate(R.layout.mb_day_analytics_fragment, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    indicatorLayout = view.findViewById(R.id.layout_indicators)
    pager = view.findViewById(R.id.mbViewPager)
    pager.setOnTouchListener(PagerTouchListener(this@DayFragment, 2))
    with(view.findViewById<PagerTabStrip>(R.id.mbPagerTabStrip)) {
      drawFullUnderline = true
      tabIndicatorColor = ContextCompat.getColor(requireContext(), R.color.text_dark_grey)
    }

    // Only the one parcelable is copied under the same key, so other arguments do not reach the
    // child pages; if it is absent, a null is stored.
    val businessAnalyticsBundle = Bundle()
    businessAnalyticsBundle.putParcelable(StringTable.get(8259),
        requireArguments().getParcelable<BusinessAnalytics>(StringTable.get(8259)))
    pagerAdapter = TabPagerAdapter(childFragmentManager, titles, 1001,
        businessAnalyticsBundle)

    pager.adapter = pagerAdapter
    pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
      override fun onPageScrollStateChanged(state: Int) {}
      override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
      override fun onPageSelected(position: Int) {
        // Passes false because the pager has already moved, so only the indicators are updated.
        selectPage(position, false)
      }
    })

    // Passing true here also moves the pager to the first page, as well as lighting its indicator.
    selectPage(FIRST_PAGE, true)
  }

  /**
   * Each of the three indicators is found by the table prefix 8253 plus its index, so every tag
   * for 0, 1 and 2 must exist in the layout or the call fails. For example, position 1 turns
   * indicator 1 on and indicators 0 and 2 off.
   */
  private fun selectPage(position: Int, smoothScroll: Boolean) {
    if (smoothScroll)
      pager.setCurrentItem(position, true)

    (0 until 3).forEach { i ->
      if (i == position)
        indicatorLayout.findViewWithTag<ImageView>(StringTable.get(8253) + i)
            .setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.indicator_on))
      else
        indicatorLayout.findViewWithTag<ImageView>(StringTable.get(8253) + i)
            .setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.indicator_off))
    }
  }
}
