/*
 * Draws a two-line chart that compares the current and previous values of a business report for
 * one period: day, week or month. The report arrives as a parcelable in the fragment's arguments.
 * The period arrives as an int passed to newInstance, and onSaveInstanceState and onCreate carry
 * it across a recreation. onViewCreated finds the chart and styles it, then turns each interval of
 * the chosen period into an entry at its index on both series and adds its label to the x-axis
 * label list. getValueFormatter maps those indexes back to labels, so labels and entries must be
 * filled in the same order.
 */
package ik.emerge.velsario.fragment.ktx

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.belrirex.sdk.reports.data.BusinessAnalytics
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter

import dagger.hilt.android.AndroidEntryPoint

import ik.emerge.velsario.R
import ik.emerge.velsario.helper.MiscHelper

import java.text.DecimalFormat

import app.strings2.StringTable

@AndroidEntryPoint
class Analytics3Fragment : Hilt_Analytics3Fragment() {

    /**
     * Set by newInstance; fromClass is also kept across recreation through the saved instance
     * state, so a fragment recreated by the system still draws its period.
     */
    private var position: Int? = null
    private var fromClass: Int? = null

    /**
     * Formats the period totals shown in each legend label; its pattern comes from the string
     * table and is built once per fragment instance.
     */
    private val decimalFormat = DecimalFormat(StringTable.lookup(69493))

    /**
     * Filled in onViewCreated from MiscHelper before any legend label is built; since it is
     * lateinit, reading it earlier throws.
     */
    private lateinit var currency: String

    /**
     * Bound in onViewCreated by findViewById; every chart call in that method comes after this
     * binding.
     */
    private lateinit var lineChart: LineChart

    companion object {
        /**
         * Companion init blocks and property initializers run in textual order, so this
         * registration comes before the TAG lookup below.
         */
        init {
            StringTable.register(Analytics3Fragment::class.java, 2019)
        }

      private val TAG = StringTable.lookup(69496)

        /**
         * Key under which onSaveInstanceState stores fromClass and onCreate reads it back.
         */
        private const val KEY_FROM_CLASS = "analytics3_period"

        /**
         * The report bundle goes into arguments, which the fragment framework keeps across
         * recreation. position and fromClass are set directly on the instance, so afterwards only
         * fromClass is restored, through saved state, and position stays null on a recreated
         * fragment.
         */
        fun newInstance(
            bundle: Bundle,
            position: Int,
            fromClass: Int
        ) = Analytics3Fragment().apply {
            arguments = bundle
            this.position = position
            this.fromClass = fromClass
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fresh instance from newInstance already has fromClass, so the saved value only fills
        // it on a system-recreated fragment; containsKey stops getInt from returning its default 0
        // when nothing was saved.
        if (fromClass == null && savedInstanceState?.containsKey(KEY_FROM_CLASS) == true) {
            fromClass = savedInstanceState.getInt(KEY_FROM_CLASS)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Nothing is written when fromClass is null, so onCreate then finds no key and leaves it
        // null.
        fromClass?.let { outState.putInt(KEY_FROM_CLASS, it) }
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_analytics3, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Log.d(TAG, StringTable.lookup(69497))
        // getParcelable returns null when the key is absent; every read below goes through safe
        // calls, so a null report leaves both totals at 0 and skips drawing.
        val data = requireArguments().getParcelable<BusinessAnalytics>(StringTable.lookup(69498))

        lineChart = view.findViewById(R.id.lineChart)

        lineChart.background = ContextCompat.getDrawable(requireContext(), ik.emerge.velsario.R.drawable.card_bg)
        // Only the x-axis grid is turned off; the y-axis keeps its grid lines.
        lineChart.xAxis.setDrawGridLines(false)
        lineChart.description.isEnabled = false

        val legend = lineChart.legend
        // Legend entries use circle markers and sit at the top; each entry's text is a data set's
        // label, which carries its total.
        legend.form = Legend.LegendForm.CIRCLE
        legend.verticalAlignment = Legend.LegendVerticalAlignment.TOP


        // entriesRange1 collects previous values and entriesRange2 collects current ones, both
        // keyed by interval index, with the matching label at the same index in xAxisLabels.
        val entriesRange1 = mutableListOf<Entry>()
        val entriesRange2 = mutableListOf<Entry>()
        val xAxisLabels = mutableListOf<String>()

        currency = MiscHelper.getCurrencyString(requireContext())

        // fromClass picks the period: 1001 day, 1002 week, 1003 month. Any other value draws
        // nothing on the chart.
        when(fromClass){
            1001 -> {
                // The totals are taken before the null check and are 0 when the period or its
                // intervals are missing. With intervals current 120 and 80, the legend total is
                // 200.
                val currentValue = data?.response?.day?.intervals?.sumOf { it.current } ?: 0.0
                val previousValue = data?.response?.day?.intervals?.sumOf { it.previous } ?: 0.0

                // If the day object exists but its intervals list is null, the loop is skipped and
                // both data sets are built empty, so the chart draws no lines but still shows the
                // legend.
                if (data?.response?.day != null) {
                    data?.response?.day?.intervals?.forEachIndexed { index, interval ->

                        entriesRange1.add(Entry(index.toFloat(), interval.previous.toFloat()))
                        // x is the interval's index, so the third interval sits at x = 2, which
                        // getAxisLabel turns back into xAxisLabels[2].
                        entriesRange2.add(Entry(index.toFloat(), interval.current.toFloat()))
                        xAxisLabels.add(interval.label)

                    }

                    // dataSet1 draws the current series from entriesRange2; its label is the
                    // looked-up text, then the currency, a space, the formatted current total and
                    // a closing parenthesis.
                    val dataSet1 = LineDataSet(entriesRange2, "${StringTable.lookup(69503)}${currency} ${decimalFormat.format(currentValue)})")
                    dataSet1.lineWidth = 2f
                    dataSet1.setDrawCircleHole(false)
                    dataSet1.circleColor = ContextCompat.getColor(requireContext(), R.color.cashQ_color)
                    dataSet1.setColors(ContextCompat.getColor(requireContext(), R.color.cashQ_color))

                    // dataSet2 draws the previous series from entriesRange1 in a second color,
                    // with the previous total in its label.
                    val dataSet2 = LineDataSet(entriesRange1, "${StringTable.lookup(69504)}${currency} ${decimalFormat.format(previousValue)})")
                    dataSet2.lineWidth = 2f
                    dataSet2.setDrawCircleHole(false)
                    dataSet2.circleColor = ContextCompat.getColor(requireContext(), R.color.card_top_view_color)
                    dataSet2.setColors(ContextCompat.getColor(requireContext(), R.color.card_top_view_color))

                    // dataSet1 is listed first, so the current series comes first in the legend.
                    val lineData = LineData(dataSet1, dataSet2)

                    val valueFormatter = getValueFormatter(xAxisLabels)

                    // Configure X-axis
                    val xAxis: XAxis = lineChart.xAxis
                    // Granularity 1 keeps axis labels at whole x values, so each one lands on a
                    // single interval index instead of falling between two.
                    xAxis.granularity = 1f
                    xAxis.valueFormatter = valueFormatter
                    xAxis.position = XAxis.XAxisPosition.BOTTOM

                    // The formatter and highlight settings below change this same LineData object
                    // after it is attached, and invalidate then redraws with them.
                    lineChart.data = lineData

                    // Enable point labeling with formatted labels
                    lineData.setValueFormatter(valueFormatter)
                    // Disable entry highlighting when touched
                    lineData.isHighlightEnabled = false

                    // Requests a redraw so the new data and axis settings appear.
                    lineChart.invalidate()
                }
            }
            1002 -> {
                //for week
                val currentValue = data?.response?.week?.intervals?.sumOf { it.current } ?: 0.0
                val previousValue = data?.response?.week?.intervals?.sumOf { it.previous } ?: 0.0

                if (data?.response?.week != null) {
                    data?.response?.week?.intervals?.forEachIndexed { index, interval ->

                        entriesRange1.add(Entry(index.toFloat(), interval.previous.toFloat()))
                        entriesRange2.add(Entry(index.toFloat(), interval.current.toFloat()))
                        xAxisLabels.add(interval.label)

                    }

                    val dataSet1 = LineDataSet(entriesRange2, "${StringTable.lookup(69505)}${currency} ${decimalFormat.format(currentValue)})")
                    dataSet1.lineWidth = 2f
                    dataSet1.setDrawCircleHole(false)
                    dataSet1.circleColor = ContextCompat.getColor(requireContext(), R.color.cashQ_color)
                    dataSet1.setColors(ContextCompat.getColor(requireContext(), R.color.cashQ_color))

                    val dataSet2 = LineDataSet(entriesRange1, "${StringTable.lookup(69506)}${currency} ${decimalFormat.format(previousValue)})")
                    dataSet2.lineWidth = 2f
                    dataSet2.setDrawCircleHole(false)
                    dataSet2.circleColor = ContextCompat.getColor(requireContext(), R.color.card_top_view_color)
                    dataSet2.setColors(ContextCompat.getColor(requireContext(), R.color.card_top_view_color))

                    val lineData = LineData(dataSet1, dataSet2)

                    val valueFormatter = getValueFormatter(xAxisLabels)

                    // Configure X-axis
                    val xAxis: XAxis = lineChart.xAxis
                    xAxis.granularity = 1f
                    xAxis.valueFormatter = valueFormatter
                    xAxis.position = XAxis.XAxisPosition.BOTTOM

                    lineChart.data = lineData

                    // Enable point labeling with formatted labels
                    lineData.setValueFormatter(valueFormatter)
                    // Touching a point does not highlight it.
                    lineData.isHighlightEnabled = false
                    lineChart.invalidate()
                }
            }
            1003 -> {
                //for month

                val currentValue = data?.response?.month?.intervals?.sumOf { it.current } ?: 0.0
                val previousValue = data?.response?.month?.intervals?.sumOf { it.previous } ?: 0.0

                if (data?.response?.month != null) {
                    data?.response?.month?.intervals?.forEachIndexed { index, interval ->

                        entriesRange1.add(Entry(index.toFloat(), interval.previous.toFloat()))
                        entriesRange2.add(Entry(index.toFloat(), interval.current.toFloat()))
                        xAxisLabels.add(interval.label)

                    }

                    val dataSet1 = LineDataSet(entriesRange2, "${StringTable.lookup(69507)}${currency} ${decimalFormat.format(currentValue)})")
                    dataSet1.lineWidth = 2f
                    dataSet1.setDrawCircleHole(false)
                    dataSet1.circleColor = ContextCompat.getColor(requireContext(), R.color.cashQ_color)
                    dataSet1.setColors(ContextCompat.getColor(requireContext(), R.color.cashQ_color))

                    val dataSet2 = LineDataSet(entriesRange1, "${StringTable.lookup(69508)}${currency} ${decimalFormat.format(previousValue)})")
                    dataSet2.lineWidth = 2f
                    dataSet2.setDrawCircleHole(false)
                    dataSet2.circleColor = ContextCompat.getColor(requireContext(), R.color.card_top_view_color)
                    dataSet2.setColors(ContextCompat.getColor(requireContext(), R.color.card_top_view_color))

                    val lineData = LineData(dataSet1, dataSet2)

                    val valueFormatter = getValueFormatter(xAxisLabels)

                    // Configure X-axis
                    val xAxis: XAxis = lineChart.xAxis
                    xAxis.granularity = 1f
                    xAxis.valueFormatter = valueFormatter
                    xAxis.position = XAxis.XAxisPosition.BOTTOM

                    lineChart.data = lineData

                    // Enable point labeling with formatted labels
                    lineData.setValueFormatter(valueFormatter)
                    lineData.isHighlightEnabled = false
                    lineChart.invalidate()
                }
            }
        }
    }

    /**
     * The formatter captures the label list by reference; callers fill it before building the
     * formatter, and the chart reads it on each draw, so it must not be cleared while the chart
     * shows this data.
     */
    private fun getValueFormatter(xAxisLabels: MutableList<String>): ValueFormatter {
        val valueFormatter = object : ValueFormatter() {
            override fun getAxisLabel(value: Float, axis: AxisBase): String {
                // toInt truncates toward zero, so x 2.0 shows xAxisLabels[2]; with granularity 1,
                // the axis asks for whole values that match interval indexes.
                return xAxisLabels[value.toInt()]
            }

            // Every point label is the same looked-up string, whatever the entry, so the numeric
            // values are not printed at the points.
            override fun getPointLabel(entry: Entry?): String {
                return StringTable.lookup(14463)
            }
        }
        return valueFormatter
    }

}
