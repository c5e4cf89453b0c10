/*
 * Shows the ways to top up one wallet, whose id must arrive as an intent extra. onCreate inflates
 * the binding, then wires the toolbar navigation and the three option views to
 * TopUpOptionClickListener with codes 0 to 3, so that listener decides what each tap does. Back
 * presses go through a dispatcher callback that simply finishes the screen.
 */
package ik.emerge.velsario.vend.modules.wallet.ui.activities

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import app.binding.SelectWalletTopUpOptionBinding
import ik.emerge.velsario.R
import ik.emerge.velsario.vend.modules.wallet.ui.viewmodels.WalletViewModel
import javax.inject.Inject
import app.analytics.AlertsService

/**
 * User is directed here from the MyWallet activity and gets a choice of ways to top up the wallet.
 */
@AndroidEntryPoint
class TopUpWalletOptions : AppCompatActivity() {
    lateinit var binding: SelectWalletTopUpOptionBinding
    lateinit var walletId: String

    @Inject
    lateinit var tracker: AlertsService

    val viewModel: WalletViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SelectWalletTopUpOptionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The !! throws if the launching intent lacks the wallet id, so every caller must pass it.
        walletId = intent.getStringExtra(app.strings2.StringTable.a(31257))!!
        supportActionBar?.hide()
        binding.toolbar.title = getString(R.string.title_top_up)
        binding.toolbar.setNavigationOnClickListener(TopUpOptionClickListener(this, 0))

        // The card option is forced visible here regardless of its layout default.
        binding.cardOption.visibility = View.VISIBLE
        binding.cardOption.setOnClickListener(TopUpOptionClickListener(this, 1))
        binding.atmOption.setOnClickListener(TopUpOptionClickListener(this, 2))
        binding.atmEftOption.setOnClickListener(TopUpOptionClickListener(this, 3))

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })
    }
}
