/*
 * A single getter; ProviderModule.adaptSource returns the interceptor chain as this source.
 */
package app.network

import okhttp3.Interceptor

/**
 * The network interceptors the SDK is configured with at start-up, in the order they run.
 */
interface InterceptorSource {
    fun getInterceptors(): List<Interceptor>
}
