/*
 * Sets up the screen where a wallet top-up amount is entered. It inflates TopUpWalletBinding,
 * hides the action bar and titles the toolbar. Toolbar navigation and the add-funds button each
 * get a TopUpWalletAmountClickListener, differing only by the integer 0 or 1. The source string
 * comes from the launching intent, and a back press simply finishes the activity.
 */
package ik.emerge.velsario.vend.modules.wallet.ui.activities

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.activity.OnBackPressedCallback
import app.analytics.AlertsService
import app.binding.TopUpWalletBinding
import dagger.hilt.android.AndroidEntryPoint
import ik.emerge.velsario.R
import javax.inject.Inject

@AndroidEntryPoint
class TopUpWalletAmountScreen : TopUpWalletAmountScreenHiltBase() {
    /**
     * Filled in onCreate from a required intent extra.
     */
    var source: String? = null
    lateinit var amountInput: EditText

    lateinit var addFundsButton: Button

    lateinit var binding: TopUpWalletBinding

    @Inject
    lateinit var tracker: AlertsService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TopUpWalletBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        supportActionBar?.hide()
        binding.appToolbar.title = getString(R.string.ik_wallet_title_cash_payment)
        // Navigation uses code 0 and the add-funds button uses code 1; what each code triggers
        // lives in TopUpWalletAmountClickListener.
        binding.appToolbar.setNavigationOnClickListener(
            TopUpWalletAmountClickListener(
                this, 0
            )
        )
        addFundsButton =
            findViewById<Button>(R.id.top_up_wallet_add_funds_button)
        amountInput =
            findViewById<EditText>(R.id.top_up_wallet_enter_amount_edit_text)
        // The !! makes the extra mandatory: launching without it throws NullPointerException in
        // onCreate.
        source = getIntent().getStringExtra(app.strings2.StringTable.a(76390))!!
        addFundsButton.setVisibility(View.VISIBLE)
        addFundsButton.setOnClickListener(
            TopUpWalletAmountClickListener(
                this,
                1
            )
        )
        // Created enabled, so every back press finishes this screen instead of falling through to
        // default handling. It is registered against this lifecycle, so it is removed when the
        // activity is destroyed.
        val backPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        }
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
