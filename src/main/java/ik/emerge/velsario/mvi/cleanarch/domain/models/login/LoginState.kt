package ik.emerge.velsario.mvi.cleanarch.domain.models.login

import ik.emerge.velsario.mvi.IState

import strings.StringLookup

sealed class LoginState : IState {
    object Idle : LoginState()
    object Loading: LoginState()
    /**
     * Defaults give a not-logged-in success with score 0.
     */
    data class Success(val isLoggedIn : Boolean = false, val cognitoScore : Int = 0) : LoginState(){
        override fun toString(): String {
            return StringLookup.lookup(20349) + isLoggedIn + StringLookup.lookup(20350) + cognitoScore + ")"
        }
    }
    /**
     * error is a plain String, so no Throwable or stack trace is kept.
     */
    data class Error(val error: String) : LoginState(){
        override fun toString(): String {
            return StringLookup.lookup(60053) + error + ")"
        }
    }
}
