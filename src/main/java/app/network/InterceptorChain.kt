package app.network

import com.chuckerteam.chucker.api.ChuckerInterceptor as ClientConfig
import okhttp3.Interceptor

class InterceptorChain(
    private val sessionStore: ClientConfig,
    private val interceptorDeprecated: Interceptor,
): InterceptorSource {
    /**
     * Always returns sessionStore before interceptorDeprecated, so callers receive them in this
     * order.
     */
    override fun getInterceptors(): List<Interceptor> = listOf(sessionStore, interceptorDeprecated)
}
