/*
 * Merchant status payload in which every field is nullable.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.models.merchantstatus

data class MerchantStatusResponse(
        val status: String?,
        val mcc: String?,
        val code: String?,
        val message: String?
)
