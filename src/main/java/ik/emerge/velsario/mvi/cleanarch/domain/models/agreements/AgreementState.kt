/*
 * States of the agreement check: idle, loading or error, or a result saying either that agreements
 * are required, with their list attached, or that none are required.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.models.agreements

import ik.emerge.velsario.mvi.IState
import app.strings2.StringTable

sealed class AgreementState : IState {

    object Idle : AgreementState()
    object Loading : AgreementState()
    data class Error(val error: String) : AgreementState() {
        override fun toString(): String {
            return StringTable.lookup(38531) + error + ")"
        }
    }
    data class AgreementRequired(val agreements: ArrayList<Agreement>) : AgreementState() {
        override fun toString(): String {
            // The list renders through ArrayList and each Agreement's own toString, between a
            // looked-up prefix and a closing parenthesis.
            return StringTable.lookup(64778) + agreements + ")"
        }
    }
    object AgreementNotRequired : AgreementState()

}
