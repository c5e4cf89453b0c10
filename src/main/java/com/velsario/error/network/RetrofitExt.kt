/*
 * Extension that wraps a Retrofit Response into the NetworkResponse interface.
 */
package com.velsario.error.network

import com.velsario.error.common.network.models.NetworkResponse
import retrofit2.Response

fun <T : Any> Response<T>.networkResponse(): NetworkResponse<T> =
    RetrofitNetworkResponse(this)
