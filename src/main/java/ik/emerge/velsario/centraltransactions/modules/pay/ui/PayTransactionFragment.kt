/*
 * Runs the payment screen for one transaction. It takes the capability from the navigation
 * argument, enables it on the controller, registers a provider with the transaction manager holder
 * and asks the view model to set up the transaction. Every UI component is then wired to a flow
 * derived from the view model's single stateFlow, so all visibility and state changes come from
 * that one source. Back presses and the toolbar icon cancel and shut down, and onDestroyView shuts
 * down again and clears the provider. Outcomes leave through navigateToReceipt, with
 * ReceiptArguments built from the payment event, or through navigateToHome.
 */
package ik.emerge.velsario.centraltransactions.modules.pay.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import app.binding.PayTransactionBinding

import app.payment3.PaymentEvent
import app.payment3.TransactionViewState
import app.analytics2.trackAppEvent

import com.velsario.components.amount.AmountComponent
import com.velsario.components.error.ErrorComponent
import com.velsario.error.common.message.ActionableMessage
import com.velsario.iksdk.core.capabilities.Capability

import ik.emerge.velsario.R
import ik.emerge.velsario.centraltransactions.modules.pay.PayTransactionController
import ik.emerge.velsario.centraltransactions.modules.pay.TransactionManagerHolder
import ik.emerge.velsario.centraltransactions.modules.pay.ui.components.CancelTransactionComponent
import ik.emerge.velsario.centraltransactions.modules.pay.ui.components.TransactionDeviceStateComponent
import ik.emerge.velsario.centraltransactions.modules.pay.ui.components.TransactionErrorOverlayComponent
import ik.emerge.velsario.centraltransactions.modules.pay.ui.components.TransactionIndicatorComponent
import ik.emerge.velsario.centraltransactions.modules.pay.ui.components.TransactionNfcIndicatorComponent
import ik.emerge.velsario.centraltransactions.modules.pay.ui.components.TransactionPresentCardComponent
import ik.emerge.velsario.centraltransactions.modules.pay.ui.components.TransactionTimeoutComponent
import ik.emerge.velsario.centraltransactions.modules.receipt.data.ReceiptArguments
import ik.emerge.velsario.home.HomeActivity

import javax.inject.Inject

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

import app.strings2.StringTable

class PayTransactionFragment : PayBaseFragment() {
    /**
     * Set in onCreateView and read from onViewCreated onward; reading it before onCreateView has
     * run throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: PayTransactionBinding

    /**
     * Resolved from resources on every read, so the fragment must be attached to a context;
     * logMessageEvent reports it as the screen name.
     */
    val analyticsScreenName: String
        get() = getString(R.string.analytics_pay_transaction_screen)

    @Inject
    lateinit var transactionManagerHolder: TransactionManagerHolder

    @Inject
    lateinit var transactionController: PayTransactionController

    val viewModel: PayTransactionViewModel by viewModels()

    private val navArgs by navArgs<PayTransactionFragmentArgs>()

    /**
     * Set at the start of onViewCreated, and navigateToReceipt copies it into every
     * ReceiptArguments, so it must be set before any payment event is handled.
     */
    private lateinit var selectedCapability: Capability

    /**
     * Enabled from construction, so while it is registered it consumes system back presses instead
     * of letting the activity pop the fragment.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            handleBackPressed()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = PayTransactionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Also reached through handleBackPressed, so shutDown can run twice for one screen.
        // Clearing the provider drops the holder's reference to the wrapper built around this
        // fragment in onViewCreated.
        super.onDestroyView()
        viewModel.shutDown()
        transactionManagerHolder.provider = null
    }

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // sourceId is used as an index into Capability.entries: 0 selects the first declared
        // capability, and a value outside the range throws IndexOutOfBoundsException.
        selectedCapability = Capability.entries[navArgs.sourceId]
        transactionController.enableCapability(selectedCapability)
        // Registered before initTransaction, so the holder already has a provider when the
        // transaction is set up.
        transactionManagerHolder.provider = PayTransactionFragmentStartTransaction(this)
        viewModel.initTransaction()

        binding.timeoutProgress.also {
            // The first flow is empty and never emits, so only viewModel.stateFlow drives this
            // component.
            TransactionTimeoutComponent(this, it, PayTransactionFragmentSetupComponents1(this))
                .collectState(emptyFlow(), viewModel.stateFlow)
        }

        binding.nfcIndicator.also {
            // IsTopPaymentFlow shows the NFC indicator only for states whose capability is
            // TOP_PAYMENT.
            TransactionNfcIndicatorComponent(this, it)
                .collectState(
                    onVisible = IsTopPaymentFlow(viewModel.stateFlow),
                    onState = TransactionStateMapper(viewModel.stateFlow),
                )
        }

        binding.amountComponent.also {
            AmountComponent(this, it)
                .collect(
                    visibility = AmountPositiveMapper(viewModel.stateFlow),
                    amounts = AmountMapper(viewModel.stateFlow),
                )
        }

        binding.presentCardImageHolder.also {
            TransactionPresentCardComponent(this, it)
                .collectState(
                    onVisible = PresentCardMapper(viewModel.stateFlow),
                    onState = CapabilityMapper(viewModel.stateFlow),
                )
        }

        binding.contentIndicator.also {
            TransactionIndicatorComponent(this, it)
                .collectState(
                    onVisible = NotPresentCardMapper(viewModel.stateFlow),
                    onState = viewModel.stateFlow,
                )
        }

        binding.deviceStateIndicator.also {
            TransactionDeviceStateComponent(
                viewLifecycleOwner = this,
                binding = it,
                buzzer = viewModel.getBuzzer(),
                buzzerEnabled = viewModel.isBuzzerEnabled(),
                onResult = PayTransactionFragmentSetupComponents9(this),
                onMessages = PayTransactionFragmentSetupComponents10(this),
            ).collectState(visible = PayTransactionFragmentSetupComponentsInlinedMap8(viewModel.stateFlow),
                state = viewModel.stateFlow)
        }

        binding.cancelButtonLayout.also {
            // The visible flow never emits, so only the state mapped from stateFlow reaches this
            // component.
            CancelTransactionComponent(this, it, PayTransactionFragmentSetupComponents12(this))
                .collect(
                    visible = emptyFlow(),
                    state = PayTransactionFragmentSetupComponentsInlinedMap9(viewModel.stateFlow),
                )
        }

        binding.errorComponent.also {
            // Visibility follows HasMessageFlow, which is true while the state's messageResource
            // holds data; the second flow supplies that data.
            ErrorComponent(
                lifecycleOwner = this,
                parent = it,
                onPrimaryAction = PayTransactionFragmentSetupComponents15(this),
                onSecondaryAction = PayTransactionFragmentSetupComponents16,
                showAnimation = true,
                shouldShowCloseButton = false,
                onErrorShown = PayTransactionFragmentSetupComponents14(this)
            ).collect(
                visible = HasMessageFlow(viewModel.stateFlow),
                data = PayTransactionFragmentSetupComponentsInlinedMapNotNull1(viewModel.stateFlow),
            )
        }

        binding.errorMessageOverlay.also {
            TransactionErrorOverlayComponent(
                lifecycleOwner = this,
                binding = it,
                onPrimaryAction = PayTransactionFragmentSetupComponents21(this),
                onSecondaryAction = PayTransactionFragmentSetupComponents20(this),
                onDismiss = PayTransactionFragmentSetupComponents12(this)
            ).collect(
                visible = emptyFlow(),
                viewState = viewModel.stateFlow,
            )
        }

        // The toolbar's navigation icon takes the same path as the system back button.
        binding.toolbar.setNavigationOnClickListener {
            handleBackPressed()
        }

        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // added again on the next onViewCreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
    }

    @Suppress("LongMethod")
    fun navigateToReceipt(event: PaymentEvent) {
        val argument = when (event) {
            is PaymentEvent.CardEvent -> {
                // Card events count as approved. cartId falls back to DEFAULT_STATE as 0L when the
                // state has no cardId, and cardIndex is the card type's ordinal, or -1 when the
                // event carries no type.
                ReceiptArguments(
                    cartId = viewModel.stateFlow.value.cardId ?: DEFAULT_STATE.toLong(),
                    approved = true,
                    cardIndex = event.cardType?.ordinal ?: -1,
                    serverId = event.reference ?: StringTable.a(54175),
                    errorMessage = null,
                    code = null,
                    capability = selectedCapability,
                )
            }

            is PaymentEvent.MessageEvent -> {
                // Message events are declines: not approved, with the decline message and response
                // code that card events leave null.
                ReceiptArguments(
                    cartId = viewModel.stateFlow.value.cardId ?: DEFAULT_STATE.toLong(),
                    approved = false,
                    errorMessage = event.message,
                    code = event.detail,
                    serverId = event.title ?: StringTable.a(54175),
                    capability = selectedCapability,
                )
            }
        }
        findNavController()
            .navigate(PayTransactionFragmentDirections.actionToReceipts(argument))
    }

    fun navigateToHome() {
        // With CLEAR_TOP, an existing HomeActivity in the task is brought forward and the
        // activities above it, this one included, are finished.
        val intent = Intent(requireContext(), HomeActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // The destination extra is added only on API 25 (N_MR1) and above; older devices open
            // HomeActivity without it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                putExtra(StringTable.a(54176), R.id.history_destination)
            }
        }
        startActivity(intent)
    }

    /**
     * title and message must hold Int resource ids, because they are cast and resolved with
     * getString. The event therefore logs the displayed text, with analyticsScreenName alongside.
     */
    internal fun ActionableMessage.logMessageEvent() {
        trackAppEvent(terminal,
            mapOf(
                StringTable.a(54178) to getString(title as Int),
                StringTable.a(54179) to getString(message as Int),
                StringTable.a(54180) to analyticsScreenName,
            )
        )
    }

    /**
     * Shared by the system back callback and the toolbar icon. The cancel request is issued before
     * shutDown, and unlike onDestroyView this path leaves the holder's provider set.
     */
    fun handleBackPressed() {
        viewModel.cancelTransaction()
        viewModel.shutDown()
    }

    companion object {
        /**
         * Used in two places: as the fallback cartId (0L) in navigateToReceipt and as the
         * initially checked row, the first account, in showAccountDialog.
         */
        const val DEFAULT_STATE = 0

        fun PayTransactionFragment.showAccountDialog(accountList: List<CharSequence>) {
            // Shared with the button listeners so they read the currently checked account
            val selectedPosition = Ref.IntRef()
            with(AlertDialog.Builder(requireContext()))
            {
                // The dialog cannot be cancelled, so it closes only through its two buttons;
                // tapping outside it or pressing back does nothing.
                setCancelable(false)
                setTitle(getString(R.string.select_account))
                // The third argument tells the shared listener class which button fired: 0 for
                // cancel and 1 for OK.
                setNegativeButton(
                    getString(R.string.cancel),
                    PayDialogClickListener(this@showAccountDialog, selectedPosition, 0)
                )
                setPositiveButton(
                    getString(android.R.string.ok),
                    PayDialogClickListener(this@showAccountDialog, selectedPosition, 1)
                )
                // Each tap writes the tapped index into selectedPosition. Until the first tap it
                // keeps IntRef's default of 0, which matches the preselected DEFAULT_STATE row.
                // For example, tapping the third account stores 2, which the OK listener then
                // reads.
                setSingleChoiceItems(accountList.toTypedArray(), DEFAULT_STATE) { _, which ->
                    selectedPosition.element = which
                }
                show()
            }
        }
    }
}
