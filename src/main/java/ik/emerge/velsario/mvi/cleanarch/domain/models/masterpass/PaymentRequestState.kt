/*
 * Sealed IState variants for a payment request screen: idle, loading, error, field validation
 * failures and success.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.models.masterpass

import ik.emerge.velsario.mvi.IState

sealed class PaymentRequestState : IState {
	object OnIdle : PaymentRequestState()
	object OnLoading : PaymentRequestState()
	data class OnError(
			val error: String? = null,
			val alert: Boolean = false,
			val logOut: Boolean = false
	) : PaymentRequestState()

	/**
	 * Each non-null field holds the message for that input field; all default to null.
	 */
	data class OnInvalidInput(
			val nameRequired: String? = null,
			val companyRequired: String? = null,
			val emailRequired: String? = null,
			val mobileRequired: String? = null
	) : PaymentRequestState()

	data class OnSuccess(
		val smsText: String,
		val mobileNumber: String
	) : PaymentRequestState()
}
