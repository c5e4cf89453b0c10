package ik.emerge.velsario.bratelor

import org.jdeferred.FailCallback
import ik.emerge.velsario.home.HomeRepositoryImpl
import ik.emerge.velsario.login.data.repositories.LoginRepositoryImpl
import kotlinx.coroutines.launch

// Routes a failed request to the repository held in [target]; [type] selects which one.
class BrateLorFailureHandler(val target: Any?, val type: Int) : FailCallback<Any?> {

    /**
     * The numbering differs from BrateLorResponseHandler. Here 2 goes to HomeRepositoryImpl, and
     * every other unmatched value goes to LoginRepositoryImpl.doLogin.
     */
    override fun onFail(o: Any?) {
        when (type) {
            0 -> {
                val brateLorRepository = target as DefaultBrateLorRepository
                // Failure handling is launched, so onFail returns before it runs.
                brateLorRepository.coroutineScope.launch {
                    brateLorRepository.handleBrateLorFailure()
                }
            }

            1 -> {
                val brateLorRepository = target as EmailBrateLorRepository
                brateLorRepository.scope.launch {
                    brateLorRepository.handleError()
                }
            }

            2 -> {
                HomeRepositoryImpl.checkServerTime(target as HomeRepositoryImpl, o)
            }

            else -> {
                LoginRepositoryImpl.doLogin(target as LoginRepositoryImpl, o)
            }
        }
    }
}
