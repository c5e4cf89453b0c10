package com.velsario.error

import com.velsario.error.common.models.ActionableError
import com.velsario.error.common.network.models.NetworkResponse

/**
 * Implement your own to support transformed domain specific responses not covered by the ActionableError class
 * This class is used to map responses to an ActionableError
 * Responses that no transformer can handle are mapped in ErrorMap using the DefaultActionableErrorCreator.
 */
interface ResponseTransformer {
    
    /**
     * ErrorMap calls this only after canTransform returned true for the same response, and twice
     * when debug is on.
     */
    fun actionableError(response: NetworkResponse<*>): ActionableError
    
    fun canTransform(response: NetworkResponse<*>): Boolean
}
