/*
 * Enumerates merchant status values, including a session-expired error and OTHER.
 */
package ik.emerge.velsario.base.helpers

enum class MerchantStatusCode {
    DISABLED,
    PENDING,
    ENABLED,
    SESSION_EXPIRED_ERROR,
    OTHER
}
