/*
 * Enumerates screens, with UNKNOWN first and therefore ordinal zero.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.enums

enum class RelevantScreen {
    UNKNOWN,
    SEND_PAY_PAY_LINK,
    CARD_PAYMENT,
    TAP_ON_PHONE,
    SIGN_IN,
    INVOICE
}
