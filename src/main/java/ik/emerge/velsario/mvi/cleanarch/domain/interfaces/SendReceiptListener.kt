/*
 * Callback pair that delivers a receipt either to an email address or to a phone number.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.interfaces

interface SendReceiptListener {
    fun emailReceipt(email: String)
    fun smsReceipt(phoneNumber: String)
}
