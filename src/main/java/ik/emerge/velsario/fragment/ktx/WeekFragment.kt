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
import com.belrirex.sdk.reports.data.BusinessAnalytics
import ik.emerge.velsario.R
import listeners.TouchListener
import app.strings2.StringTable
import app.tabs.TabPagerAdapter

/**
 * Week analytics screen: a pager whose pages receive the BusinessAnalytics from this fragment's
 * arguments, with a row of indicators for pages 0 to 2.
 */
class WeekFragment : WeekFragmentBase() {

    // Define the index of the start page.
    companion object {
        /**
         * Used with selectPage true, so both the pager and the indicators start on the first page.
         */
        const val START_INDEX = 0

        /**
         * Exposed as a static method for Java callers; it only forwards to showPage on the given
         * fragment.
         */
        @JvmStatic
        fun onPageSelected(
            fragment: WeekFragment,
            index: Int,
            selectPage: Boolean
        ) {
            fragment.showPage(index, selectPage)
        }
    }

    // Define the list of titles.
    val titleArray by lazy { arrayListOf<CharSequence>(
        StringTable.get(53534),
        StringTable.get(53534),
        StringTable.get(53535),
        StringTable.get(53536))
    }

    // Declare the view pager.
    lateinit var viewPager: ViewPager
    /**
     * Holds the indicator ImageViews, found by tag in showPage.
     */
    lateinit var indicatorLayout: LinearLayout

    // Declare the view pager adapter.
    lateinit var pagerAdapter: TabPagerAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {

        // Inflate the layout for this fragment.
        return inflater.inflate(R.layout.mb_week_analytics_fragment, container, false)
    }

    /**
     * Both lateinit views must be assigned before showPage runs at the end of this method, since
     * showPage reads them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Get a link to the indicator layout.
        indicatorLayout = view.findViewById(R.id.layout_indicators)

        // Get the view pager.
        viewPager = view.findViewById(R.id.mbViewPager)

        // Attach the touch listener to the pager.
        viewPager.setOnTouchListener(TouchListener(this, 4))

        // Create the argument bundle for the pages.
        val mBundle = Bundle()

        // The same key reads the analytics from the arguments and stores it for the pages, so both
        // sides must use it.
        val keyAnalytics = StringTable.get(14487)

        // Get the tab strip.
        val pagerTabStrip = view.findViewById<PagerTabStrip>(R.id.mbPagerTabStrip).apply {

            this.drawFullUnderline = true

            // The line under the indexed item.
            tabIndicatorColor = ContextCompat.getColor(
                requireContext(),
                R.color.text_dark_grey)
        }

        // Get the analytics data from the fragment arguments.
        val businessAnalytics: BusinessAnalytics? = requireArguments().getParcelable(keyAnalytics)

        // A missing argument is passed on to the pages as null rather than failing here.
        mBundle.putParcelable(keyAnalytics, businessAnalytics)

        // Define the pager adapter.
        pagerAdapter = TabPagerAdapter(
            childFragmentManager,
            titleArray,
            1002,
            mBundle)

        // Initialize the view pager with this adapter.
        viewPager.adapter = pagerAdapter

        // Set the view pager listener.
        viewPager.addOnPageChangeListener(object: ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {}
            // False because the pager has already moved; only the indicators need redrawing, and
            // setCurrentItem is not called from inside the pager's own callback.
            override fun onPageSelected(position: Int) {
                WeekFragment.onPageSelected(this@WeekFragment, position, false)}
            override fun onPageScrollStateChanged(state: Int) {}
        })

        // Show the initial page.
        showPage(START_INDEX, true)
    }

    // Select the page if asked and update the page indicators.
    fun showPage(index: Int, selectPage: Boolean) {
        // If this changes the item, the listener runs showPage again with false; the indicators
        // are redrawn either way.
        if (selectPage) viewPager.setCurrentItem(index, true)
        // Each tag is the prefix followed by the page index, e.g. prefix + "1" for the second
        // indicator. All three must exist in layout_indicators.
        for (page in 0 until 3) {
            val tag = StringTable.get(14481)
            // Exactly one indicator is on; an index outside 0..2 leaves all of them off.
            if (page == index) indicatorLayout.findViewWithTag<ImageView>("${tag}${page}").setImageDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.indicator_on))
            else indicatorLayout.findViewWithTag<ImageView>("${tag}${page}").setImageDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.indicator_off))
        }
    }
}
