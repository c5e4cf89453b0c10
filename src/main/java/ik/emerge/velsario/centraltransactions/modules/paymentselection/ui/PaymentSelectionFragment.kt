/*
 * Drives the payment-method selection screen. On view creation it points the device mediators at
 * the injected data sources, binds amount, payment-method, loading and error components to flows
 * from PaymentSelectionViewModel, and requests capabilities, the bin list and the cart. A selected
 * method goes to handleCapability, which shows a dialog, opens a system screen, requests Bluetooth
 * permission or calls navigateToNextScreen. navigateToNextScreen collects the order flow and
 * navigates to the cash or transaction destination with the state's timeout, and onDestroy sets
 * both mediators' datasource back to null.
 */
package ik.emerge.velsario.centraltransactions.modules.paymentselection.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.analytics2.trackAppEvent
import app.binding.FragmentPaymentSelectionBinding
import app.convert.viewBinding
import com.velsario.components.amount.AmountComponent
import com.velsario.components.amount.model.Amount
import com.velsario.components.error.ErrorComponent
import com.velsario.components.state.LoadingComponent
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import com.velsario.error.common.message.ActionableMessage
import com.velsario.iksdk.android.mirivo.connectivity.ui.MirivoDeviceListViewModel
import com.velsario.iksdk.core.capabilities.Capability
import com.velsario.iksdk.device.Availability
import com.velsario.iksdk.device.DeviceFactoryDataSource
import com.velsario.iksdk.device.DeviceFactoryMediator
import com.velsario.iksdk.device.capabilities.CapabilitiesDataSource
import com.velsario.iksdk.device.capabilities.CapabilityState
import com.velsario.iksdk.device.capabilities.DeviceCapabilitiesMediator
import ik.emerge.velsario.R
import ik.emerge.velsario.centraltransactions.data.models.OrderData
import ik.emerge.velsario.centraltransactions.modules.paymentselection.bluetooth.BluetoothConnectivityManager
import ik.emerge.velsario.centraltransactions.modules.paymentselection.ui.componenets.PaymentSelectionComponent
import ik.emerge.velsario.helper.utils.isNotNull
import ik.emerge.velsario.tutorial.ui.fragments.TutorialFragment
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import app.strings2.StringTable

class PaymentSelectionFragment :
    PaymentSelectionBaseFragment(R.layout.fragment_payment_selection) {

    @Inject
    lateinit var capabilitiesDataSource: CapabilitiesDataSource

    @Inject
    lateinit var deviceCapabilitiesMediator: DeviceCapabilitiesMediator

    @Inject
    lateinit var deviceFactoryMediator: DeviceFactoryMediator

    @Inject
    lateinit var deviceFactoryDataSource: DeviceFactoryDataSource

    internal val viewModel: PaymentSelectionViewModel by viewModels()
    private val mirivoViewModel: MirivoDeviceListViewModel by viewModels()

    /**
     * Created in onViewCreated from the Mirivo view model's Bluetooth and card-device accessors,
     * so handleCapability must not run before the view exists or this lateinit access throws.
     */
    internal lateinit var bluetoothConnectivityManager: BluetoothConnectivityManager
    /**
     * Registered in onCreate, before the fragment starts, as registerForActivityResult requires,
     * and later passed as the scan callback when Bluetooth permission is requested.
     */
    internal lateinit var enableBluetoothLauncher: ActivityResultLauncher<Intent>

    /**
     * Holds the one collector of viewModel.order, which navigateToNextScreen cancels before
     * launching another so repeated selections do not stack collectors that each navigate.
     */
    private var orderJob: Job? = null

    override val binding: FragmentPaymentSelectionBinding by viewBinding(FragmentPaymentSelectionBinding::bind)

    @Suppress("LongMethod")
    private fun handleCapability(capabilityState: CapabilityState) {
        when (capabilityState.capability) {
            Capability.CASH_PAYMENT -> {
                // With the cash microservice on, an order is loaded before navigating. Otherwise
                // cash opens at once with a null order.
                if (viewModel.isCashMicroserviceEnabled())
                    navigateToNextScreen()
                else
                    navigateWithOrder(null)
            }

            Capability.TOP_PAYMENT -> {
                // If TOP is not available, the user sees the tutorial or the enable dialog instead
                // of moving on.
                if (capabilityState.availability.data is Availability.Available) {
                    navigateToNextScreen()
                } else {
                    if (viewModel.isTopTutorialEnabled()) {
                        val topTutorialDialogFragment = TutorialFragment()
                        topTutorialDialogFragment.show(
                            parentFragmentManager,
                            StringTable.a(9120)
                        )
                        // Commits the show transaction at once so the dialog exists. Without it,
                        // dialog would still be null here and the dismiss listener would be
                        // skipped by the safe call.
                        parentFragmentManager.executePendingTransactions()
                        topTutorialDialogFragment.dialog?.setOnDismissListener(PaymentSelectionDismissListener(this))
                    } else {
                        showEnableTopDialog().show()
                    }
                }
            }

            Capability.OEM_PAYMENT -> {
                // Passing the capability sends navigation to the transaction destination instead
                // of the cash one.
                navigateToNextScreen(capabilityState.capability)
            }

            Capability.BLUETOOTH_PAYMENT -> {
                val capabilityDeviceAvailable = capabilityState.availability.data is Availability.Available
                if (capabilityDeviceAvailable) {
                    // If the device is available, check if Bluetooth and Location are enabled
                    val isBluetoothAndLocationEnabled =
                        (bluetoothConnectivityManager.checkBluetoothEnabled() &&
                                bluetoothConnectivityManager.checkLocationEnabled())

                    if (isBluetoothAndLocationEnabled) {
                        // Proceed to the next screen if Bluetooth and Location are enabled
                        navigateToNextScreen(capabilityState.capability)
                    } else {
                        // With Bluetooth or location off, an activity for the string-table action
                        // opens instead of moving on.
                        startActivity(Intent(StringTable.a(9122)))
                    }
                } else {
                    // If the device is not available, request Bluetooth permissions
                    bluetoothConnectivityManager.requestBluetoothPermission(
                        showVendor = true,
                        scanDevice = enableBluetoothLauncher::launch,
                        accept = this::openAppSettings
                    )
                }
            }

            else -> Unit
        }
    }

    /**
     * Opens the system screen for this app's package URI, then finishes the hosting activity,
     * which closes this screen as well.
     */
    internal fun openAppSettings() {
        Intent().apply {
            action = StringTable.a(9124)
            val uri = Uri.fromParts(StringTable.a(9125), requireActivity().packageName, null)
            data = uri
            requireActivity().startActivity(this)
        }
        requireActivity().finish()
    }

    /**
     * Records an analytics event with the message title, text and screen name and shows nothing.
     * Title and message must be Int resource ids for the casts to succeed.
     */
    private fun showActionableMessage(actionableMessage: ActionableMessage) {
        trackAppEvent(
            terminal,
            mapOf(
                StringTable.a(9117) to getString(actionableMessage.title as Int),
                StringTable.a(9118) to getString(actionableMessage.message as Int),
                StringTable.a(9119) to getScreenName()
            )
        )
    }

    private fun navigateWithOrder(orderData: OrderData?) {
        // With a null timeout no navigation happens. The timeout is passed on as a Long.
        viewModel.state.value.timeout?.let {
            findNavController().navigate(
                PaymentSelectionFragmentDirections.actionPaymentSelectionFragmentToCashFragment(it.toLong(), orderData)
            )
        }
    }

    private fun navigateWithCapability(capability: Capability, orderData: OrderData?) {
        viewModel.state.value.timeout?.let {
            findNavController().navigate(
                PaymentSelectionFragmentDirections.actionPaymentSelectionFragmentToPayTransactionFragment(capability.ordinal, it.toLong(), orderData)
            )
        }
    }

    private fun navigateToNextScreen(capability: Capability? = null) {
        orderJob?.cancel()
        // The collector starts before the order is requested so the loaded order reaches it. Only
        // the view lifecycle scope bounds it, besides cancellation.
        orderJob = viewLifecycleOwner.lifecycleScope.launch {
            viewModel.order.collect {
                // Only a SUCCESS emission navigates. Other statuses and a null emission are
                // ignored here.
                if (it?.status == Resource.Status.SUCCESS) {
                    capability?.let { capability ->
                        navigateWithCapability(capability, it.data)
                    } ?: kotlin.run {
                        navigateWithOrder(it.data)
                    }
                }
            }
        }
        // With a capability and CDP v2 off, the screen navigates right away with no order. Every
        // other case loads basket items, and the collector above navigates once that order
        // succeeds.
        if (capability != null && !viewModel.isCdpV2Enabled()) {
            navigateWithCapability(capability, null)
        } else viewModel.getBasketItemsForOrder()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableBluetoothLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            PaymentSelectionActivityResultCallback(this)
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the lambdas set in onViewCreated so the mediators stop handing out this
        // fragment's injected sources.
        deviceCapabilitiesMediator.datasource = null
        deviceFactoryMediator.datasource = null
    }

    override fun onResume() {
        super.onResume()
        // Capabilities are refreshed on every resume, so availability is checked again after
        // returning from settings or Bluetooth screens. On first display this adds to the request
        // made in onViewCreated.
        viewModel.getCapabilities()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        bluetoothConnectivityManager = BluetoothConnectivityManager(
            requireActivity(),
            mirivoViewModel::isBluetoothEnabled,
            mirivoViewModel::isPinPadConnected,
            mirivoViewModel::connectedCardDeviceType,
            mirivoViewModel::saveConnectedCardDeviceType
        )
        // The mediators read their sources through these lambdas, which stay set until onDestroy.
        deviceCapabilitiesMediator.datasource = { capabilitiesDataSource }
        deviceFactoryMediator.datasource = { deviceFactoryDataSource }

        // The amount card is always shown (flowOf(true)) and shows state.duration under the
        // amount-due label.
        AmountComponent(viewLifecycleOwner, binding.cardOption)
            .collect(
                flowOf(true),
                viewModel.state.map {
                    Amount(
                        it.duration,
                        requireContext().getString(R.string.amount_due)
                    )
                }
            )

        // Renders state.capabilities and calls handleCapability when a method is chosen.
        PaymentSelectionComponent(viewLifecycleOwner, binding.paymentMethods, this::handleCapability)
            .observeState(
                flowOf(true),
                viewModel.state.map { it.capabilities }
            )

        // Visibility follows state.enabled. Each order emission turns into a loading resource with
        // the login-loading text, whatever its status.
        LoadingComponent(viewLifecycleOwner, binding.mobileOption, true)
            .collect(
                viewModel.state.map { it.enabled },
                viewModel.order.map {
                    Resource.loading(
                        getString(R.string.login_loading)
                    )
                }
            )

        // The error view on cashOption goes back when its first action fires. state.resource
        // supplies it, visibility follows whether that resource has data, and messages go to
        // showActionableMessage.
        ErrorComponent(
            this,
            binding.cashOption!!,
            {
                findNavController().popBackStack()
            },
            {},
            true,
            false,
            this::showActionableMessage
        ).collect(
            viewModel.state.map { it.resource?.data.isNotNull() },
            viewModel.state.mapNotNull { it.resource }
        )

        // Initial loads: capabilities, bin list and cart, requested after all collectors are in
        // place.
        viewModel.getCapabilities()
        viewModel.checkBinList()
        viewModel.getCart()
    }
}
