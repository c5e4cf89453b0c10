/*
 * Builds the help screen. onCreate inflates and sets the layout, titles the toolbar, and shows the
 * merchant-details row and its divider only when the view model's flag is on. onStart attaches
 * SettingsClickListeners with indices 0, 1 and 2 to the FAQ, about and merchant-details rows. The
 * up button goes back to settings. Subclasses may touch binding only after calling super.onCreate.
 */
package ik.emerge.velsario.settings.modules.help

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import app.binding.ActivityHelpBinding
import app.help.SettingsClickListener
import com.velsario.components.utils.fadeTo
import ik.emerge.velsario.R
import ik.emerge.velsario.mvi.cleanarch.presentation.activity.settings.SettingsActivity

abstract class HelpBaseActivity : Hilt_HelpActivity() {

    /**
     * viewModels() creates the view model lazily on first access and scopes it to this activity,
     * so it outlives configuration changes.
     */
    private val viewModel: HelpViewModel by viewModels()
    /**
     * This is public so that subclasses can use it. Reading it before onCreate assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityHelpBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityHelpBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar(R.string.title_help)

        with(binding) {
            merchantDetailsText.fadeTo(viewModel.isFeatureEnabled())
            merchantDetailsDivider.fadeTo(viewModel.isFeatureEnabled())
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            val settingsIntent = Intent(
                this@HelpBaseActivity,
                SettingsActivity::class.java
            ).apply {
                // If SettingsActivity is already in the task, the activities above it are cleared.
                // finish() then removes this screen as well.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            startActivity(settingsIntent)
            finish()
        }
        // The super result is returned even when the home item was handled above.
        return super.onOptionsItemSelected(item)
    }

    /**
     * It is final, so subclasses cannot change this wiring. It runs each time the screen becomes
     * visible, and each run replaces the previous listeners.
     */
    final override fun onStart() {
        super.onStart()

        binding.faqText.setOnClickListener(
            SettingsClickListener(
                this@HelpBaseActivity,
                0
            )
        )

        binding.aboutText.setOnClickListener(
            SettingsClickListener(
                this@HelpBaseActivity,
                1
            )
        )

        binding.merchantDetailsText.setOnClickListener(
            SettingsClickListener(
                this@HelpBaseActivity,
                2
            )
        )
    }
}

// The screen's names for the help layout's rows and dividers.
internal val ActivityHelpBinding.faqText get() = helpFAQ
internal val ActivityHelpBinding.emailUsText get() = helpEmailUs
internal val ActivityHelpBinding.emailUsDivider get() = viewBelowEmailUs
internal val ActivityHelpBinding.callUsText get() = helpCallUs
internal val ActivityHelpBinding.callUsDivider get() = viewBelowCallUs
internal val ActivityHelpBinding.merchantDetailsText get() = merchantDetails
internal val ActivityHelpBinding.merchantDetailsDivider get() = viewBelowMerchantDetails
