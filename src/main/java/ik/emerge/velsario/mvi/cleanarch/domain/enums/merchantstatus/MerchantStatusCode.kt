/*
 * Enumerates five merchant status codes, from DISABLED through OTHER, in ordinal order.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.enums.merchantstatus

enum class MerchantStatusCode {
    DISABLED,PENDING,ENABLED,SESSION_EXPIRED_ERROR,OTHER
}
