/*
 * Shows a cash-advance summary and the latest settled payments on one screen, filled in from two
 * SOAP requests started in onCreate. The advance-details reply gives cent values that are divided
 * by 100 and shown through addDetails and setSummaryDetails. The settlements reply is converted to
 * JSON and each entry goes to showTransactionsToScreen, which fills up to five fixed payment rows
 * and keeps a running total. A single progress dialog spans both requests: it is opened before the
 * details call and closed by the settlements callbacks or by a details failure.
 */
package ik.emerge.velsario.uicontrollers.cashadvance

import android.app.ProgressDialog
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.TableRow
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerTabStrip
import androidx.viewpager.widget.ViewPager

import com.belrirex.sdk.io.soap.SoapSDKBase
import com.belrirex.sdk.offers.data.soap.appGetAdvanceDetailsResponse
import com.belrirex.sdk.transaction.data.soap.appLastSettlementsResponse
import com.google.gson.Gson

import ik.emerge.velsario.R
import ik.emerge.velsario.fragment.CashAdvanceHistoryFragment
import ik.emerge.velsario.fragment.CashAdvanceSummaryFragment
import ik.emerge.velsario.helper.MiscHelper
import ik.emerge.velsario.mvi.cleanarch.presentation.base.CustomFragmentActivity
import ik.emerge.velsario.mvi.cleanarch.utils.GeneralUtils

import org.json.JSONArray
import org.json.JSONException

import app.strings2.StringTable

/**
 * Activity hosting a two-page pager plus summary and payment views; all display text comes from
 * StringTable lookups and layout resources.
 */
class CashAdvanceStatsActivity : CustomFragmentActivity() {

    companion object {
        private val TAG: String? = null

        init {
            // Runs once when the class is loaded, so the table is registered before any lookup in
            // this class.
            StringTable.setup(CashAdvanceStatsActivity::class.java, 2415)
        }
    }

    /**
     * Amount given to the merchant, already divided by 100; set by the details reply and read
     * later by setSummaryDetails for the borrowed line.
     */
    private var totalGivenToMerchant = 0.0
    /**
     * Running sum of the payment amounts shown so far, in the same divided-by-100 units as each
     * row.
     */
    private var totalPayments = 0.0
    /**
     * Number of payments already handled; it picks which of the five rows the next payment fills.
     */
    private var trxCount = 0
    private lateinit var statsAdapter: CashAdvanceStatsAdapter
    private lateinit var statsPager: ViewPager
    private lateinit var statsTabStrip: PagerTabStrip
    /**
     * Assigned only in startProgress, so stopProgress must not run before getCashAdvanceDetails
     * has started.
     */
    private lateinit var progressDialog: ProgressDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.cash_advance_statistics)
        // action bar title string resource
        setupActionBar(R.string.title_cash_advance_stats)
        Log.d(StringTable.lookup(39867), StringTable.lookup(39868))

        statsTabStrip = findViewById(R.id.cashadvance_pager_title_strip)
        statsTabStrip.setTextColor(ContextCompat.getColor(this, R.color.accent))
        statsTabStrip.setBackgroundColor(ContextCompat.getColor(this, R.color.primary))
        statsTabStrip.setTabIndicatorColor(ContextCompat.getColor(this, R.color.accent))

        // The adapter's pages are the history and summary fragments; the activity's own views are
        // filled separately by the request callbacks.
        statsAdapter = CashAdvanceStatsAdapter(supportFragmentManager)
        statsPager = findViewById(R.id.statisticsPager)
        statsPager.adapter = statsAdapter

        // The details request must start first because it creates the progress dialog that the
        // settlements callbacks dismiss.
        getCashAdvanceDetails()
        getSettledPayments()
    }

    /**
     * The home button closes the activity; the item is still passed to the superclass, which
     * decides the returned value.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Writes the summary fields; every amount uses the same currency-and-amount format, while the
     * deduction line formats a bare percentage with a suffix.
     */
    private fun setSummaryDetails(fees: Double, totalOwing: Double,
                                  totalPaid: Double, totalRemaing: Double,
                                  percentDeducted: Double, lastDeductionDate: String,
                                  transferredAmount: Double) {

        val _tvBorrowedAmount = findViewById<TextView>(R.id.tv_cash_advance_borrowed_amonunt)
        _tvBorrowedAmount.text = String.format(StringTable.lookup(39858), MiscHelper.getCurrencyString(this), GeneralUtils.formatPaymentAmount(totalGivenToMerchant))
        val _tvFeeAmount = findViewById<TextView>(R.id.tv_cash_advance_feed_amonunt)

        val formattedFees = String.format(StringTable.lookup(39858), MiscHelper.getCurrencyString(this), GeneralUtils.formatPaymentAmount(fees))
        _tvFeeAmount.text = formattedFees
        val _tvTotalAmount = findViewById<TextView>(R.id.tv_cash_advance_total_amount)
        _tvTotalAmount.text = String.format(StringTable.lookup(39858), MiscHelper.getCurrencyString(this), GeneralUtils.formatPaymentAmount(totalOwing))
        val _tvTotalPaidAmount = findViewById<TextView>(R.id.tv_cash_advance_total_paid_amount)
        _tvTotalPaidAmount.text = String.format(StringTable.lookup(39858), MiscHelper.getCurrencyString(this), GeneralUtils.formatPaymentAmount(totalPaid))
        val _tvRemainingAmount = findViewById<TextView>(R.id.tv_cash_advance_remaining_amount)
        _tvRemainingAmount.text = String.format(StringTable.lookup(39858), MiscHelper.getCurrencyString(this), GeneralUtils.formatPaymentAmount(totalRemaing))
        val _tvDeductionAmount = findViewById<TextView>(R.id.tv_cash_advance_deduction_amount)

        // percentDeducted is passed as a Double, so the looked-up format must accept a
        // floating-point argument.
        val formattedAdvancePercentage = String.format(StringTable.lookup(39861), percentDeducted, StringTable.lookup(39860))

        _tvDeductionAmount.text = formattedAdvancePercentage
        val _tvDeductionDate = findViewById<TextView>(R.id.tv_cash_advance_pay_date_amount)
        _tvDeductionDate.text = lastDeductionDate
    }

    /**
     * Fills the totals block and the progress bar; the percentage text and the bar both come from
     * formattedPercentComplete(totalOwing, totalPaid), so they always match.
     */
    private fun addDetails(totalOwing: Double, totalPaid: Double, totalRemaing: Double) {
        val _tvTotal = findViewById<TextView>(R.id.owing)
        _tvTotal.text = String.format(StringTable.lookup(39823), MiscHelper.getCurrencyString(this), GeneralUtils.formatPaymentAmount(totalOwing))
        val _tvTotalPaid = findViewById<TextView>(R.id.tv_total_paid)
        _tvTotalPaid.text = String.format(StringTable.lookup(39825), MiscHelper.getCurrencyString(this), GeneralUtils.formatPaymentAmount(totalPaid))
        val _tvTotalRemaining = findViewById<TextView>(R.id.tv_total_remaining)
        _tvTotalRemaining.text = String.format(StringTable.lookup(39826), MiscHelper.getCurrencyString(this), GeneralUtils.formatPaymentAmount(totalRemaing))
        val _tvPercentageRemaining = findViewById<TextView>(R.id.percent_remaining)
        _tvPercentageRemaining.text = String.format(StringTable.lookup(39828),
                GeneralUtils.formattedPercentComplete(totalOwing, totalPaid),
                StringTable.lookup(39827))

        val pbarProgress = findViewById<ProgressBar>(R.id.pbar_cash_advance_progress)
        // The same helper result is used as an Int for the bar, so it is read here as a
        // whole-number percentage.
        pbarProgress.progress = GeneralUtils.formattedPercentComplete(totalOwing, totalPaid)
    }

    /**
     * Indeterminate and not cancelable, so the screen stays blocked until a callback calls
     * stopProgress.
     */
    private fun startProgress() {
        progressDialog = ProgressDialog(this, R.style.EvolveDialogBase)
        progressDialog.setTitle(R.string.please_wait)
        progressDialog.setMessage(StringTable.lookup(39865))
        progressDialog.isIndeterminate = true
        progressDialog.setCancelable(false)
        progressDialog.show()
    }

    /**
     * Only dismisses the dialog; it does not clear the field or recreate it.
     */
    private fun stopProgress() {
        progressDialog.dismiss()
    }

    private fun getCashAdvanceDetails() {
        startProgress()
        // The reply is cast to appGetAdvanceDetailsResponse; any other result type throws a
        // ClassCastException inside the callback.
        SoapSDKBase.getAdvanceDetail().done { result ->
            val r = result as appGetAdvanceDetailsResponse
            val logTag = StringTable.lookup(39831)
            Log.i(logTag, StringTable.lookup(39832))
            // Values are read and shown only when the reply description equals the looked-up
            // string; otherwise the callback just logs.
            if (r.responseDesc == StringTable.lookup(39833)) {
                Log.i(logTag, StringTable.lookup(39834) + r.response.total_repayable + StringTable.lookup(39835) + r.response.given_to_merchant +
                        StringTable.lookup(39836) + r.response.repaid_to_date + StringTable.lookup(39837) + r.response.outstanding)
                // Server amounts are in hundredths, so 12500 becomes 125.0 here and
                // given_to_merchant 10000 becomes 100.0.
                val totalOwing = r.response.total_repayable / 100.0
                totalGivenToMerchant = r.response.given_to_merchant / 100.0
                val totalPaid = r.response.repaid_to_date / 100.0
                val totalremaining = r.response.outstanding / 100.0
                // Parses only the text before the first occurrence of the looked-up marker; if the
                // marker is missing, indexOf returns -1 and substring throws.
                val percentDeducted = java.lang.Double.parseDouble(r.response.percentage.substring(0, r.response.percentage.indexOf(StringTable.lookup(39839))))
                val lastDeductionDate = r.response.estimated_last_date
                val deductionDate = GeneralUtils.formatLastPaymentDate(lastDeductionDate)
                // Fee is the repayable total minus the amount given; with 125.0 and 100.0 it is
                // 25.0.
                val feeAmount = totalOwing - totalGivenToMerchant

                addDetails(totalOwing, totalPaid, totalremaining)
                // Argument order must match setSummaryDetails: fees, owing, paid, remaining,
                // percent, formatted date, then transferredAmount.
                setSummaryDetails(feeAmount, totalOwing, totalPaid, totalremaining, percentDeducted, deductionDate, percentDeducted+2.75)

            }
        }.fail { o ->
            val errorString = StringTable.lookup(39843) + o
            // On failure, the dialog is closed here, since the settlements callbacks may not have
            // run yet.
            Log.e(StringTable.lookup(39844), errorString)
            stopProgress()
            Toast.makeText(this@CashAdvanceStatsActivity, StringTable.lookup(39845), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * The results are round-tripped through Gson into an org.json array so each entry can be read
     * by key as a JSONObject.
     */
    private fun getSettledPayments() {
        SoapSDKBase.getLastSettlements().done { result ->
            val transac = StringTable.lookup(39846)
            val r = result as appLastSettlementsResponse
            val logTag = StringTable.lookup(39849)
            Log.i(logTag, StringTable.lookup(39850))
            // Dismisses the dialog as soon as this reply arrives, whether or not the details reply
            // has already been shown.
            stopProgress()
            try {
                // Gson serialises the result list to JSON text, which JSONArray then parses; a
                // missing key or wrong type in an entry throws JSONException.
                val array = JSONArray(Gson().toJson(r.response.result))
                if (array.length() > 0) {
                    for (i in 0 until array.length()) {
                        val json = array.getJSONObject(i)
                        val amount = json.getDouble(StringTable.lookup(39851))
                        val date = json.getString(transac)
                        // Each amount is divided by 100 like the summary amounts, so 4550 is shown
                        // as 45.5.
                        showTransactionsToScreen(date, amount / 100)
                    }
                } else {
                    // An empty list shows only the no-payments label; the payment rows and total
                    // stay hidden.
                    val noPayments = findViewById<TextView>(R.id.tvNoPayments)
                    noPayments.visibility = View.VISIBLE
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                Log.e(logTag, StringTable.lookup(39852) + e.message)
                Toast.makeText(this@CashAdvanceStatsActivity, StringTable.lookup(39853), Toast.LENGTH_LONG).show()
            }

        }.fail { o ->
            Log.e(StringTable.lookup(39856), StringTable.lookup(39855) + o)
            Toast.makeText(this@CashAdvanceStatsActivity, StringTable.lookup(39857), Toast.LENGTH_LONG).show()
            stopProgress()
        }
    }

    /**
     * Must be called once per payment in list order, because trxCount is the only link between a
     * payment and its row.
     */
    private fun showTransactionsToScreen(date: String, amount: Double) {
        totalPayments += amount
        // The first payment also reveals the total caption, which the later rows leave alone.
        if (trxCount == 0) {
            findViewById<TextView>(R.id.tv_payment_date_1).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_payment_amount_1).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_payment_total_txt).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_payment_date_1).text = GeneralUtils.formatLastPaymentDate(date)
            findViewById<TextView>(R.id.tv_payment_amount_1).text = String.format(StringTable.lookup(39863), MiscHelper.getCurrencyString(this), GeneralUtils.formatPaymentAmount(amount))
            findViewById<TableRow>(R.id.seperator1).visibility = View.VISIBLE
        }
        // Counts 1 to 4 fill rows two to five; from the sixth payment on, no row matches, so only
        // the total changes.
        when (trxCount) {
            1 -> {
                findViewById<TextView>(R.id.tv_payment_date_2).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_payment_amount_2).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_payment_date_2).text = GeneralUtils.formatLastPaymentDate(date)
                findViewById<TextView>(R.id.tv_payment_amount_2).text = String.format(StringTable.lookup(39863), MiscHelper.getCurrencyString(this), GeneralUtils.formatPaymentAmount(amount))
                findViewById<TableRow>(R.id.seperator2).visibility = View.VISIBLE
            }
            2 -> {
                findViewById<TextView>(R.id.tv_payment_date_3).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_payment_amount_3).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_payment_date_3).text = GeneralUtils.formatLastPaymentDate(date)
                findViewById<TextView>(R.id.tv_payment_amount_3).text = String.format(StringTable.lookup(39863), MiscHelper.getCurrencyString(this), GeneralUtils.formatPaymentAmount(amount))
                findViewById<TableRow>(R.id.seperator3).visibility = View.VISIBLE
            }
            3 -> {
                findViewById<TextView>(R.id.tv_payment_date_4).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_payment_amount_4).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_payment_date_4).text = GeneralUtils.formatLastPaymentDate(date)
                findViewById<TextView>(R.id.tv_payment_amount_4).text = String.format(StringTable.lookup(39863), MiscHelper.getCurrencyString(this), GeneralUtils.formatPaymentAmount(amount))
                findViewById<TableRow>(R.id.seperator4).visibility = View.VISIBLE
            }
            4 -> {
                findViewById<TextView>(R.id.tv_payment_date_5).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_payment_amount_5).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_payment_date_5).text = GeneralUtils.formatLastPaymentDate(date)
                findViewById<TextView>(R.id.tv_payment_amount_5).text = String.format(StringTable.lookup(39863), MiscHelper.getCurrencyString(this), GeneralUtils.formatPaymentAmount(amount))
                findViewById<TableRow>(R.id.seperator5).visibility = View.VISIBLE
            }
        }
        // Incremented after the row is chosen, so the first call uses 0 and the next call uses 1.
        trxCount++
        findViewById<TextView>(R.id.tv_payment_total_amount).text = String.format(StringTable.lookup(39863), MiscHelper.getCurrencyString(this), GeneralUtils.formatPaymentAmount(totalPayments))
        // The total line is rewritten on every call, so after payments of 10.0 and 5.5 it reads
        // the formatted 15.5.
        findViewById<TableRow>(R.id.seperator6).visibility = View.VISIBLE
    }

    /**
     * Pager adapter with a fixed two-page layout; page titles and fragments are matched by
     * position.
     */
    class CashAdvanceStatsAdapter(fm: androidx.fragment.app.FragmentManager) : androidx.fragment.app.FragmentPagerAdapter(fm) {
        override fun getCount(): Int {
            return pageTitles.size
        }

        /**
         * The property is initialised during construction, so getCount always sees the two titles
         * even though it is declared earlier.
         */
        private val pageTitles = arrayOf(StringTable.lookup(55184), StringTable.lookup(55185))

        /**
         * A new fragment is created per request; position 0 is history and every other position is
         * summary.
         */
        override fun getItem(position: Int): androidx.fragment.app.Fragment =
                if (position == 0) CashAdvanceHistoryFragment() else CashAdvanceSummaryFragment()


        /**
         * Indexes the two-title array directly, so any position other than 0 or 1 throws.
         */
        override fun getPageTitle(position: Int): CharSequence {
            return pageTitles[position]
        }
    }
}
