package ik.emerge.velsario.transaction.calculator.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.binding.ReferenceFieldDialogBinding
import app.binding.TransactionFragmentBinding
import app.strings2.StringTable
import app.ui.sheet.ColorBottomSheet
import dialogs.ProgressDialogHolder
import ik.emerge.velsario.R
import ik.emerge.velsario.cart.ui.CartViewModel
import ik.emerge.velsario.checkout.ui.activities.CheckoutActivity
import ik.emerge.velsario.helper.utils.formatAmountWithCurrency
import ik.emerge.velsario.transaction.calculator.CalculatorViewModel

/**
 * Starts null and is filled through the encoded string loader below, so reads are safe only after
 * this file class has initialized.
 */
private val AMOUNT_INPUT_STRING_FORMAT: String? = null

// Fills this file's encoded string fields once the file class is initialized.
private val stringsLoaded = StringTable.loadStrings(
    Class.forName("ik.emerge.velsario.transaction.calculator.ui.CalculatorFragmentKt"),
    1983
)

/**
 * The legacy sell flow's first step, the start of TransactionActivity's transaction_graph. An amount keyed in on the
 * keypad (CalculatorKeyClickListener) goes into the cart as one item, under the description typed beside it: the add
 * key stays on the step, the charge goes on to the checkout, through the reference sheet
 * (CalculatorDialogClickListener) when the profile asks for a reference. The product key opens the product step,
 * the basket the basket's edit step.
 */
class CalculatorFragment : CalculatorFragmentBase(R.layout.fragment_transaction) {

    override var binding: TransactionFragmentBinding? = null
    private val viewModel by viewModels<CalculatorViewModel>()
    val cartViewModel by viewModels<CartViewModel>()

    /** The keyed-in amount, in cents. */
    var amount = 0L
    var reference = ""
    val maxCharacters = MAX_REFERENCE_CHARACTERS

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = TransactionFragmentBinding.bind(view).also { binding = it }
        // In CalculatorKeyClickListener's order: products, 0, 00, clear, add, charge, then 1 to 9.
        with(binding) {
            listOf(secondMaterialText, firstTextView, secondTextView, imageView, firstButton, cardView, thirdTextView,
                fourthTextView, fifthTextView, sixthTextView, seventhTextView, eighthTextView, ninthTextView,
                tenthTextView, eleventhTextView)
        }.forEachIndexed { index, key -> key.setOnClickListener(CalculatorKeyClickListener(this, index)) }
        binding.constraintLayout.setOnClickListener { navigateTo(R.id.editTransactionFragment) }
        showAmount()
    }

    fun navigateTo(destination: Int) {
        findNavController().navigate(destination)
    }

    /** A digit is appended (12, then 3: 123), -1 appends 00 and -2 clears; past a billion cents the key is refused. */
    fun onKeypadInput(key: Int) {
        val value = when (key) {
            -2 -> 0L
            -1 -> amount * 100
            else -> amount * 10 + key
        }
        if (value <= MAX_AMOUNT) amount = value
        showAmount()
    }

    /**
     * The add key (showAdded) and the charge put the amount in the cart, which refuses 0, and clear the keypad; the
     * add key shows the item added, the charge goes on to the checkout.
     */
    fun setLoading(showAdded: Boolean, onAdded: () -> Unit) {
        val added = cartViewModel.addItemToCart(amount, binding?.inputEditText?.text?.toString().orEmpty())
        binding?.inputEditText?.text = null
        onKeypadInput(-2)
        if (!showAdded) {
            checkout()
            return onAdded()
        }
        added.observe(viewLifecycleOwner) { isAdded ->
            if (isAdded) {
                ProgressDialogHolder.Builder(requireActivity()).setIcon(R.drawable.icon_dialog_product_added)
                    .setDuration(1000).setCancelable(true).build().show()
            }
            onAdded()
        }
    }

    /** Closes the reference sheet, if one is open, and opens the checkout of the cart's sale. */
    fun goToCheckout(dialog: ColorBottomSheet?) {
        dialog?.dismiss()
        // The reference given is the sale's receipt number, as the checkout's own field sets it.
        if (reference.isNotBlank()) {
            cartViewModel.getCurrentTransaction()?.let {
                it.receiptNumber = reference
                cartViewModel.updateTransaction(it, true)
            }
        }
        startActivity(Intent(requireContext(), CheckoutActivity::class.java)
            .putExtra(StringTable.get(28018), cartViewModel.getTransactionTypeId()))
    }

    private fun checkout() {
        reference = ""
        if (!viewModel.getProfile().reference) return goToCheckout(null)
        val sheet = ColorBottomSheet(requireContext(), ReferenceFieldDialogBinding.inflate(layoutInflater))
        sheet.binding.etRefenceDialog.doAfterTextChanged { reference = it.toString() }
        sheet.binding.date.setOnClickListener(CalculatorDialogClickListener(this, sheet, 1))
        sheet.binding.btnSubmitDeviceRef.setOnClickListener(CalculatorDialogClickListener(this, sheet, 2))
        sheet.show()
    }

    private fun showAmount() {
        binding?.twelfthTextView?.text = requireContext().formatAmountWithCurrency(amount)
    }

    companion object {
        private const val MAX_AMOUNT = 1_000_000_000L
        private const val MAX_REFERENCE_CHARACTERS = 20
    }
}
