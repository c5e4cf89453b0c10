/*
 * Contract mapping a network response to a NetworkError, and any throwable to an ActionableError.
 */
package com.velsario.error.common.network

import com.velsario.error.common.models.ActionableError
import com.velsario.error.common.network.models.NetworkError
import com.velsario.error.common.network.models.NetworkResponse

interface ActionableErrorCreator {

    fun transform(response: NetworkResponse<*>): NetworkError
    fun transform(throwable: Throwable): ActionableError
}
