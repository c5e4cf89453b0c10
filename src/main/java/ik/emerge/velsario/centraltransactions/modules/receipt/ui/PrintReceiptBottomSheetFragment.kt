/*
 * Shows a bottom sheet that prints one copy of a sale's receipt through PrintReceiptViewModel and
 * then closes. newInstance packs the transaction id and the receipt text into the fragment's
 * arguments. onViewCreated hands these to the view model before it wires the sheet's component, so
 * either button can print as soon as it is shown. The capability passed to newInstance is not
 * stored.
 */
package ik.emerge.velsario.centraltransactions.modules.receipt.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.binding.PrintReceiptBottomSheetBinding2
import com.velsario.iksdk.core.capabilities.Capability
import ik.emerge.velsario.centraltransactions.modules.receipt.ui.components.PrintReceiptBottomSheetComponent
import ik.emerge.velsario.centraltransactions.modules.receipt.ui.viewmodels.PrintReceiptViewModel

/**
 * The receipt screen's print sheet: prints the customer's or the merchant's copy of the sale's
 * receipt, then closes.
 */
class PrintReceiptBottomSheetFragment : PrintReceiptBottomSheetBase() {

    private val viewModel: PrintReceiptViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = PrintReceiptBottomSheetBinding2.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fragment built without newInstance has no arguments, and requireArguments then throws
        // here.
        val arguments = requireArguments()
        // The view model must hold the transaction before either button can print. The third
        // argument is always false on this path.
        viewModel.setTransactionDetails(
            arguments.getLong(ARG_TRANSACTION_ID),
            arguments.getString(ARG_RECEIPT_DETAILS),
            false
        )
        // The component's dismiss action prints the customer's copy and its print action prints
        // the merchant's. Both go through print, so every tap also closes the sheet.
        PrintReceiptBottomSheetComponent(
            viewLifecycleOwner,
            PrintReceiptBottomSheetBinding2.bind(view).printReceiptComponent.root,
            onDismissRequested = { print(CUSTOMER_COPY) },
            onPrintRequested = { print(MERCHANT_COPY) }
        )
    }

    /**
     * Asks the view model for the given copy first and dismisses afterwards, so the request is
     * made while the fragment is still attached.
     */
    private fun print(receiptType: Int) {
        viewModel.printMirivoReceipt(receiptType)
        dismiss()
    }

    companion object {
        /**
         * onViewCreated reads back these keys, which newInstance writes.
         */
        private const val ARG_TRANSACTION_ID = "transactionId"
        private const val ARG_RECEIPT_DETAILS = "receiptDetails"

        /** The receipt repository prints the customer's copy for type 1 and the merchant's for any other. */
        private const val CUSTOMER_COPY = 1
        private const val MERCHANT_COPY = 2

        /** The print path is the same for every capability the receipt screen offers it for. */
        @JvmStatic
        fun newInstance(
            transactionId: Long,
            receiptDetails: String?,
            @Suppress("UNUSED_PARAMETER") capability: Capability
        ): PrintReceiptBottomSheetFragment = PrintReceiptBottomSheetFragment().apply {
            // receiptDetails may be null, and onViewCreated then passes null on to the view model.
            arguments = bundleOf(
                ARG_TRANSACTION_ID to transactionId,
                ARG_RECEIPT_DETAILS to receiptDetails
            )
        }
    }
}
