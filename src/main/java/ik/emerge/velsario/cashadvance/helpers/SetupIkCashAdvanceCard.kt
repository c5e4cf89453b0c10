/*
 * Maps one of four card states to a CashAdvanceState for the cash advance card. NEW_OFFER and
 * RE_ADVANCE give an open card, and HAS_LOAN and NON_QUALIFIER give a closed one. Every branch
 * sets hasNewOffer to false and passes offerCount and uhUrl through unchanged. Every branch also
 * sets shouldLoadCardData to the inverse of the card-data-disabled preference, read when this is
 * called. Only the HAS_LOAN click handler opens the stats screen; the other three open uhUrl.
 */
package ik.emerge.velsario.cashadvance.helpers

import android.content.Context
import android.content.Intent
import app.connector.AppPreferences
import app.strings2.StringTable
import ik.emerge.velsario.cashadvance.data.CashAdvanceState
import ik.emerge.velsario.cashadvance.ui.CashAdvanceStatsActivity
import ik.emerge.velsario.helper.utils.GeneralUtils

object SetupIkCashAdvanceCard {

	enum class ECashAdvanceState { NEW_OFFER, RE_ADVANCE, HAS_LOAN, NON_QUALIFIER }

	/**
	 * The click handlers capture context and uhUrl; uhUrl defaults to a string-table entry and
	 * offerCount to 0, though either may be passed as null.
	 */
	fun createCashAdvanceState(
        context: Context,
        state: ECashAdvanceState,
        offerCount: Int? = 0,
        uhUrl: String? = StringTable.getString(59051),
	): CashAdvanceState {
		val cashAdvanceState = when (state) {
			ECashAdvanceState.NEW_OFFER -> {
				CashAdvanceState(
					isOpen = true, /* isOpen= */
					cashAdvanceState= ECashAdvanceState.NEW_OFFER,
					shouldLoadCardData = !AppPreferences.isCardDataDisabled(),
					hasNewOffer = false,
					offerCount = offerCount,
                    uhUrl = uhUrl,
					applyClickHandler = { GeneralUtils.openLink(context, uhUrl) },
				)
			}

			ECashAdvanceState.RE_ADVANCE -> {
				CashAdvanceState(
					isOpen = true, /* isOpen= */
					shouldLoadCardData = !AppPreferences.isCardDataDisabled(),
					cashAdvanceState= ECashAdvanceState.RE_ADVANCE,
					hasNewOffer = false,
					offerCount = offerCount,
                    uhUrl = uhUrl,
					applyClickHandler = { GeneralUtils.openLink(context, uhUrl) },
				)
			}

			// The intent carries no extras, so the stats screen receives nothing from this state.
			ECashAdvanceState.HAS_LOAN -> {
				CashAdvanceState(
					isOpen = false, /* isOpen= */
					shouldLoadCardData = !AppPreferences.isCardDataDisabled(),
					cashAdvanceState= ECashAdvanceState.HAS_LOAN,
					hasNewOffer = false,
					offerCount = offerCount,
                    uhUrl = uhUrl,
					applyClickHandler = {
						val intent = Intent(context, CashAdvanceStatsActivity::class.java)
						context.startActivity(intent)
					},
				)
			}

			ECashAdvanceState.NON_QUALIFIER -> {
				CashAdvanceState(
					isOpen = false,
					cashAdvanceState= ECashAdvanceState.NON_QUALIFIER,
					hasNewOffer = false,
					shouldLoadCardData = !AppPreferences.isCardDataDisabled(),
					offerCount = offerCount,
                    uhUrl = uhUrl,
					applyClickHandler = { GeneralUtils.openLink(context, uhUrl) },
				)
			}
		}

		return cashAdvanceState
	}
}
