/*
 * Models the login screen as exactly one of four IState cases: idle, loading, success with two
 * values, or error with a message.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.models.login

import ik.emerge.velsario.mvi.IState

import app.strings2.StringTable

sealed class LoginState : IState {
    object Idle : LoginState()
    object Loading: LoginState()
    /**
     * Both values default, so Success() means not logged in with a score of 0.
     */
    data class Success(val isLoggedIn : Boolean = false, val cognitoScore : Int = 0) : LoginState(){
        override fun toString(): String {
            return StringTable.lookup(20349) + isLoggedIn + StringTable.lookup(20350) + cognitoScore + ")"
        }
    }
    /**
     * The message is required, and toString shows it after a looked-up prefix.
     */
    data class Error(val error: String) : LoginState(){
        override fun toString(): String {
            return StringTable.lookup(60053) + error + ")"
        }
    }
}
