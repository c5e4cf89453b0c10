/*
 * Pairs an optional merchant status type with an optional actionable message; both default to
 * null.
 */
package app.merchant.model

import com.velsario.error.common.message.ActionableMessage
import ik.emerge.velsario.merchantstatus.data.models.MerchantStatusType

data class MerchantStatusInfo(
    val statusType: MerchantStatusType? = null,
    val actionableMessage: ActionableMessage? = null,
)
