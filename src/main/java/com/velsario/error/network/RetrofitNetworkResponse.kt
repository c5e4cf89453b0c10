/*
 * Adapts a Retrofit Response to NetworkResponse through getters that query the wrapped response on
 * every access. Each errorBody read calls string() on the OkHttp body again.
 */
package com.velsario.error.network

import com.velsario.error.common.network.models.NetworkResponse
import retrofit2.Response

class RetrofitNetworkResponse<T : Any>(
    private val response: Response<T>
) : NetworkResponse<T> {
    override val code: Int
        get() = response.code()

    override val errorBody: String?
        get() = response.errorBody()?.string()

    override val responseBody: T?
        get() = response.body()
}
