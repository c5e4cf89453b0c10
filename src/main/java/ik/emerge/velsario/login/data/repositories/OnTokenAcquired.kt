/*
 * Resumes the suspended coroutine with a successful result, so whoever awaits it receives these
 * token details.
 */
package ik.emerge.velsario.login.data.repositories

import com.velsario.iksdk.core.auth.models.TokenDetails
import kotlin.coroutines.Continuation

fun onTokenAcquired(
    continuation: Continuation<TokenDetails>,
    tokenDetails: TokenDetails
): Unit = continuation.resumeWith(Result.success(tokenDetails))
