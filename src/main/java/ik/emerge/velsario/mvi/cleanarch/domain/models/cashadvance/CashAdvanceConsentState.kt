/*
 * Holds immutable consent-screen state; every flag defaults to false, and error defaults to null.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.models.cashadvance

import ik.emerge.velsario.mvi.IState

data class CashAdvanceConsentState(
    val isLoading: Boolean = false,
    val error: String? = null,
    val consentAccepted: Boolean = false,
    val isSuccess:Boolean = false
) : IState
