/*
 * Builds the screen shown after a transaction, where the user can send, email, text or print a
 * receipt and then leave. onCreateView inflates the binding and onViewCreated then reads it with a
 * non-null assertion, so that order is required. Each UI component is fed from
 * ReceiptViewModel.receiptState, and one collector maps each state to the visibility of the option
 * containers and to an SMS launch. User actions call back into ReceiptViewModel or open a print
 * bottom sheet. Both the Done button and the back button go through closeFragment, which notifies
 * the view model and then finishes the activity.
 */
package ik.emerge.velsario.centraltransactions.modules.receipt.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Telephony
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding.FragmentPrintTransactionBinding
import com.velsario.components.transactions.ApprovedComponent
import com.velsario.components.transactions.PresentationType
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import com.velsario.components.utils.fadeTo
import ik.emerge.velsario.mvi.cleanarch.utils.isSuccess
import com.velsario.iksdk.android.mirivo.connectivity.ui.MirivoDeviceListViewModel
import ik.emerge.velsario.R
import ik.emerge.velsario.centraltransactions.modules.receipt.data.SendReceiptOption
import ik.emerge.velsario.centraltransactions.modules.receipt.ui.components.ReceiptOptionActionButtonComponent
import ik.emerge.velsario.centraltransactions.modules.receipt.ui.components.SendReceiptOptionComponent
import ik.emerge.velsario.centraltransactions.modules.receipt.ui.components.TransactionResultComponent
import ik.emerge.velsario.centraltransactions.modules.receipt.ui.viewmodels.ReceiptViewModel
import ik.emerge.velsario.helper.utils.GeneralUtils
import ik.emerge.velsario.helper.utils.showToast
import ik.emerge.velsario.receipts.SendReceiptViewModel
import java.util.Locale
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.strings2.StringTable

class ReceiptFragment : ReceiptFragmentBase() {

    /**
     * Scoped to this fragment through viewModels(), so it survives configuration changes but not
     * the fragment itself.
     */
    val receiptViewModel: ReceiptViewModel by viewModels()
    private var binding: FragmentPrintTransactionBinding? = null
    /**
     * This view model and the next one are both asked whether the device can print, and either
     * answer is enough to show the print option.
     */
    private val sendReceiptViewModel: SendReceiptViewModel by viewModels()
    private val mirivoDeviceListViewModel: MirivoDeviceListViewModel by viewModels()
    /**
     * Registered in a field initializer because AndroidX requires registration before the fragment
     * is created. The empty callback means the SMS activity's result is ignored.
     */
    private val smsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPrintTransactionBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A local non-null copy so the listeners and the collector below use one reference for the
        // rest of setup.
        val binding = this.binding!!

        // The success flag is derived by mapping every emitted state through isSuccess. The full
        // state is also passed, so the component gets both views of the same flow.
        TransactionResultComponent(
            viewLifecycleOwner,
            binding.transactionResult.root
        ).collectState(
            receiptViewModel.receiptState.map { it.isSuccess() },
            receiptViewModel.receiptState
        )

        // The send button is always visible and gets a single success resource. A tap delegates to
        // the view model.
        ReceiptOptionActionButtonComponent(
            viewLifecycleOwner,
            binding.sendReceiptOption,
            R.string.send_receipt,
            R.drawable.ic_send,
            { receiptViewModel.sendReceipt() }
        ).collect(
            flowOf(true),
            flowOf(Resource.success(Unit))
        )

        // The print button's visibility is computed once, when the component collects this
        // one-value flow. It is not re-evaluated later.
        ReceiptOptionActionButtonComponent(
            viewLifecycleOwner,
            binding.printReceiptOption,
            R.string.button_print_receipt,
            R.drawable.ic_print,
            ::printReceipt
        ).collect(
            flow<Boolean> {
                // The print option shows only where the device can print
                emit(sendReceiptViewModel.deviceSupportsPrinting() || mirivoDeviceListViewModel.deviceSupportsPrinting())
            },
            flowOf(Resource.success(Unit))
        )

        // The second flow is empty and completes without emitting, so this component never
        // receives a value from it.
        SendReceiptOptionComponent(
            viewLifecycleOwner,
            binding.sendReceiptEmailOption.root,
            SendReceiptOption(
                R.string.email,
                R.drawable.icon_email,
                R.string.button_send_receipt,
                32
            ) {
                receiptViewModel.sendEmailReceipt(it)
            }
        ).collect(
            flowOf(true),
            flowOf()
        )

        // Same wiring as the email option. The entered value goes to sendSmsReceipt.
        SendReceiptOptionComponent(
            viewLifecycleOwner,
            binding.sendReceiptSmsOption.root,
            SendReceiptOption(
                R.string.sms,
                R.drawable.icon_mobile,
                R.string.button_send_receipt,
                3
            ) {
                receiptViewModel.sendSmsReceipt(it)
            }
        ).collect(
            flowOf(true),
            flowOf()
        )

        // Any exception thrown while building or starting the approved component is logged, and
        // the rest of the screen setup still runs.
        try {
            ApprovedComponent(this, binding.approvedComponent) {
                // Runs when the component reports back. It clears the animation flag so later
                // states do not replay it.
                receiptViewModel.setShowApprovedAnimation(false)
            }.collect(
                receiptViewModel.receiptState.map {
                    // States without data map to false and PresentationType.UNKNOWN, so both flows
                    // always emit a usable value.
                    it.data?.showCardAnimation ?: false
                },
                receiptViewModel.receiptState.map {
                    it.data?.presentationType ?: PresentationType.UNKNOWN
                }
            )
        } catch (e: Exception) {
            GeneralUtils.logError(StringTable.a(38713) + e.message)
        }

        binding.receiptDoneButton.setOnClickListener { closeFragment() }

        // React to receipt state updates from ReceiptViewModel
        viewLifecycleOwner.lifecycleScope.launch {
            receiptViewModel.receiptState.collect {
                // States without data are skipped, so the containers keep whatever visibility they
                // last had.
                val model = it.data ?: return@collect
                binding.sendReceiptOptionsContainer.fadeTo(model.showSendOptions)
                binding.receiptOptionsContainer.fadeTo(model.showActionButtons)

                // Each emission that carries shouldSendSms launches the SMS screen.
                if (model.shouldSendSms) sendReceiptSms(
                    recipientPhone = model.recipientPhone,
                    smsMessageText = model.smsMessage
                )
            }
        }

        // The callback is tied to viewLifecycleOwner, so it is removed with the view. Back presses
        // take the same close path as the Done button.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    closeFragment()
                }
            }
        )
    }

    /**
     * Calls onClose before finish, so the view model is notified before the activity goes away.
     */
    fun closeFragment() {
        receiptViewModel.onClose()
        requireActivity().finish()
    }

    private fun printReceipt() {
        // Reads the current state value instead of collecting. If data, capability or
        // transactionId is null, nothing is shown; return@let leaves only the inner block.
        receiptViewModel.receiptState.value.data?.let { model ->
            model.capability?.let { capability ->
                PrintReceiptBottomSheetFragment.newInstance(
                    model.transactionId ?: return@let,
                    model.receiptDetails,
                    capability
                ).show(
                    childFragmentManager,
                    PrintReceiptBottomSheetFragment::class.java.simpleName
                )
            }
        }
    }

    /**
     * Sends a receipt as an SMS message to the specified recipient.
     *
     * This method constructs an `Intent` to send an SMS, and attempts to launch it using an `smsLauncher`.
     * If an `ActivityNotFoundException` is caught, it indicates that no SMS app is available on the device,
     * and an error message is displayed.
     *
     * @param recipientPhone The phone number of the recipient.
     * @param smsMessageText The text content of the SMS message to be sent.
     *
     */
    private fun sendReceiptSms(recipientPhone: String, smsMessageText: String) {
        // The recipient number is appended to a fixed prefix to form the data URI, and the extra's
        // key comes from a string resource.
        val sendInNewTask = Intent().apply {
            data = Uri.parse(StringTable.a(38699) + recipientPhone)
            putExtra(getString(R.string.receipt_sms_body), smsMessageText)
            action = StringTable.a(38700)
        }

        // When the device reports a default SMS app, the intent is pinned to it. When none is
        // reported, the system resolves the target.
        val defaultSmsApp = Telephony.Sms.getDefaultSmsPackage(requireContext())
        if (defaultSmsApp != null) {
            sendInNewTask.setPackage(defaultSmsApp)
        }

        // If no activity can handle the intent, the exception is caught and a toast is shown
        // instead of crashing.
        try {
            smsLauncher.launch(sendInNewTask)
        } catch (ex: ActivityNotFoundException) {
            ex.printStackTrace()
            requireContext().showToast(
                getString(R.string.receipt_sms_os_error),
                0,
                terminal,
                normalizeText()
            )
        }
    }

    private fun normalizeText(): String {
        // Locale.ROOT keeps lowercasing independent of the device locale. One substring is then
        // replaced in the lowercased text.
        return StringTable.a(38715).lowercase(Locale.ROOT)
            .replace(StringTable.a(38717), StringTable.a(38718))
    }
}
