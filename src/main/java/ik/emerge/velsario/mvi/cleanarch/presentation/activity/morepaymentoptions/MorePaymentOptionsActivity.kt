/*
 * Shows two clickable options that both open TransactionActivity, passing 2 or 3 as an extra and
 * logging a tracker event. If the first current transaction already holds items, a dialog first
 * asks whether to clear the cart. Every answer, and every empty case, still ends by starting
 * TransactionActivity. The cart lookups and the clear go through MorePaymentOptionsViewModel.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.morepaymentoptions

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import ik.emerge.velsario.R
import app.binding.ActivityMoreOptionsBinding
import ik.emerge.velsario.datatypes.TransactionItem
import ik.emerge.velsario.transaction.ui.TransactionActivity
import app.strings2.StringTable

@AndroidEntryPoint
class MorePaymentOptionsActivity : Hilt_MorePaymentOptionsActivity() {

    // binding variables
    private val viewModel: MorePaymentOptionsViewModel by viewModels()
    private lateinit var binding: ActivityMoreOptionsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupActionBar(R.string.title_more_paymentOptions)
        // The binding must exist before the click listeners below are attached.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_more_options)
        binding.llMoreOptScan.setOnClickListener {
            // The type value is forwarded unchanged as the intent extra.
            checkCurrentTransaction(2)
            getTracker().track(getString(R.string.event_cart_scanned))
        }
        binding.llMoreOptSend.setOnClickListener {
            checkCurrentTransaction(3)
            getTracker().track(getString(R.string.event_cart_send))
        }
    }

    override fun onBackPressed() {
        // Finishes directly without calling super.
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The home arrow goes through onBackPressed, which finishes the activity.
            this.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * checks if a transaction exists
     */
    private fun checkCurrentTransaction(type: Int) {
        val transactions = viewModel.getCurrentTransactions()
        val transactionView = Intent(this, TransactionActivity::class.java)
        // The extra is set before branching, so every path below starts the same intent with the
        // same type.
        transactionView.putExtra(StringTable.a(28915), type)
        if (transactions.isNotEmpty()) {
            // Only the first transaction's row_id is checked, so items in any later transaction
            // don't trigger the dialog.
            val shoppingCartItem: List<TransactionItem> =
                viewModel.getTransactionItems(transactions[0].row_id)
            if (shoppingCartItem.isNotEmpty()) {
                val dialog = MaterialAlertDialogBuilder(this, R.style.MaterialAlertDialog)
                dialog.setTitle(StringTable.a(28917))
                dialog.setMessage(R.string.dialog_clear_cart)
                dialog.setCancelable(true)
                // Declining closes the dialog and continues without clearing the cart.
                dialog.setNegativeButton(R.string.dialog_no_cancel) { y, _ ->
                    y.dismiss()
                    startActivity(transactionView)
                }
                dialog.setPositiveButton(R.string.dialog_yes) { y, _ ->
                    val clearCart = viewModel.clearShoppingCart()
                    val owner = this
                    clearCart.run {
                        // Old observers are removed first, so tapping yes again doesn't leave
                        // several observers each starting the activity.
                        removeObservers(owner)
                        observe(owner) {
                            // A true and a false result both close the dialog and open
                            // TransactionActivity.
                            if (it) {
                                y.dismiss()
                                startActivity(transactionView)
                            } else {
                                y.dismiss()
                                startActivity(transactionView)
                            }
                        }
                    }

                }

                // Cancelable, so a tap outside dismisses it and nothing is started.
                dialog.create().show()
            } else {
                // The transaction exists but has no items, so nothing needs clearing.
                startActivity(transactionView)
            }

        } else {
            startActivity(transactionView)
        }
    }
}
