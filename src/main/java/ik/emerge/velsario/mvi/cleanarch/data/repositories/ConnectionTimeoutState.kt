/*
 * Moves the login sign state to an error carrying ErrorHelper's connection-timeout message.
 */
package ik.emerge.velsario.mvi.cleanarch.data.repositories

import com.belrirex.sdk.helper.ErrorHelper
import ik.emerge.velsario.mvi.cleanarch.domain.models.login.LoginState

suspend fun LoginRepositoryImpl.connectionTimeoutState() {
    updateSignState {
        LoginState.Error(ErrorHelper.err_wsdl_conn_timeout)
    }
}
