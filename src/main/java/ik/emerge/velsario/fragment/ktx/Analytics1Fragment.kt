/*
 * Shows the previous-period transaction count for a day, week or month bucket of a
 * BusinessAnalytics object passed in the arguments, plus a matching description. The period code
 * (1001, 1002 or 1003) comes from newInstance and is saved to and restored from instance state, so
 * it must exist before onViewCreated picks the bucket and text by it.
 */
package ik.emerge.velsario.fragment.ktx

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.strings2.StringTable
import com.belrirex.sdk.reports.data.BusinessAnalytics
import ik.emerge.velsario.R

class Analytics1Fragment : Analytics1FragmentBase() {

  companion object {
    private const val KEY_PERIOD = "analytics1_period"

    fun newInstance(bundle: Bundle, type: Int, unscaledPeriod: Int): Analytics1Fragment {
      val fragment = Analytics1Fragment()
      fragment.arguments = bundle
      // type is accepted but not stored by this fragment
      fragment.period = unscaledPeriod
      return fragment
    }
  }

  /**
   * Set by newInstance and kept across recreation through the saved instance state; it must be set
   * before the view is created, since onViewCreated reads it with !!.
   */
  private var period: Int? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // After recreation the no-argument constructor leaves period null, so it is read back here; a
    // value already set by newInstance is never overwritten.
    if (period == null && savedInstanceState?.containsKey(KEY_PERIOD) == true) {
      period = savedInstanceState.getInt(KEY_PERIOD)
    }
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    // Nothing is saved while period is null, so a later recreation leaves it null and
    // onViewCreated then fails at the !!.
    period?.let { outState.putInt(KEY_PERIOD, it) }
  }

  /**
   * Index order matches the period codes: 0 for 1001, 1 for 1002, 2 for 1003.
   */
  private val descriptions by lazy {
    arrayListOf(
        StringTable.get(15564),
        StringTable.get(15562),
        StringTable.get(15563)
    )
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
      savedInstanceState: Bundle?): View {
    return inflater.inflate(R.layout.fragment_analytics1, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Without the parcelable both TextViews keep their layout text, because the method returns
    // before either is set.
    val businessAnalytics =
        requireArguments().getParcelable<BusinessAnalytics>(StringTable.get(50609)) ?: return

    // For example, period 1002 with a null week bucket or a null count falls back to the table
    // string 50610, as does any unknown period code.
    view.findViewById<TextView>(R.id.f_analytics1_transactions).text = when (period!!) {
      1001 -> businessAnalytics.response.day?.previousCount?.toString() ?: StringTable.get(50610)
      1002 -> businessAnalytics.response.week?.previousCount?.toString() ?: StringTable.get(
          50610)
      1003 -> businessAnalytics.response.month?.previousCount?.toString() ?: StringTable.get(
          50610)
      else -> StringTable.get(50610)
    }

    view.findViewById<TextView>(R.id.f_analytics1_text2).text = when (period!!) {
      1001 -> descriptions[0]
      1002 -> descriptions[1]
      1003 -> descriptions[2]
      else -> StringTable.get(50611)
    }
  }
}
