/*
 * Screen for the transaction reference form. It inflates the layout, sets up an action bar with up
 * navigation and a card payment title, then attaches a ReferenceUIComponent that the view model
 * feeds. Submit and skip both open the Sunmi transaction screen. Edits to the reference are saved
 * through the view model. Back and up both just finish the activity.
 */
package ik.emerge.velsario.transaction.reference.ui

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import app.analytics.AlertsService
import app.binding.TransactionReferenceBinding
import ik.emerge.velsario.R
import ik.emerge.velsario.transaction.reference.TransactionReferenceViewModel
import ik.emerge.velsario.transaction.sunmi.ui.SunmiTransactionActivity
import kotlinx.coroutines.flow.MutableStateFlow

class ReferenceActivity : InjectableReferenceActivity() {

	lateinit var referenceTracker: AlertsService

	private val viewModel by viewModels<TransactionReferenceViewModel>()

	lateinit var binding: TransactionReferenceBinding

	public override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		binding = TransactionReferenceBinding.inflate(layoutInflater)
		setContentView(binding.root)

		supportActionBar?.apply {
			setDisplayHomeAsUpEnabled(true)
			setHomeButtonEnabled(true)

			title = getString(R.string.txt_card_payment)
			show()
		}

		// This must run after binding is assigned, because the component is built from binding's
		// field container.
		handleTransactionUI()
	}

	private fun handleTransactionUI() {
		// The visible flow is a constant true, so the form fades in and stays shown. The submit
		// callback ignores the typed text. The reference reaches the view model only through the
		// change callback, which fires once a transaction has loaded.
		ReferenceUIComponent(
			this,
			binding.referenceFieldContainer,
			{ openSunmiTransaction() },
			{ openSunmiTransaction() },
			{ reference -> viewModel.updateReference(reference) }
		).collectState(MutableStateFlow(true), viewModel.observeTransaction())
	}

	private fun openSunmiTransaction() {
		startActivity(Intent(this, SunmiTransactionActivity::class.java))
	}

	public override fun onOptionsItemSelected(item: MenuItem): Boolean {
		return when (item.itemId) {
			android.R.id.home -> {
				onBackPressed()
				true
			}

			else -> super.onOptionsItemSelected(item)
		}
	}

	/**
	 * Back closes this screen directly instead of using the default back handling.
	 */
	override fun onBackPressed() {
		finish()
	}
}
