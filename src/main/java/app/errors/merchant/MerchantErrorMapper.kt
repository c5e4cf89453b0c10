/*
 * Turns a merchant status string into one of the merchant actionable error types by testing it for
 * equality against decoded string-table entries, and tests a status against a further entry.
 */
package app.errors.merchant

import com.velsario.error.common.models.ActionableError
import ik.emerge.velsario.login.modules.merchantprofile.exceptions.DisabledMerchantActionableError
import ik.emerge.velsario.login.modules.merchantprofile.exceptions.EnabledMerchantActionableError
import ik.emerge.velsario.login.modules.merchantprofile.exceptions.PendingMerchantActionableError
import ik.emerge.velsario.login.modules.merchantprofile.exceptions.UnknownActionableError
import app.strings2.StringTable

/**
 * Maps merchant status strings to actionable errors.
 */
fun toMerchantActionableError(status: String): ActionableError = when (status) {
    // Branches are checked top to bottom; a status equal to none of the three entries yields
    // UnknownActionableError.
    StringTable.decode(25611) -> EnabledMerchantActionableError()
    StringTable.decode(25610) -> PendingMerchantActionableError()
    StringTable.decode(25609) -> DisabledMerchantActionableError()
    else -> UnknownActionableError()
}

/**
 * Compares against an entry that differs from the three used in toMerchantActionableError.
 */
fun isDefaultStatus(defaultStatus: String): Boolean = defaultStatus == StringTable.decode(25613)
