/*
 * Lists the other bill categories and opens the matching flow when one is picked. onCreate
 * inflates the layout, sets up a toolbar that opens MyWalletActivity, and builds the bills
 * component, which calls back into onBillTypeSelected. That callback maps each category to a
 * destination activity, a BillType and an optional title. openBillFlow then logs the transition
 * and starts the activity with those extras. The wallet is requested on every start, and the
 * connector receiver is registered in onResume and unregistered in onPause.
 */
package ik.emerge.velsario.vend.modules.bills.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import app.binding.ActivityVendOtherBillPaymentsBinding
import ik.emerge.velsario.R
import ik.emerge.velsario.vend.modules.bills.data.models.BillType
import ik.emerge.velsario.vend.modules.utilities.data.models.VendOtherBillsType
import ik.emerge.velsario.vend.modules.utilities.ui.components.VendOtherBillsComponent
import ik.emerge.velsario.vend.modules.wallet.ui.activities.MyWalletActivity
import ik.emerge.velsario.vend.modules.wallet.ui.components.WalletToolbarComponent
import ik.emerge.velsario.vend.modules.wallet.ui.viewmodels.WalletViewModel
import kotlinx.coroutines.flow.flowOf
import ik.emerge.velsario.vend.modules.utilities.data.models.VendOtherBillsItem
import app.analytics2.trackScreenTransition

class VendOtherBillPaymentsActivity : VendOtherBillPaymentsBase() {

    private val viewModel by viewModels<WalletViewModel>()

    private var _binding: ActivityVendOtherBillPaymentsBinding? = null
    /**
     * Throws if read before onCreate assigns _binding.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = ActivityVendOtherBillPaymentsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        val supportActionBar = supportActionBar
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The toolbar is given a constant true flow plus the view model's wallet state to collect.
        WalletToolbarComponent(this, binding.vendWalletToolbar, {
            startActivity(Intent(binding.root.context, MyWalletActivity::class.java))
            Unit
        }).collectState(flowOf(true), viewModel.wallet)

        // Selections in the component arrive through this method reference.
        VendOtherBillsComponent(this, binding, ::onBillTypeSelected)
    }
    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to this screen requests the wallet again.
        viewModel.requestWalletAndObserve()
    }

    override fun onPause() {
        super.onPause()
        // Paired with the registration in onResume, so the receiver is active only while the
        // screen is in the foreground.
        unregisterConnectorReceiver()
    }

    override fun onResume() {
        super.onResume()
        setAuthTag(app.strings2.StringTable.a(153))
        registerConnectorReceiver()
    }

    override val resumeEventId: Int get() {
        return R.string.vend_bills_other_bills
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // finish runs after the default back handling.
        finish()
    }

    private fun onBillTypeSelected(billModel: VendOtherBillsItem) {
        // Categories without a branch are ignored.
        when (billModel.type) {
            VendOtherBillsType.UTILITIES -> openBillFlow(
                OtherBillPaymentsSelectionActivity::class.java,
                BillType.UTILITIES,
                billModel.position,
                R.string.vend_bills_utilities
            )
            VendOtherBillsType.ACCOUNT_PAYMENTS -> openBillFlow(
                OtherBillPaymentsSelectionActivity::class.java,
                BillType.ACCOUNT_PAYMENTS,
                billModel.position,
                R.string.vend_bills_account_payments
            )
            // DSTV and traffic fines pass a null title, so no title extra is added for them.
            VendOtherBillsType.DSTV -> openBillFlow(
                DStvAccountSelection::class.java,
                BillType.DSTV,
                billModel.position,
                null
            )
            VendOtherBillsType.POLICY_PAYMENTS -> openBillFlow(
                OtherBillPaymentsSelectionActivity::class.java,
                BillType.POLICY_PAYMENTS,
                billModel.position,
                R.string.vend_bills_policy_payments
            )
            VendOtherBillsType.TRAFFIC_FINES -> openBillFlow(
                TrafficTypeSelectionActivity::class.java,
                BillType.TRAFFIC_FINES,
                billModel.position,
                null
            )
            else -> {}
        }
    }

    fun openBillFlow(
        activityClass: Class<*>,
        billType: BillType,
        position: Int,
        titleResId: Int?
    ) {
        // The selected item's position is logged as the destination screen.
        trackScreenTransition(
            alertsService = session,
            fromScreenName = resumeEventId,
            toScreenName = position,
            buttonType = R.string.vend_prepaid_title,
            destinationClass = activityClass
        )
        val intent = Intent(this, activityClass)
            .putExtra(app.strings2.StringTable.a(147), billType.type)

        // The title is resolved to text here and is sent only when a resource id was given.
        titleResId?.let {
            intent.putExtra(app.strings2.StringTable.a(149), getString(it))
        }
        startActivity(intent)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // This item goes back, but the call still falls through to the default handling and
            // returns its result.
            R.id.nav_sell_destination -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        finish()
        // Returning true reports the up navigation as handled.
        return true
    }

    companion object
}
