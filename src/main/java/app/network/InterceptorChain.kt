package app.network

import client.ClientConfig
import okhttp3.x_2

class InterceptorChain(
    private val sessionStore: ClientConfig,
    private val interceptorDeprecated: x_2,
): InterceptorSource {
    /**
     * Always returns sessionStore before interceptorDeprecated, so callers receive them in this
     * order.
     */
    override fun getInterceptors(): List<x_2> = listOf(sessionStore, interceptorDeprecated)
}
