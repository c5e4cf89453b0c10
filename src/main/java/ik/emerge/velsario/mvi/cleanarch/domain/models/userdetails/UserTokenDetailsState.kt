/*
 * A sealed set of outcomes for loading token details: in progress, success carrying the details,
 * or error carrying a message, so a when can cover all three without an else branch.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.models.userdetails

import ik.emerge.velsario.mvi.IState
import app.strings2.StringTable

sealed class UserTokenDetailsState : IState {
    object Loading : UserTokenDetailsState()
    data class Success(val userTokenDetails: UserTokenDetails) : UserTokenDetailsState() {
        override fun toString(): String {
            return StringTable.get(51589) + userTokenDetails + ")"
        }
    }
    data class Error(val errorMessage: String) : UserTokenDetailsState() {
        override fun toString(): String {
            return StringTable.get(18165) + errorMessage + ")"
        }
    }
}
