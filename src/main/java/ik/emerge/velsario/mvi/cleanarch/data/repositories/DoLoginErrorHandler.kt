/*
 * Turns a login failure into a repository state. Network errors become the connection-timeout
 * state, login responses become an error message, and anything else goes to the generic
 * error-response state.
 */
package ik.emerge.velsario.mvi.cleanarch.data.repositories

import com.belrirex.sdk.auth.data.LoginResponse
import com.belrirex.sdk.helper.ErrorHelper
import ik.emerge.velsario.R
import java.net.ConnectException
import java.net.UnknownHostException

suspend fun LoginRepositoryImpl.doLoginErrorHandler(errorResponse: Any) {
    // Matches the exact runtime class, so subclasses of these exceptions fall through to the
    // generic branch.
    when(errorResponse.javaClass){
        ConnectException::class.java,
        UnknownHostException::class.java -> {
            connectionTimeoutState()
        } else -> when (errorResponse.javaClass) {
            LoginResponse::class.java -> {
                val errMessage = if ((errorResponse as LoginResponse).responseCode == context.getString(R.string.login_wrong_cred_resp_code))
                    ErrorHelper.err_login else errorResponse.toString()

                errorMessageState(errMessage)
            }
            else -> {
                errorResponseState(errorResponse)
            }
        }
    }
}
