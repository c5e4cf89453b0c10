/*
 * Builds the prepaid vending screen from several UI components and sends offering taps to the
 * matching activity. onViewCreated binds the layout and gives each component a visibility flow, a
 * data flow and its click callbacks. onResume reloads the offerings and records screen and trigger
 * events. Every navigation first logs a screen transition through openWithTitle and then starts
 * the activity. The binding is valid only between onViewCreated and onDestroyView, and analytics
 * and triggers must be assigned before onResume or any click handler runs.
 */
package ik.emerge.velsario.vend.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.analytics.AlertsService
import app.analytics2.trackErrorEvent
import app.analytics2.trackScreenTransition
import app.analytics2.trackScreenView
import app.analytics3.Analytics
import app.binding.Vend2FragmentBinding
import app.menu.VendOffering
import app.strings2.StringTable
import ik.emerge.velsario.mvi.cleanarch.utils.isSuccess
import ik.emerge.velsario.R
import ik.emerge.velsario.cart.ui.CartViewModel
import ik.emerge.velsario.helper.utils.GeneralUtils
import ik.emerge.velsario.network.NetworkViewModel
import ik.emerge.velsario.network.ui.NetworkConnectionComponent
import ik.emerge.velsario.vend.VendViewModel
import ik.emerge.velsario.vend.components.VendDisabledComponent
import ik.emerge.velsario.vend.modules.airtimedata.ui.activities.PrepaidNetworksActivity
import ik.emerge.velsario.vend.modules.basket.ui.BasketViewModel
import ik.emerge.velsario.vend.modules.bills.data.models.BillType
import ik.emerge.velsario.vend.modules.bills.ui.activities.DStvAccountSelection
import ik.emerge.velsario.vend.modules.bills.ui.activities.OtherBillPaymentsSelectionActivity
import ik.emerge.velsario.vend.modules.bills.ui.activities.VendOtherBillPaymentsActivity
import ik.emerge.velsario.vend.modules.gaming.ui.GamingVoucherActivity
import ik.emerge.velsario.vend.modules.utilities.ui.activities.PrepaidMoneyTransfersActivity
import ik.emerge.velsario.vend.modules.utilities.ui.activities.VendSelectPrepaidUtilitiesActivity
import ik.emerge.velsario.vend.modules.wallet.ui.activities.MyWalletActivity
import ik.emerge.velsario.vend.modules.wallet.ui.components.VendMarketingComponent
import ik.emerge.velsario.vend.modules.wallet.ui.components.WalletBalanceComponent
import ik.emerge.velsario.vend.modules.wallet.ui.viewmodels.WalletViewModel
import ik.emerge.velsario.vend.offerings.PrepaidOfferingsViewModel
import ik.emerge.velsario.vend.offerings.components.PrepaidOfferingsComponent
import ik.emerge.velsario.vend.offerings.data.VendOfferingType
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class VendFragment : VendFragmentBase(R.layout.vend2_fragment) {
    private val walletViewModel: WalletViewModel by viewModels()
    private val prepaidOfferingsViewModel: PrepaidOfferingsViewModel by viewModels()
    private val networkViewModel: NetworkViewModel by viewModels()
    private val vendViewModel: VendViewModel by viewModels()
    private val basketViewModel: BasketViewModel by viewModels()
    private val cartViewModel: CartViewModel by viewModels()

    /**
     * Nullable so the view can be released in onDestroyView; the `!!` reads in onViewCreated
     * depend on the assignment made just before them.
     */
    private var binding: Vend2FragmentBinding? = null

    /**
     * lateinit: reading it before assignment throws UninitializedPropertyAccessException, and
     * onResume reads it on every resume.
     */
    lateinit var analytics: AlertsService
    lateinit var triggers: Analytics

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding after super lets the view hierarchy be collected while the fragment
        // instance stays alive, for example on the back stack.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        context?.trackScreenView(
            analytics,
            R.string.vend_prepaid_title
        )

        // Runs on every resume, so the list is requested again when the user comes back from any
        // activity this screen opened.
        prepaidOfferingsViewModel.loadOfferings()
        triggers.trackEvent(
            StringTable.get(1293),
            getString(R.string.prepaid_trigger_name)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = Vend2FragmentBinding.bind(view)

        // The retry callback requests both the wallet and the offerings, because both need the
        // network.
        NetworkConnectionComponent(
            viewLifecycleOwner,
            binding!!.networkConnectionComponent,
            {
                walletViewModel.requestWallet()
                prepaidOfferingsViewModel.loadOfferings()
            }
        ).collectState(
            networkViewModel.networkState.map {
                // A null data value counts as offline, since `null == true` is false.
                it.data?.isOnline == true
            },
            networkViewModel.networkState
        )

        VendMarketingComponent(
            viewLifecycleOwner,
            binding!!.vendMarketingComponent,
            {
                GeneralUtils.openLinkAlias(
                    requireContext(),
                    StringTable.get(51635)
                )
            }
        ).collectState(flowOf(vendViewModel.isConnected), emptyFlow<Nothing>())

        WalletBalanceComponent(
            viewLifecycleOwner,
            binding!!.vendWalletBalanceComponent,
            {
                // Logs the transition before the activity starts, which is the same order used in
                // onOfferingSelected.
                this@VendFragment.openWithTitle(
                    R.string.vend_wallet_balance_title,
                    MyWalletActivity::class.java
                )
                startActivity(Intent(requireContext(), MyWalletActivity::class.java))
            }
        ).collectState(flowOf(vendViewModel.isConnected), walletViewModel.wallet)

        PrepaidOfferingsComponent(
            viewLifecycleOwner,
            binding!!.vendProductsComponent,
            {
                this@VendFragment.onOfferingSelected(it)
            },
            { this@VendFragment.showVasTerms() }
        ).collectState(prepaidOfferingsViewModel.offerings.map { it.isSuccess() }, prepaidOfferingsViewModel.offerings)

        VendDisabledComponent(
            viewLifecycleOwner,
            binding!!.vendDisabledComponent
        ).collectState(flowOf(!vendViewModel.isConnected), emptyFlow<Nothing>())

        walletViewModel.requestWalletAndObserve()
    }

    private fun onOfferingSelected(offering: VendOffering) {
        // This `when` is an expression with no else branch, so it must cover every
        // VendOfferingType value, and a new value needs a branch here.
        val activityClass = when (offering.kind) {
            VendOfferingType.AIR_TIME_DATA, VendOfferingType.GAMING -> {
                // Only air time and gaming clear the basket and start observing the cart before
                // the activity opens.
                basketViewModel.clearBasket()
                cartViewModel.observeCartEmpty()
                if (offering.kind == VendOfferingType.AIR_TIME_DATA) {
                    PrepaidNetworksActivity::class.java
                } else {
                    GamingVoucherActivity::class.java
                }
            }

            VendOfferingType.PREPAID_UTILITIES -> VendSelectPrepaidUtilitiesActivity::class.java
            VendOfferingType.VODAPAY_MTN_MOMO -> OtherBillPaymentsSelectionActivity::class.java
            VendOfferingType.MONEY_TRANSFERS -> PrepaidMoneyTransfersActivity::class.java
            VendOfferingType.OTHER_BILLS -> VendOtherBillPaymentsActivity::class.java
            VendOfferingType.DSTV -> DStvAccountSelection::class.java
        }
        val intent = Intent(requireContext(), activityClass)
        // Only the MoMo route adds extras. For example, VODAPAY_MTN_MOMO maps to
        // OtherBillPaymentsSelectionActivity, which receives the bill type and the MoMo title
        // string.
        if (activityClass == OtherBillPaymentsSelectionActivity::class.java) {
            intent
                .putExtra(
                    StringTable.get(1285),
                    BillType.VODAPAY_MTN_MOMO.type
                )
                .putExtra(
                    StringTable.get(1286),
                    getString(R.string.prepaid_products_momo_title)
                )
        }
        // offering.capacity is passed as the transition id in the log event.
        openWithTitle(offering.capacity, activityClass)
        startActivity(intent)
    }

    private fun showVasTerms() {
        // The same terms string is opened as a link and then passed as the final argument of the
        // logged event.
        val terms = getString(R.string.vend_vas_tos)
        GeneralUtils.openLinkAlias(requireContext(), terms)
        context?.trackErrorEvent(
            analytics,
            R.string.vend_prepaid_title,
            R.string.vend_tos,
            R.string.vend_prepaid_title,
            terms
        )
    }

    companion object {
        /**
         * A private extension in the companion, so it can reach the fragment's analytics field.
         * When the fragment has no context, for example after it is detached, no event is
         * recorded.
         */
        private fun VendFragment.openWithTitle(
            transitionId: Int,
            activityClass: Class<*>
        ) {
            context?.trackScreenTransition(
                analytics,
                R.string.vend_prepaid_title,
                transitionId,
                R.string.vend_prepaid_title,
                activityClass
            )
        }
    }
}
