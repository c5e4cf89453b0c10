/*
 * Token callback that turns the SDK's token result into repository sign-state changes. On error it
 * logs to both the repository and SDK loggers, posts a failure from the IO dispatcher and clears
 * session data. On success it persists any login response, records the profile username in
 * analytics, and posts progress tagged with the attempt number.
 */
package ik.emerge.velsario.login.data.repositories

import app.route.PaymentEvent
import app.strings2.StringTable
import com.belrirex.sdk.auth.data.LoginResponse
import com.velsario.iksdk.core.VelsaRioSDK
import com.velsario.iksdk.core.auth.TokenResultListener
import com.velsario.iksdk.core.auth.models.TokenDetails
import ik.emerge.velsario.R
import ik.emerge.velsario.helper.utils.GeneralUtils
import ik.emerge.velsario.servicescommon.analytics.data.IKUserId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProceedToCognitoSignInListener(
    private val repository: LoginRepositoryImpl,
    private val loginResponse: LoginResponse?,
    private val attempt: Int
) : TokenResultListener {

    override fun onError(e: Throwable) {
        repository.logger.error(StringTable.get(66233) + e)
        VelsaRioSDK.getInstance().logger.error(StringTable.get(66234) + e)

        repository.scope.launch(Dispatchers.IO) {
            repository.updateSignState {
                // A non-blank new password selects a fixed string-table message; otherwise the
                // exception message is used, falling back to toString when it is null.
                PaymentEvent.Failure(
                    if (repository.newPassword.isNotBlank())
                        StringTable.get(11974)
                    else
                        e.message ?: e.toString()
                )
            }
        }

        // Runs on the calling thread without waiting for the launched state update.
        repository.clearSessionData()
    }

    override fun onTokenAcquired(details: TokenDetails) {
        if (loginResponse != null) {
            repository.persistLoginResponse(loginResponse)
            mapOf(repository.context.getString(R.string.log_login_email) to repository.userName)
            repository.analytics.sync()
        }
        repository.analytics.setProperty(
            IKUserId.CustomerId.name,
            repository.velsarioSdk.profileDataSource.userProfile?.username
        )

        repository.scope.launch(Dispatchers.IO) {
            repository.updateSignState { PaymentEvent.Progress(true, attempt) }
        }

        GeneralUtils.logInfo(StringTable.get(66236))
    }
}
