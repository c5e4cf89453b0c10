/*
 * Handles the result of a token request made after login. On success it saves the response's user
 * data, sends analytics, records the customer id and posts a success state that carries the given
 * score. On failure it logs the error twice, posts an error state and clears stored data.
 */
package ik.emerge.velsario.mvi.cleanarch.data.repositories

import com.belrirex.sdk.auth.data.LoginResponse
import com.velsario.iksdk.core.auth.models.TokenDetails
import ik.emerge.velsario.R
import ik.emerge.velsario.mvi.cleanarch.domain.models.login.LoginState
import ik.emerge.velsario.mvi.cleanarch.utils.GeneralUtils
import ik.emerge.velsario.servicescommon.analytics.data.IKUserId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.velsario.iksdk.core.VelsaRioSDK as IkhokhaSdk
import app.strings2.StringTable
import com.velsario.iksdk.core.auth.TokenResultListener

@Suppress("NAME_SHADOWING")
class ProceedToCognitoSignInCallback(
    private val response: LoginResponse?,
    private val repository: LoginRepositoryImpl,
    private val cognitoScore: Int
): TokenResultListener {

    override fun onTokenAcquired(tokenDetails: TokenDetails) {

        // Only a non-null response gets saved and tracked, while the customer id property is set
        // either way.
        response?.let {
            repository.saveUserData(it)
            val props = mutableMapOf<String, Any>(repository.context.getString(R.string.analytics_email) to repository.userEmail)
            repository.tracker.identify()
            repository.tracker.track(repository.context.getString(R.string.analytics_login_success), props)
        }
        repository.tracker.property(
            IKUserId.CustomerId.name,
            repository.velsaRioSDK.profileDataSource.userProfile?.username
        )
        repository.scope.launch(Dispatchers.Main) { repository.updateSignState { LoginState.Success(true, cognitoScore) } }
        GeneralUtils.info(StringTable.get(46065))
    }

    override fun onError(e: Throwable) {

        repository.logger.logError(StringTable.get(46061) + e)
        IkhokhaSdk.getInstance().logger
            .error(StringTable.get(46062) + e)
        // The state is posted through a launched coroutine, so the clearData call below may run
        // before the error state is set.
        repository.scope.launch(Dispatchers.Main) { repository.updateSignState { repository.cognitoSignInErrorState(e) }
        }
        repository.clearData()
    }

}
