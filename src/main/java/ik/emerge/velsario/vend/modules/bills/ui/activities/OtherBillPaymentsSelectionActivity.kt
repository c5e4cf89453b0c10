/*
 * Collects an account or policy number for a bill and forwards it to
 * BillPaymentsAccountInformation. onCreate reads type and source extras, then derives the type
 * from the source alone: the policy payments string selects the policy title, and anything else,
 * including null, selects generic bill. The source also becomes the subheading, with a StringTable
 * fallback when it is absent. Tapping the lookup icon forwards the entered number, the derived
 * type and the source, records the transition and opens the lookup screen.
 */
package ik.emerge.velsario.vend.modules.bills.ui.activities

import app.analytics2.trackScreenTransition
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import app.binding.OtherBillPaymentsSelectionBinding
import ik.emerge.velsario.R

class OtherBillPaymentsSelectionActivity : OtherBillPaymentsActivityBase() {
    private lateinit var binding: OtherBillPaymentsSelectionBinding

    /**
     * Both start values are overwritten in onCreate before any use.
     */
    private var extraType: String? = app.strings2.StringTable.a(69457)
    private var extraSource: String? = app.strings2.StringTable.a(69457)

    override val resumeEventId: Int get() {
        return R.string.vend_products_bills_title
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = OtherBillPaymentsSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setActionBarTitle(resumeEventId, true)
        val intent = intent
        // This read is replaced straight away by the source-based choice below, so an incoming
        // type extra never reaches the lookup screen.
        extraType = intent.getStringExtra(app.strings2.StringTable.a(69460))
        extraSource = intent.getStringExtra(app.strings2.StringTable.a(69461))
        if (extraSource == getString(R.string.vend_bills_policy_payments)) {
            extraType = getString(R.string.vend_bills_policy_title)
        } else {
            extraType = getString(R.string.generic_bill)
        }
        val accountOrPolicyNumberText =
            binding.paymentAccountSelection.accountNumberEditText.text
        binding.subHeading.subheadingText.text =
            when (extraSource) {
                null ->
                    app.strings2.StringTable.a(69462)
                else -> extraSource
            }
        binding.lookupIcon.setOnClickListener { view: View ->
            val lookupIntent = Intent(
                view.context,
                BillPaymentsAccountInformation::class.java
            )
            // With an empty field the tap sends nothing, records no analytics and opens nothing.
            if (accountOrPolicyNumberText.isNotEmpty()) {
                // The account screen reads the reference and the bill type under its own keys.
                lookupIntent.putExtra(app.strings2.StringTable.a(70528), accountOrPolicyNumberText.toString())
                lookupIntent.putExtra(app.strings2.StringTable.a(70529), extraType)
                lookupIntent.putExtra(
                    getString(R.string.extra_other_bill_payment_source_key),
                    extraSource
                )
                trackScreenTransition(
                    session,
                    resumeEventId,
                    R.string.action_next,
                    R.string.lookup_utility_payment_title,
                    BillPaymentsAccountInformation::class.java
                )
                startActivity(lookupIntent)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Home goes through onBackPressed, which only finishes this activity.
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Replaces the default back behaviour with finish and does not call super.
     */
    override fun onBackPressed() {
        finish()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
