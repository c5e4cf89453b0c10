/*
 * Lets the user pick which prepaid utility to buy, with a wallet toolbar above the choices.
 * onCreate inflates the binding and builds two components: a toolbar shown all the time and fed by
 * the wallet view model's flow, which opens the wallet, and a utility picker that reports a type
 * code to navigateToUtility. The wallet is observed from onStart. The connector receiver is
 * registered on resume, after the auth tag is set, and unregistered on pause.
 */
package ik.emerge.velsario.vend.modules.utilities.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import app.analytics2.trackScreenTransition
import app.binding.VendSelectPrepaidUtilitiesBinding
import ik.emerge.velsario.R
import ik.emerge.velsario.vend.modules.utilities.ui.components.VendPrepaidUtilitiesComponent
import ik.emerge.velsario.vend.modules.wallet.ui.activities.MyWalletActivity
import ik.emerge.velsario.vend.modules.wallet.ui.components.WalletToolbarComponent
import ik.emerge.velsario.vend.modules.wallet.ui.viewmodels.WalletViewModel
import kotlinx.coroutines.flow.flowOf
import app.strings2.StringTable

class VendSelectPrepaidUtilitiesActivity : VendSelectPrepaidUtilitiesBase() {

    lateinit var binding: VendSelectPrepaidUtilitiesBinding
    /**
     * Created lazily on first access and scoped to this activity.
     */
    private val walletViewModel: WalletViewModel by viewModels()

    override val resumeEventId: Int get() {
        return R.string.title_activity_purchase_prepaid_utilities
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated before setContentView, and the toolbar and components below
        // all read their views from it.
        binding = VendSelectPrepaidUtilitiesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.vendToolbar)
        // Hides the title text but keeps the up arrow, whose press reaches onSupportNavigateUp.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // flowOf(true) emits once, so the toolbar is always visible, and its data follows
        // walletViewModel.wallet.
        WalletToolbarComponent(
            lifecycleOwner = this,
            binding = binding.walletToolbarComponent,
            onAction = { openWallet() }
        )
            .collectState(
                visibilityFlow = flowOf(true),
                dataFlow = walletViewModel.wallet
            )
        // Built for its effect on the bound views; the reference is not kept.
        VendPrepaidUtilitiesComponent(
            owner = this,
            binding = binding.prepaidUtilitiesComponent,
            onUtilitySelected = ::navigateToUtility
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only this menu item triggers back navigation, and super is still called for every item.
        val navDestination = R.id.nav_sell_destination
        when (item.itemId) {
            navDestination -> onBackPressed()
            else -> Unit
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        unregisterConnectorReceiver()
    }

    override fun onResume() {
        super.onResume()
        // The tag is set before registering so the receiver starts with this screen's tag.
        setAuthTag(StringTable.getString(47221))
        registerConnectorReceiver()
    }

    override fun onStart() {
        super.onStart()
        // Called every time the screen becomes visible again, not just on the first start.
        walletViewModel.observeWallet()
    }

    /**
     * Returns true to report the up press as handled after closing the screen.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        finish()
        return true
    }

    private fun openWallet() {
        val intent = Intent(binding.root.context, MyWalletActivity::class.java)
        // Logs the move from this screen to the wallet before starting it.
        trackScreenTransition(
            alertsService = session,
            fromScreenName = resumeEventId,
            toScreenName = R.string.vend_wallet_toolbar_title,
            buttonType = R.string.vend_prepaid_title,
            destinationClass = MyWalletActivity::class.java
        )
        startActivity(intent)
    }

    private fun navigateToUtility(utility: Int) {
        // 101 = electricity, 102 = gas, 103 = water
        val buttonTextId = when (utility) {
            101 -> R.string.button_buy_electricity
            102 -> R.string.button_buy_gas
            103 -> R.string.button_buy_water
            else -> return
        }
        val intent = Intent(this, RequestPrepaidUtilities::class.java)
            .putExtra(StringTable.getString(47213), utility)
        // Uses the select-screen title as the source, not resumeEventId as openWallet does.
        trackScreenTransition(
            alertsService = session,
            fromScreenName = R.string.title_activity_select_prepaid_utilities,
            toScreenName = buttonTextId,
            buttonType = R.string.vend_prepaid_title,
            destinationClass = RequestPrepaidUtilities::class.java
        )
        startActivity(intent)
    }
}
