/*
 * Handles a click on one wallet top-up option in the TopUpWalletOptions screen, picking the action
 * from the option's fixed index. Index 0 closes the host screen. Index 1 either shows an
 * unavailable message or opens the amount screen. Index 2 and every other index open the same
 * instructions screen, each with a different option-type extra. Each branch that navigates records
 * a screen transition with the host's tracker before starting the activity.
 */
package ik.emerge.velsario.vend.modules.wallet.ui.activities

import android.content.Intent
import android.view.View
import app.analytics2.trackScreenTransition
import ik.emerge.velsario.R
import ik.emerge.velsario.base.components.InfoComponent
import kotlinx.coroutines.flow.flowOf

/**
 * Keeps the host activity and the row position given at construction. The index alone decides the
 * branch taken in onClick.
 */
class TopUpOptionClickListener(
    private val options: TopUpWalletOptions,
    private val optionIndex: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Both extra keys are read from the string table on each click. The option-type key is
        // used only by the instruction-screen branches.
        val walletOptionType = app.strings2.StringTable.a(42461)
        val walletIdType = app.strings2.StringTable.a(42462)
        when (optionIndex) {
            0 -> {
                options.finish()
            }
            1 -> {
                // When the view model reports top-ups as unavailable, no screen is started. The
                // info component instead gets a single true visibility value and one error state.
                // Its primary button closes the host, and both button labels use the same string.
                if (options.viewModel.topUpWalletUnavailable) {
                    val redUnavailableComponent = InfoComponent(
                            lifecycleOwner = options,
                            view = options.binding.infoComponent,
                            onPrimaryClick = { _, _ -> options.finish() },
                            onSecondaryClick = { _, _ -> }
                    )
                    redUnavailableComponent.collectState(
                            flowOf(true),
                            flowOf(
                                    options.viewModel.buildErrorState(
                                    options.getString(R.string.card_top_ups_is_temporarily_desctiption),
                                    options.getString(R.string.card_top_ups_is_temporarily_title),
                                    options.getString(R.string.okay),
                                    options.getString(R.string.okay)
                            ))
                    )
                } else {
                    // Start screen with top-up option
                    Intent(
                            options,
                            TopUpWalletAmountScreen::class.java
                    ).also {
                        // The amount screen gets only the wallet id and no option-type extra.
                        it.putExtra(walletIdType, options.walletId)
                        options.trackScreenTransition(
                                options.tracker,
                                R.string.title_top_up,
                                R.string.ik_wallet_card_option_title,
                                R.string.vend_prepaid_title,
                                TopUpWalletAmountScreen::class.java
                        )
                        options.startActivity(it)
                    }
                }
            }
            2 -> {
                // Start screen with top-up option
                Intent(options, WalletTopUpInstructionsATM::class.java).also {
                    it.putExtra(walletIdType, options.walletId)
                    // This option value is all that tells this branch apart from the else branch,
                    // which opens the same activity class.
                    it.putExtra(walletOptionType, app.strings2.StringTable.a(42465))
                    options.trackScreenTransition(
                            options.tracker,
                            R.string.title_top_up,
                            R.string.ik_wallet_atm_option_title,
                            R.string.vend_prepaid_title,
                            WalletTopUpInstructionsATM::class.java
                    )
                    options.startActivity(it)

                }
            }
            else -> {
                // Start screen with top-up option
                Intent(options, WalletTopUpInstructionsATM::class.java).also {
                    it.putExtra(walletIdType, options.walletId)
                    // Any index other than 0, 1 or 2 ends up here. For example, index 3 opens the
                    // instruction screen with this second option value and the EFT title for
                    // tracking.
                    it.putExtra(walletOptionType, app.strings2.StringTable.a(42464))
                    options.trackScreenTransition(
                            options.tracker,
                            R.string.title_top_up,
                            R.string.ik_wallet_eft_option_title,
                            R.string.vend_prepaid_title,
                            WalletTopUpInstructionsATM::class.java
                    )
                    options.startActivity(it)

                }
            }
        }
    }
}
