/*
 * Bridges token listener callbacks to a suspended coroutine: a successful acquisition resumes it
 * with the id token, and an error resumes it by throwing the received throwable.
 */
package ik.emerge.velsario.mvi.cleanarch.data.repositories

import com.velsario.iksdk.core.auth.models.TokenDetails

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import com.velsario.iksdk.core.auth.TokenResultListener

/**
 * refresh callback
 */
internal class RefreshTokenCallback<T>(
    private val continuation: Continuation<T>
) : TokenResultListener {
    override fun onTokenAcquired(tokenDetails: TokenDetails) {
        continuation.resume(
            tokenDetails.idToken as T
        )
    }

    override fun onError(throwable: Throwable) {
        continuation.resumeWithException(throwable)
    }
}
