package app.network

import com.chuckerteam.chucker.api.ChuckerInterceptor
import okhttp3.Interceptor

class InterceptorChain(
    private val chuckerInterceptor: ChuckerInterceptor,
    private val interceptorDeprecated: Interceptor,
): InterceptorSource {
    /**
     * Always returns chuckerInterceptor before interceptorDeprecated, so callers receive them in this
     * order.
     */
    override fun getInterceptors(): List<Interceptor> = listOf(chuckerInterceptor, interceptorDeprecated)
}
