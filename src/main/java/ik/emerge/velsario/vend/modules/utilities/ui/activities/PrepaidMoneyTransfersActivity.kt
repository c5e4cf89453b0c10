/*
 * Shows the prepaid money transfers screen: a wallet toolbar fed by the wallet ViewModel and a
 * product list whose selections open bill payment selection. onStart restarts wallet observation
 * each time the screen becomes visible. Both navigation paths log a screen transition before
 * starting the next activity, and the up arrow and system back both end in finish().
 */
package ik.emerge.velsario.vend.modules.utilities.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import app.analytics.AlertsService
import app.analytics2.trackScreenTransition
import app.binding.PrepaidMoneyTransfersBinding
import ik.emerge.velsario.R
import ik.emerge.velsario.vend.modules.bills.data.models.BillType
import ik.emerge.velsario.vend.modules.bills.ui.activities.OtherBillPaymentsSelectionActivity
import ik.emerge.velsario.vend.modules.utilities.ui.components.PrepaidMoneyTransfersComponent
import ik.emerge.velsario.vend.modules.wallet.ui.activities.MyWalletActivity
import ik.emerge.velsario.vend.modules.wallet.ui.components.WalletToolbarComponent
import ik.emerge.velsario.vend.modules.wallet.ui.viewmodels.WalletViewModel
import kotlinx.coroutines.flow.flowOf

class PrepaidMoneyTransfersActivity : GeneratedComponentActivity() {

    /**
     * Must be assigned before openMyWallet or openBillPaymentsSelection runs, because both read it
     * and reading a lateinit before assignment throws.
     */
    lateinit var analyticsTracker: AlertsService
    private val walletViewModel by viewModels<WalletViewModel>()
    private lateinit var binding: PrepaidMoneyTransfersBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PrepaidMoneyTransfersBinding.inflate(layoutInflater)

        setContentView(binding.root)

        setSupportActionBar(binding.prepaidToolbar)

        supportActionBar?.apply {
            setDisplayShowHomeEnabled(false)
            setDisplayHomeAsUpEnabled(true)
        }
        // The lambda parameter shadows the binding property, so inside it binding means the wallet
        // toolbar's sub-binding.
        binding.prepaidWalletToolbarComponent.also { binding ->
            WalletToolbarComponent(this, binding, {
                openMyWallet()
            }).also {
                // The first argument is a one-shot flow that emits true once and then completes.
                it.collectState(flowOf(true), walletViewModel.wallet)
            }
        }

        // The component instance isn't stored; its callback forwards the chosen bill type and
        // string ids to openBillPaymentsSelection.
        binding.prepaidMoneyTransfersComponent.also { binding ->
            PrepaidMoneyTransfersComponent(this, binding) { billType, titleId, descriptionId ->
                openBillPaymentsSelection(this, billType, titleId, descriptionId)
            }
        }

        // The callback is tied to this activity's lifecycle and enabled from the start, so system
        // back simply closes the screen.
        onBackPressedDispatcher.addCallback(this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    finish()
                }
            })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        if (item.itemId == android.R.id.home) {
            // Routes the up arrow through the dispatcher so it runs the same callback as system
            // back.
            onBackPressedDispatcher.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()
        walletViewModel.observeWallet()
    }


    private fun openMyWallet() {
        val context = binding.root.context
        val startIntent = Intent(context, MyWalletActivity::class.java)
        trackScreenTransition(
            analyticsTracker,
            R.string.prepaid_products_money_transfer_title,
            R.string.vend_wallet_toolbar_title,
            R.string.vend_prepaid_title,
            MyWalletActivity::class.java
        )
        startActivity(
            startIntent
        )
    }

    companion object {
        /**
         * Takes the activity as a parameter so the component callback can call it; analytics is
         * logged first, then the intent is started.
         */
        fun openBillPaymentsSelection(
            activity: PrepaidMoneyTransfersActivity,
            otherBillsType: BillType,
            stringTitleId: Int,
            descriptionTextId: Int?
        ) {
            activity.trackScreenTransition(
                activity.analyticsTracker,
                R.string.prepaid_products_money_transfer_title,
                stringTitleId,
                R.string.vend_prepaid_title,
                OtherBillPaymentsSelectionActivity::class.java
            )
            Intent(activity, OtherBillPaymentsSelectionActivity::class.java).also {
                it.putExtra(app.strings2.StringTable.a(44726), otherBillsType.type)
                // The description is resolved to text here, and when its id is null the extra is
                // left out entirely.
                if (descriptionTextId != null) {
                    val descriptionText = activity.getString(descriptionTextId)
                    it.putExtra(app.strings2.StringTable.a(44727), descriptionText)
                }
                activity.startActivity(it)
            }
        }
    }
}
