package ik.emerge.velsario.login.data.repositories

import com.belrirex.sdk.auth.data.LoginResponse
import com.belrirex.sdk.helper.ErrorHelper
import ik.emerge.velsario.R
import java.net.ConnectException
import java.net.UnknownHostException

/**
 * Maps a login result to a sign state by exact class match, so subclasses of these exceptions
 * become a ValueFailure.
 */
internal suspend fun LoginRepositoryImpl.handleDoLoginResult(it: Any) {
    if (it.javaClass == ConnectException::class.java ||
        it.javaClass == UnknownHostException::class.java
    ) {
        updateSignState(ConnectionTimeoutFailure::invoke)
    } else if (it.javaClass == LoginResponse::class.java) {
        // The expired-session code gets a fixed login error; any other response shows its string
        // form.
        val errorMessage = if((it as LoginResponse).responseCode == context.getString(R.string.get_offer_expired_session_response_code))
            ErrorHelper.err_login
        else
            it.toString()

        updateSignState(MessageFailure(errorMessage)::invoke)
    } else
        updateSignState(ValueFailure(it)::invoke)
}
