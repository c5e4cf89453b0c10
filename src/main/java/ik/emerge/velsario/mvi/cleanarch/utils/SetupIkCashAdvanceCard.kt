/*
 * Turns one of four card states into a CashAdvanceState for the cash advance card, choosing badge
 * visibility and the click action for each state. Every branch reads the consent flag from
 * PersistentHelper at call time, so a state built before the user accepts consent keeps showing it
 * until it is rebuilt. The enum value passed in is stored back as cashAdvanceStats, so code
 * reading the result can branch on it.
 */
package ik.emerge.velsario.mvi.cleanarch.utils

import android.content.Context
import android.content.Intent
import ik.emerge.velsario.helper.PersistentHelper
import ik.emerge.velsario.mvi.cleanarch.domain.models.cashadvance.CashAdvanceState
import ik.emerge.velsario.cashadvance.ui.CashAdvanceStatsActivity
import app.strings2.StringTable

object SetupIkCashAdvanceCard {

    enum class ECashAdvanceState {
        NEW_OFFER,
        RE_ADVANCE,
        HAS_LOAN,
        NON_QUALIFIER
    }

    /**
     * offerAmount defaults to 0 and may be null. It is passed through unchanged in every branch,
     * as is url, which also drives the click action in three of the branches.
     */
    fun createAndReturnCAState(
        context: Context,
        cashAdvanceState: ECashAdvanceState,
        offerAmount: Int? = 0,
        url: String = StringTable.get(45209)
    ): CashAdvanceState {

        return when (cashAdvanceState) {
            // Offers, new or repeat, show the badge, and both open url in a custom tab when
            // clicked.
            ECashAdvanceState.NEW_OFFER -> CashAdvanceState(
                shouldShowBadge = true,
                shouldShowConsent = !PersistentHelper.userAcceptedRCConsent(),
                amount = offerAmount,
                clickAction = { GeneralUtils.launchCustomTabIntent(context, url) },
                isLoading = false,
                cashAdvanceStats = ECashAdvanceState.NEW_OFFER,
                url = url
            )
            ECashAdvanceState.RE_ADVANCE -> CashAdvanceState(
                shouldShowBadge = true,
                shouldShowConsent = !PersistentHelper.userAcceptedRCConsent(),
                amount = offerAmount,
                clickAction = { GeneralUtils.launchCustomTabIntent(context, url) },
                isLoading = false,
                cashAdvanceStats = ECashAdvanceState.RE_ADVANCE,
                url = url
            )
            // An open loan hides the advance button and sends Learn More to CashAdvanceStatsActivity
            // instead of the url; termsUrl still carries the url.
            ECashAdvanceState.HAS_LOAN -> CashAdvanceState(
                shouldShowBadge = false,
                shouldShowConsent = !PersistentHelper.userAcceptedRCConsent(),
                amount = offerAmount,
                clickAction = {
                    context.startActivity(
                        Intent(context, CashAdvanceStatsActivity::class.java)
                    )
                },
                isLoading = false,
                cashAdvanceStats = ECashAdvanceState.HAS_LOAN,
                url = url
            )
            // A non-qualifier gets no badge but still opens url on click, the same action as the
            // offer branches.
            ECashAdvanceState.NON_QUALIFIER -> CashAdvanceState(
                shouldShowBadge = false,
                shouldShowConsent = !PersistentHelper.userAcceptedRCConsent(),
                amount = offerAmount,
                clickAction = { GeneralUtils.launchCustomTabIntent(context, url) },
                isLoading = false,
                cashAdvanceStats = ECashAdvanceState.NON_QUALIFIER,
                url = url
            )
        }
    }
}
