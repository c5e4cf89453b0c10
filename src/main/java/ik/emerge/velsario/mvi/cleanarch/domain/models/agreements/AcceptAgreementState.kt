/*
 * MVI states for accepting a user agreement. Idle, Loading and Success carry no data, while Error
 * carries a message string.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.models.agreements

import ik.emerge.velsario.mvi.IState
import app.strings2.StringTable

sealed class AcceptAgreementState: IState {

    object Idle : AcceptAgreementState()
    object Loading : AcceptAgreementState()
    object Success : AcceptAgreementState()
    data class Error(val error: String) : AcceptAgreementState() {
        override fun toString(): String {
            // Builds the text from a looked-up prefix, then the error text, then a closing
            // parenthesis.
            return StringTable.lookup(46902) + error + ")"
        }
    }
}
