/*
 * Contract for sign-in and session data: Cognito sign-in status, the last login email, login and
 * password-change flows run as suspend calls, user and token details, token refresh, clearing
 * login data, and a stored transaction counter with an increment flag. Login results are observed
 * on the LoginState LiveData, and token details come as a StateFlow, which always holds a current
 * value for new collectors.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.repositories

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LiveData
import ik.emerge.velsario.mvi.cleanarch.domain.models.login.LoginState
import ik.emerge.velsario.mvi.cleanarch.domain.models.userdetails.UserDetails
import ik.emerge.velsario.mvi.cleanarch.domain.models.userdetails.UserTokenDetailsState
import kotlinx.coroutines.flow.StateFlow

interface LoginRepository {
    fun isSignedInToAWSCognito(): Boolean
    fun getLastLoginEmail(): String
    fun observeLoginState(): LiveData<LoginState>
    suspend fun startLoginIntent(
        activity: Activity,
        isCognitoDisabled: Boolean,
        email: String,
        password: String
    )
    fun clearLoginData(context: Context)
    suspend fun startChangePasswordIntent(activity: Activity, strongPassword: String)
    fun getUserTokenDetails(): StateFlow<UserTokenDetailsState>
    fun getUserDetails(): UserDetails
    suspend fun observeUserTokenDetails()
    /**
     * Nullable result, so callers must handle getting no token back.
     */
    suspend fun refreshAndGetToken(): String?
    fun setIncrementCounterState(isIncrementCounter: Boolean)

    fun isIncrementCounterState(): Boolean

    fun setTransactionCounter(transactionCounter: Int)

    fun getTransactionCounter(): Int
}
