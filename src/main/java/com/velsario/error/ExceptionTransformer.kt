package com.velsario.error

import com.velsario.error.common.models.ActionableError

/**
 * Implement your own to support transformed domain specific exceptions not covered by the ActionableError class
 * This class is used to map exceptions to an ActionableError
 * Exceptions that no transformer can handle are mapped in ErrorMap using the DefaultActionableErrorCreator.
 */
interface ExceptionTransformer {
    
    /**
     * ErrorMap calls this only after canTransform returned true for the same exception.
     */
    fun actionableError(error: Exception): ActionableError
    
    fun canTransform(exception: Exception): Boolean
}
