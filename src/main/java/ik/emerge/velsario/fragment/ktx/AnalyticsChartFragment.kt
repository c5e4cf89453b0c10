/*
 * Shows a line chart comparing current and previous amounts for one period of business analytics.
 * The factory sets the arguments and the period field, and the period is also written to and read
 * back from instance state so it survives recreation. In onViewCreated the analytics parcel is
 * read from the arguments, and the period value picks the day, week or month series. Each interval
 * becomes one current point and one previous point at an x equal to its position, and its label is
 * collected in the same order. LabelAxisFormatter maps those x positions back to labels, so the
 * label list and the entry indices must stay aligned.
 */
package ik.emerge.velsario.fragment.ktx

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import app.connector.FormatUtils

import com.belrirex.sdk.reports.data.BusinessAnalytics
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.LineDataSet

import ik.emerge.velsario.R

import java.text.DecimalFormat

/**
 * The chart is built entirely in onViewCreated from the arguments and the period, with no later
 * refresh, so new data needs a new instance or a rebuilt view.
 */
class AnalyticsChartFragment : HiltInjectedFragmentBase() {

    companion object {
        private const val KEY_PERIOD = "analytics_chart_period"

        /**
         * Color and period are kept as fields on this instance, not in args (period also in the
         * saved instance state), so args must carry the analytics under the key read in
         * onViewCreated.
         */
        fun newInstance(args: Bundle, color: Int, period: Int): AnalyticsChartFragment {
            return AnalyticsChartFragment().apply {
                arguments = args
                this.chartColor = color
                this.period = period
            }
        }
    }

    private var chartColor: Int? = null
    /**
     * Holds 1001, 1002 or 1003 to select the day, week or month series; any other value, or null,
     * leaves the chart without data.
     */
    private var period: Int? = null
    /**
     * Assigned in onViewCreated, so reading it before the view exists throws an
     * uninitialized-property exception.
     */
    lateinit var chart: LineChart
    /**
     * Set from FormatUtils in onViewCreated and inserted into both legend labels between the fixed
     * string pieces.
     */
    lateinit var currencyCode: String
    /**
     * Formats the summed totals shown in the legend labels; the pattern comes from the string
     * table.
     */
    val amountFormat = DecimalFormat(app.strings2.StringTable.a(29052))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A period set by newInstance wins. The saved value is used only when the field is empty,
        // as after the system recreates the fragment without calling the factory.
        if (period == null && savedInstanceState?.containsKey(KEY_PERIOD) == true) {
            period = savedInstanceState.getInt(KEY_PERIOD)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Nothing is written when the period is null, so onCreate then finds no key and the period
        // stays null.
        period?.let { outState.putInt(KEY_PERIOD, it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_analytics3, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d(app.strings2.StringTable.a(29055), app.strings2.StringTable.a(29056))

        // requireArguments throws if no bundle was set. If the key is absent the result is null,
        // every branch below skips drawing, and the chart stays empty.
        val analytics = requireArguments().getParcelable<BusinessAnalytics>(app.strings2.StringTable.a(29057))

        val dayChartView = view.findViewById<LineChart>(R.id.chart)
        chart = dayChartView
        // The background is set before any data so it is in place even when no branch below draws.
        chart.background = ContextCompat.getDrawable(requireContext(), R.color.background_color_light)

        chart.xAxis.setDrawGridLines(false)
        chart.description.setEnabled(false)

        val l = chart.legend
        l.setForm(Legend.LegendForm.CIRCLE)
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP)

        // Shared by the current and previous entries of the same interval, so both lines put that
        // interval at the same x.
        var xAxisItemIndex = 0
        // These three lists grow together, one item per interval. Item i of dayXAxis labels x = i.
        val listDayCurrent = ArrayList<com.github.mikephil.charting.data.Entry>()
        val listDayPrevious = ArrayList<com.github.mikephil.charting.data.Entry>()
        val dayXAxis = ArrayList<String>()

        currencyCode = FormatUtils.getCurrencySymbol(requireContext())

        // Only one branch runs. The three differ only in which series they read and which string
        // pieces they use for the legend labels.
        when (period) {
            1001 -> {
                // Both totals are null when any link in the chain is null, but they are formatted
                // only inside the non-null check below. An empty interval list sums to 0.
                val dayCurrentTotal = analytics?.response?.day?.intervals?.map { it.current }?.sum()
                val dayPreviousTotal = analytics?.response?.day?.intervals?.map { it.previous }?.sum()

                // Skipping when the day series is null keeps amountFormat.format from receiving a
                // null total.
                if (analytics?.response?.day != null) {
                    analytics.response.day.intervals.forEach { interval ->
                        listDayPrevious.add(com.github.mikephil.charting.data.Entry(xAxisItemIndex.toFloat(), interval.previous.toFloat()))
                        // The index is incremented after both entries and before the label is
                        // added. For labels A, B and C this gives entries at x = 0, 1 and 2 and
                        // the label list [A, B, C].
                        listDayCurrent.add(com.github.mikephil.charting.data.Entry(xAxisItemIndex.toFloat(), interval.current.toFloat()))
                        xAxisItemIndex++
                        dayXAxis.add(interval.label)
                    }

                    // The data set label becomes the legend entry, so each line's legend shows a
                    // fixed prefix, the currency, and the total for that line.
                    val setCurrentDay = LineDataSet(
                        listDayCurrent, "${app.strings2.StringTable.a(29064)}${currencyCode}${app.strings2.StringTable.a(29062)}${amountFormat.format(dayCurrentTotal)}${app.strings2.StringTable.a(29061)}"
                    )
                    setCurrentDay.setLineWidth(2f)
                    setCurrentDay.setDrawCircleHole(false)
                    setCurrentDay.setColor(ContextCompat.getColor(requireContext(), R.color.ik_graph_current_color))
                    setCurrentDay.setCircleColor(ContextCompat.getColor(requireContext(), R.color.ik_graph_current_color))

                    // Same styling as the current line except for the color, so only color tells
                    // the two series apart.
                    val setPreviousDay = LineDataSet(
                        listDayPrevious, "${app.strings2.StringTable.a(29065)}${currencyCode}${app.strings2.StringTable.a(29062)}${amountFormat.format(dayPreviousTotal)}${app.strings2.StringTable.a(29061)}"
                    )
                    setPreviousDay.setLineWidth(2f)
                    setPreviousDay.setDrawCircleHole(false)
                    setPreviousDay.setColor(ContextCompat.getColor(requireContext(), R.color.ik_graph_prev_color))
                    setPreviousDay.setCircleColor(ContextCompat.getColor(requireContext(), R.color.ik_graph_prev_color))

                    // The current set is added first and the previous set second, which fixes
                    // their order in the legend.
                    val lineData = com.github.mikephil.charting.data.LineData(setCurrentDay, setPreviousDay)
                    val customFormat = LabelAxisFormatter(dayXAxis)
                    // A granularity of 1 keeps axis values on whole interval positions, so the
                    // formatter's toInt lookup lands on the matching label.
                    chart.xAxis.setGranularity(1f)
                    // Axis value 2.0 becomes index 2 and shows the third interval's label.
                    chart.xAxis.setValueFormatter(customFormat)
                    chart.xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
                    chart.setData(lineData)
                    // This also routes point value labels through LabelAxisFormatter, so every
                    // point shows the same fixed string instead of its amount.
                    lineData.setValueFormatter(customFormat)
                    // With highlighting off, taps on the chart do not mark any point.
                    lineData.setHighlightEnabled(false)
                    // Forces a redraw so the data just set appears at once.
                    chart.invalidate()
                }
            }
            1002 -> {
                // Week variant of the day branch. The names still say "day", but the values come
                // from the week series.
                val dayCurrentTotal = analytics?.response?.week?.intervals?.map { it.current }?.sum()
                val dayPreviousTotal = analytics?.response?.week?.intervals?.map { it.previous }?.sum()

                if (analytics?.response?.week != null) {
                    analytics.response.week.intervals.forEach { interval ->
                        listDayPrevious.add(com.github.mikephil.charting.data.Entry(xAxisItemIndex.toFloat(), interval.previous.toFloat()))
                        listDayCurrent.add(com.github.mikephil.charting.data.Entry(xAxisItemIndex.toFloat(), interval.current.toFloat()))
                        xAxisItemIndex++
                        dayXAxis.add(interval.label)
                    }

                    val setCurrentDay = LineDataSet(
                        listDayCurrent, "${app.strings2.StringTable.a(29066)}${currencyCode}${app.strings2.StringTable.a(29062)}${amountFormat.format(dayCurrentTotal)}${app.strings2.StringTable.a(29061)}"
                    )
                    setCurrentDay.setLineWidth(2f)
                    setCurrentDay.setDrawCircleHole(false)
                    setCurrentDay.setColor(ContextCompat.getColor(requireContext(), R.color.ik_graph_current_color))
                    setCurrentDay.setCircleColor(ContextCompat.getColor(requireContext(), R.color.ik_graph_current_color))

                    val setPreviousDay = LineDataSet(
                        listDayPrevious, "${app.strings2.StringTable.a(29067)}${currencyCode}${app.strings2.StringTable.a(29062)}${amountFormat.format(dayPreviousTotal)}${app.strings2.StringTable.a(29061)}"
                    )
                    setPreviousDay.setLineWidth(2f)
                    setPreviousDay.setDrawCircleHole(false)
                    setPreviousDay.setColor(ContextCompat.getColor(requireContext(), R.color.ik_graph_prev_color))
                    setPreviousDay.setCircleColor(ContextCompat.getColor(requireContext(), R.color.ik_graph_prev_color))

                    val lineData = com.github.mikephil.charting.data.LineData(setCurrentDay, setPreviousDay)
                    val customFormat = LabelAxisFormatter(dayXAxis)
                    chart.xAxis.setGranularity(1f)
                    chart.xAxis.setValueFormatter(customFormat)
                    chart.xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
                    chart.setData(lineData)
                    lineData.setValueFormatter(customFormat)
                    lineData.setHighlightEnabled(false)
                    chart.invalidate()
                }
            }
            1003 -> {
                // Month variant of the day branch, built the same way from the month series, with
                // its own legend prefixes.
                val dayCurrentTotal = analytics?.response?.month?.intervals?.map { it.current }?.sum()
                val dayPreviousTotal = analytics?.response?.month?.intervals?.map { it.previous }?.sum()

                if (analytics?.response?.month != null) {
                    analytics.response.month.intervals.forEach { interval ->
                        listDayPrevious.add(com.github.mikephil.charting.data.Entry(xAxisItemIndex.toFloat(), interval.previous.toFloat()))
                        listDayCurrent.add(com.github.mikephil.charting.data.Entry(xAxisItemIndex.toFloat(), interval.current.toFloat()))
                        xAxisItemIndex++
                        dayXAxis.add(interval.label)
                    }

                    val setCurrentDay = LineDataSet(
                        listDayCurrent, "${app.strings2.StringTable.a(29068)}${currencyCode}${app.strings2.StringTable.a(29062)}${amountFormat.format(dayCurrentTotal)}${app.strings2.StringTable.a(29061)}"
                    )
                    setCurrentDay.setLineWidth(2f)
                    setCurrentDay.setDrawCircleHole(false)
                    setCurrentDay.setColor(ContextCompat.getColor(requireContext(), R.color.ik_graph_current_color))
                    setCurrentDay.setCircleColor(ContextCompat.getColor(requireContext(), R.color.ik_graph_current_color))

                    val setPreviousDay = LineDataSet(
                        listDayPrevious, "${app.strings2.StringTable.a(29069)}${currencyCode}${app.strings2.StringTable.a(29062)}${amountFormat.format(dayPreviousTotal)}${app.strings2.StringTable.a(29061)}"
                    )
                    setPreviousDay.setLineWidth(2f)
                    setPreviousDay.setDrawCircleHole(false)
                    setPreviousDay.setColor(ContextCompat.getColor(requireContext(), R.color.ik_graph_prev_color))
                    setPreviousDay.setCircleColor(ContextCompat.getColor(requireContext(), R.color.ik_graph_prev_color))

                    val lineData = com.github.mikephil.charting.data.LineData(setCurrentDay, setPreviousDay)
                    val customFormat = LabelAxisFormatter(dayXAxis)
                    chart.xAxis.setGranularity(1f)
                    chart.xAxis.setValueFormatter(customFormat)
                    chart.xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
                    chart.setData(lineData)
                    lineData.setValueFormatter(customFormat)
                    lineData.setHighlightEnabled(false)
                    chart.invalidate()
                }
            }
        }
    }
}
