/*
 * Shows the previous-period transaction volume as a currency amount for the day, week or month
 * bucket of a BusinessAnalytics object from the arguments, plus a matching description. The period
 * code is set by newInstance and carried through saved instance state, and onViewCreated needs it
 * to choose both the amount and the text.
 */
package ik.emerge.velsario.fragment.ktx

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.connector.FormatUtils
import app.strings2.StringTable
import com.belrirex.sdk.reports.data.BusinessAnalytics
import ik.emerge.velsario.R

class Analytics2Fragment : Analytics2FragmentBase() {

  companion object {
    private const val KEY_PERIOD = "analytics2_period"

    fun newInstance(bundle: Bundle, type: Int, unscaledPeriod: Int): Analytics2Fragment {
      val fragment = Analytics2Fragment()
      fragment.arguments = bundle
      // type is accepted but not stored by this fragment
      fragment.period = unscaledPeriod
      return fragment
    }
  }

  /**
   * Set by newInstance and kept across recreation through the saved instance state; onViewCreated
   * reads it with !!, so it must be set before the view is created.
   */
  private var period: Int? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Restores the period only when recreation left it null, so a value from newInstance stays in
    // place.
    if (period == null && savedInstanceState?.containsKey(KEY_PERIOD) == true) {
      period = savedInstanceState.getInt(KEY_PERIOD)
    }
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    // A null period is not written, so it stays null after the next recreation.
    period?.let { outState.putInt(KEY_PERIOD, it) }
  }

  /**
   * Indexes 0, 1 and 2 line up with period codes 1001, 1002 and 1003.
   */
  private val descriptions by lazy {
    arrayListOf(
        StringTable.get(18415),
        StringTable.get(18413),
        StringTable.get(18414)
    )
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
      savedInstanceState: Bundle?): View {
    return inflater.inflate(R.layout.fragment_analytics2, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    val businessAnalytics =
        requireArguments().getParcelable<BusinessAnalytics>(StringTable.get(7925))

    // Unlike the count fragment, a missing parcelable only skips the amount; the description below
    // is still set.
    if (businessAnalytics != null) {
      // The table string 7926 is the format template; it gets the context's currency symbol and
      // the amount formatted by FormatUtils, in that order.
      view.findViewById<TextView>(R.id.f_analytics2_transactions).text = String.format(
          StringTable.get(7926),
          FormatUtils.getCurrencySymbol(requireContext()),
          FormatUtils.createAmountFormat().format(when (period!!) {
            // A missing bucket or volume shows as zero, as does an unknown period code.
            1001 -> businessAnalytics.response.day?.previousVolume ?: 0.0
            1002 -> businessAnalytics.response.week?.previousVolume ?: 0.0
            1003 -> businessAnalytics.response.month?.previousVolume ?: 0.0
            else -> 0.00
          }))
    }

    // Reads period with !!, so it fails even without analytics data if period was never set.
    view.findViewById<TextView>(R.id.f_analytics2_text1).text = when (period!!) {
      1001 -> descriptions[0]
      1002 -> descriptions[1]
      1003 -> descriptions[2]
      else -> StringTable.get(7928)
    }
  }
}
