/*
 * Shows a confirmation screen for a wallet top-up: onCreate reads the amount as a string extra
 * from the launching intent, picks a flat charge from it and fills the amount, charge and
 * amount-after-charge views through Utils2.formatToView. The toolbar navigation, charge button and
 * learn link each get a ConfirmTopUpWalletClickListener built with this activity and a distinct
 * integer (0, 1 and 2).
 */
package ik.emerge.velsario.vend.modules.wallet.ui.activities

import app.analytics.AlertsService
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.google.android.material.appbar.MaterialToolbar
import dagger.hilt.android.AndroidEntryPoint
import app.connector.FormatUtils
import ik.emerge.velsario.R
import javax.inject.Inject
import app.strings2.StringTable
import app.util.Utils2

@AndroidEntryPoint
class ConfirmTopUpWallet : ConfirmTopUpWalletHiltBase() {

    companion object {

        private const val DEFAULT_INT = 0
    }

    private lateinit var amountText: TextView
    private lateinit var totalIkAmountText: TextView
    private lateinit var chargesText: TextView
    private lateinit var learnLinkText: TextView
    private lateinit var chargeButton: Button
    var amount: String? = null

    @Inject
    lateinit var tracker: AlertsService

    fun backClicked(view: View) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_confirm_top_up_wallet)

        val toolbar = findViewById<MaterialToolbar>(R.id.appToolbar)
        supportActionBar?.hide()
        toolbar.title = getString(R.string.ik_wallet_title_confirm_top_up_wallet)
        toolbar.setNavigationOnClickListener(ConfirmTopUpWalletClickListener(this, DEFAULT_INT))

        amountText = findViewById(R.id.confirm_top_up_wallet_top_up_amount_text_view)
        totalIkAmountText = findViewById(R.id.confirm_top_up_wallet_top_up_total_ik_amount_text_view)
        chargesText = findViewById(R.id.confirm_top_up_wallet_top_up_charges_text_view)
        chargeButton = findViewById(R.id.confirm_top_up_wallet_charge_button)
        learnLinkText = findViewById(R.id.confirm_top_up_wallet_learn_link_text_view)

        intent.getStringExtra(StringTable.get(24284))
        amount = intent.getStringExtra(StringTable.get(24285))

        val amountInt = amount!!.toDouble()

        val charges: Double

        // Flat fee: lower below 1000, higher from 1000 upwards
        if (amountInt < 1000) {

            Utils2.formatToView(arrayOf<Any>(StringTable.get(24289)),
                    1, StringTable.get(24286), StringTable.get(24288), chargesText)
            charges = 7.5
        } else {

            Utils2.formatToView(arrayOf<Any>(StringTable.get(24290)),
                    1, StringTable.get(24286), StringTable.get(24288), chargesText)
            charges = 15.0

        }

        Utils2.formatToView(arrayOf<Any>(FormatUtils.createAmountFormat().format(amountInt)),
                1, StringTable.get(24292), StringTable.get(24288), amountText)

        // The second figure is the amount minus the charge, for example 500 gives 492.5 and 1000
        // gives 985.0.
        Utils2.formatToView(arrayOf<Any>(FormatUtils.createAmountFormat().format(amountInt - charges)),
                1, StringTable.get(24292), StringTable.get(24288), totalIkAmountText)

        // The integer passed to each listener is what tells the three click targets apart, so the
        // values must stay distinct.
        chargeButton.setOnClickListener(ConfirmTopUpWalletClickListener(this, 1))
        learnLinkText.setOnClickListener(ConfirmTopUpWalletClickListener(this, 2))
    }


}
