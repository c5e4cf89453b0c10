/*
 * Shows the business-management screen. It lists tool items, shows a daily balance from analytics
 * state and lets the user start a cash refund by typing a currency and amount into a dialog. When
 * the view is created, the fragment binds the layout, fills the list and subscribes to two
 * view-model LiveData streams before asking for analytics. Entering a refund validates the text,
 * shows the progress dialog and passes the parsed amount and currency to the view model. A refund
 * state that carries both a transaction and its items opens the refund activity. Binding and
 * progress dialog are created per view and released in onDestroyView.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.fragment.manage

import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import dagger.hilt.android.AndroidEntryPoint

import ik.emerge.velsario.R
import ik.emerge.velsario.databinding.ManageBusinessBinding
import ik.emerge.velsario.datatypes.Transaction
import ik.emerge.velsario.datatypes.TransactionItem
import ik.emerge.velsario.mvi.cleanarch.domain.models.managebusiness.DailyBalanceState
import ik.emerge.velsario.mvi.cleanarch.domain.models.managebusiness.ManageBusinessItem
import ik.emerge.velsario.mvi.cleanarch.domain.models.refund.RefundDetailsState
import ik.emerge.velsario.mvi.cleanarch.presentation.activity.businessanalytics.BusinessAnalyticsActivity
import ik.emerge.velsario.mvi.cleanarch.presentation.activity.refund.RefundActivity
import ik.emerge.velsario.mvi.cleanarch.presentation.adapter.ManageBusinessAdapter
import ik.emerge.velsario.mvi.cleanarch.utils.GeneralUtils
import ik.emerge.velsario.mvi.cleanarch.utils.hideKeyBoard
import ik.emerge.velsario.mvi.cleanarch.utils.isNotNull
import ik.emerge.velsario.mvi.cleanarch.utils.showNormalToast
import ik.emerge.velsario.servicescommon.analytics.EventTracker

import java.io.Serializable

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import app.strings2.StringTable

@AndroidEntryPoint
class ManageBusinessFragment : Fragment(R.layout.manage_business) {

    //region Fields
    private var _binding: ManageBusinessBinding? = null
    /**
     * Created at the end of onViewCreated and nulled in clean, so every use goes through a safe
     * call.
     */
    private var progressDialog: ProgressDialog? = null

    @Inject
    lateinit var tracker: EventTracker

    /**
     * Valid only between bind in onViewCreated and clean in onDestroyView; reading it outside that
     * window throws.
     */
    private val binding:ManageBusinessBinding
        get() = _binding!!
    private val viewModel: ManageBusinessViewModel by viewModels()
    //endregion

    //region Lifecycle Methods
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binding must come first, because setupAdapter and clickHandler both read the binding.
        _binding = ManageBusinessBinding.bind(view)

        setupAdapter()
        clickHandler()

        // Observers use viewLifecycleOwner so they stop with the view rather than the fragment;
        // null events are skipped.
        viewModel.getBusinessAnalyticsEvent().observe(viewLifecycleOwner){
            it?.let {
                renderDailyBalance(it)
            }
        }
        // Requested after the observer is registered, so its result reaches renderDailyBalance.
        viewModel.launchBusinessAnalyticsIntent()

        viewModel.refundDetailsState.observe(viewLifecycleOwner) {
            renderRefund(it)
        }

        progressDialog = ProgressDialog(requireContext(), R.style.Api21Dialog)

    }

    override fun onDestroyView() {
        super.onDestroyView()
        clean()
    }
    //endregion

    //region Methods

    private fun clean(){
        // Runs from onDestroyView, so the view binding is released while the fragment instance may
        // be kept.
        if (isNotNull(_binding)){
            _binding = null
        }

        if (isNotNull(progressDialog)){
            progressDialog?.let {
                // A showing dialog is dismissed before the reference is dropped, so it does not
                // stay on screen after its view is gone.
                if(it.isShowing){
                    it.dismiss()
                }
                progressDialog = null
            }
        }
    }

    private fun setupAdapter() {
        val manageBusinessAdapter = ManageBusinessAdapter()
        binding.rvManageToolsRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext(),LinearLayoutManager.VERTICAL,false)
            adapter = manageBusinessAdapter
        }
        // The fixed cash-refund entry always comes before the items the view model supplies for
        // this activity.
        manageBusinessAdapter.setList(getCurrentItems + viewModel.getMyBusinessItems(requireActivity()))
    }

    private fun clickHandler() {
        binding.btnManageBusinessAnalytics.setOnClickListener {
            gotoMyBusinessManagerAnalytics()
        }
    }

    private fun renderDailyBalance(state: DailyBalanceState) {
        // The whole body depends on analytics data being present, so a loading state without data
        // changes nothing on screen.
        state.businessAnalytics?.let { data ->

            if (state.isLoading) {
                with(binding) {
                    tvManageBalanceValue.visibility = View.INVISIBLE
                    progressBar.visibility = View.VISIBLE
                }
            } else {
                binding.scrollView.scrollTo(0, 100)

                // The total is in minor units and is divided by 100 before formatting; for
                // example, 12345 becomes 123.45.
                binding.tvManageBalanceValue.text = GeneralUtils.getGeneralFormattedMoney(requireContext(), data.response.total.toDouble()/100)
                with(binding) {
                    tvManageBalanceValue.visibility = View.VISIBLE
                    progressBar.visibility = View.GONE
                }

            }
        }
    }

    /**
     * Built when the fragment is constructed; the item's click lambda calls back into this
     * fragment to open the refund dialog.
     */
    private val getCurrentItems = arrayListOf(
            ManageBusinessItem(
                R.drawable.cashing,
                R.string.cash_out,
                R.string.txt_cash_out
            ) {
                gotoCashRefund()
            }
        )


    private fun gotoMyBusinessManagerAnalytics() {
        GeneralUtils.logEventEmail(tracker, R.string.business_refund)
        startActivity(Intent(requireContext(), BusinessAnalyticsActivity::class.java))
    }


    private fun gotoCashRefund(){
        GeneralUtils.logEventEmail(tracker, R.string.business_cash_refund)

        showRefundInputDialog()
    }

    private fun showRefundInputDialog(){
        val input = EditText(requireContext())
        input.inputType = InputType.TYPE_CLASS_TEXT

        // The positive button's handler is given the EditText so it can read the text when tapped;
        // cancelling just closes the dialog and hides the keyboard.
        MaterialAlertDialogBuilder(requireContext(),R.style.AlertDialogTheme)
                .setTitle(StringTable.get(8467))
                .setMessage(StringTable.get(8468))
                .setCancelable(true)
                .setView(input)
                .setPositiveButton(StringTable.get(8469)) { dialogInterface, _ ->
                    processRefund(input, dialogInterface)
                }
                .setNegativeButton(StringTable.get(8470)) { dialogInterface, _ ->
                    dialogInterface.dismiss()
                    hideKeyBoard(requireActivity())
                }
        .create()
        .show()
    }

    private fun processRefund(input: EditText, dialogInterface: DialogInterface) {

        val refundAmountInput = input.text.toString()
        val error: String
        val currency: String
        val amount: String
        val emptyString = StringTable.get(8452)
        // Three input shapes are told apart: text containing the separator entry, text starting
        // with a three-letter prefix that matches a table entry, and anything else.
        if (refundAmountInput != emptyString) {
            val regex = StringTable.get(8454)
            if (refundAmountInput.contains(regex)) {
                // The part before the first separator, uppercased, is the currency, and the part
                // after it is the amount; text after a second separator is ignored.
                val arr = refundAmountInput.split(regex).toTypedArray()
                currency = arr[0].uppercase()
                amount = arr[1]
                error = if (currency != emptyString && amount != emptyString) {
                    emptyString
                } else {
                    StringTable.get(8457)
                }
            } else if (refundAmountInput.length > 3 && refundAmountInput.substring(
                    0,
                    3
                ).uppercase() == StringTable.get(8459)
            ) {
                currency = refundAmountInput.substring(0, 3).uppercase()
                val tempAmount = refundAmountInput.substring(3)
                if (TextUtils.isDigitsOnly(tempAmount)) {
                    amount = refundAmountInput.substring(3)
                    error = emptyString
                } else {
                    error = StringTable.get(8461)
                    amount = emptyString
                }

            } else {
                error = StringTable.get(8462)
                currency = emptyString
                amount = emptyString
            }

        } else {
            error = StringTable.get(8453)
            currency = emptyString
            amount = emptyString
        }


        val parsedAmount = amount.toLongOrNull()
        // Both validation failures and amounts that cannot become a Long land here; a specific
        // error message wins over the generic one.
        if (error != emptyString || parsedAmount == null) {
            showError(if (error != emptyString) error else StringTable.get(8461))
            hideKeyBoard(requireActivity())

        } else {
            // The progress dialog is shown before the request, so it appears while the view model
            // works.
            progressDialog?.let { dialog ->
                dialog.setTitle(R.string.loading)
                dialog.setMessage(StringTable.get(8464))
                dialog.isIndeterminate = true
                dialog.show()
            }

            // The amount was parsed above; non-digit or too-long text is reported as an error
            // before this point.
            viewModel.launchRefundIntent(parsedAmount, currency)

            hideKeyBoard(requireActivity())

            // The input dialog closes only on success, so after an error it stays open and the
            // user can edit the text.
            dialogInterface.dismiss()
        }
    }

    private fun renderRefund(state: RefundDetailsState){
        // Navigation happens only when both transaction and items are non-null.
        state.transaction?.let {transaction ->
            state.items?.let { transactionItems ->
                goToRefund(transaction,transactionItems)
            }
        }
    }

    private fun goToRefund(transaction: Transaction, transactionItems:ArrayList<TransactionItem>){
        val intent = Intent(requireContext(), RefundActivity::class.java)
        // Both extras are passed as Serializable under keys from the string table, and the
        // receiving activity must read them with the same keys.
        intent.putExtra(StringTable.get(8447), transaction as Serializable)
        intent.putExtra(StringTable.get(8448), transactionItems as Serializable)

        startActivity(intent)
    }

    private fun showError(text: String) {
        // The toast is posted through a new coroutine scope on the main dispatcher rather than one
        // tied to the view's lifecycle.
        CoroutineScope(Dispatchers.Main).launch {
            requireContext().showNormalToast(text, Toast.LENGTH_LONG, tracker, screenName)
        }
    }

    //endregion

    //region Analytics

    val screenName: String
        get() = javaClass.simpleName.lowercase().replace(StringTable.get(8478), StringTable.get(8479))

    //endregion

}
