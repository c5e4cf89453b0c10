/*
 * Enumerates screens, from sign-in and invoices to card and tap-on-phone payments, plus UNKNOWN.
 */
package ik.emerge.velsario.base.helpers

enum class RelevantScreen {
    UNKNOWN,
    SEND_PAY_PAY_LINK,
    CARD_PAYMENT,
    TAP_ON_PHONE,
    SIGN_IN,
    INVOICE
}
