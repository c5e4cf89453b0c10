/*
 * Shows the user's details. onCreate inflates the layout, titles the toolbar and reads the details
 * from the view model. It then hands them, with a fixed true enabled flag, to
 * MerchantDetailsComponent, which fills the views. The up button returns to settings in the same
 * way as the help screen.
 */
package ik.emerge.velsario.settings.modules.merchantdetails

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import app.binding.MerchantDetailsBinding
import ik.emerge.velsario.R
import ik.emerge.velsario.mvi.cleanarch.presentation.activity.settings.SettingsActivity
import kotlinx.coroutines.flow.MutableStateFlow

class MerchantDetailsActivity : MerchantDetailsInjectingActivity() {

    private val viewModel: MerchantDetailsViewModel by viewModels()
    private lateinit var binding: MerchantDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = MerchantDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar(R.string.settings_title_your_information)

        // The details are read once here. Wrapping them in a fresh MutableStateFlow means later
        // provider changes do not reach the views.
        val userDetails = viewModel.getUserDetails()

        val component = MerchantDetailsComponent(
            owner = this@MerchantDetailsActivity,
            binding = binding
        )

        // Passing true makes the component fade the whole layout in.
        component.collectState(
            enabledFlow = MutableStateFlow(true),
            detailsFlow = MutableStateFlow(userDetails)
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            val settingsIntent = Intent(
                this@MerchantDetailsActivity,
                SettingsActivity::class.java
            ).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            startActivity(settingsIntent)
            finish()
        }
        return super.onOptionsItemSelected(item)
    }
}
