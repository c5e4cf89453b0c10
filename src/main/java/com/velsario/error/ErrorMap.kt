package com.velsario.error

import app.strings2.StringTable
import com.velsario.error.common.message.ActionableMessage
import com.velsario.error.common.models.ActionableError
import com.velsario.error.common.models.ActionableMessageRule
import com.velsario.error.common.network.DefaultActionableErrorCreator
import com.velsario.error.common.network.models.NetworkResponse

/***
 * This class is the entrypoint to mapping exceptions to user-presentable errors.
 *
 * It is configured through an ErrorMapConfig, built with ErrorMapConfig.Builder.
 *
 * The class itself gives you the option to create an ActionableError from real exceptions,
 * and then to expose a localised message for users with relevant actions.
 *
 * Example:
 *
 * - ```val errorMap = ErrorMap(
 *         ErrorMapConfig.Builder()
 *             .addExceptionTransformer(transformer)
 *             .build()
 *     )```
 */
class ErrorMap(
    private var config: ErrorMapConfig,
) {
    
    private val errorCreator = DefaultActionableErrorCreator()
    
    /**
     * Match the exception to an ActionableError using the given Transformers.
     * If none are present or the transformers are not applicable to the passed in exception,
     * the exception is "naively" matched to an ActionableError using the DefaultActionableErrorCreator.
     * See the DefaultActionableErrorCreator.transform() method for this matching.
     *
     * @param error to be matched with an ActionableError
     * @return ActionableError that contains all Error details
     */
    fun actionableErrorFromException(
        error: Exception
    ): ActionableError {
        // An ActionableError is already mapped, so it is returned unchanged and no transformer is
        // consulted.
        if (error is ActionableError) return error
        
        // The first transformer whose canTransform returns true wins, so the order they were added
        // to the Builder sets their priority.
        val transformer = config.exceptionTransformers.find { it.canTransform(error) }
        if (transformer != null) {
            // With debug on, actionableError runs twice, once for the log and once for the result,
            // so it should give the same error on each call.
            if (config.debug) println(StringTable.decode(71911) + transformer.actionableError(error))
            return transformer.actionableError(error)
        } else {
            if (config.debug) println(StringTable.decode(71912))
            return errorCreator.transform(error)
        }
    }
    
    /**
     * Match the network error response to an ActionableError using the given Transformers.
     * See actionableErrorFromException for a more detailed explanation.
     * See the DefaultActionableErrorCreator.transform() method for this matching.
     *
     * */
    fun actionableErrorFromNetworkResponse(
        response: NetworkResponse<*>
    ): ActionableError {
        // Responses have no ActionableError short-circuit; the first matching response
        // transformer, in the order added, wins.
        val transformer = config.responseTransformers.find { it.canTransform(response) }
        if (transformer != null) {
            if (config.debug) println(StringTable.decode(71914) + transformer.actionableError(response))
            return transformer.actionableError(response)
        } else {
            if (config.debug) println(StringTable.decode(71915))
            return errorCreator.transform(response)
        }
    }
    
    fun actionableMessageFromActionableError(
        error: ActionableError,
        rules: Array<ActionableMessageRule<Exception>> = arrayOf()
    ): ActionableMessage {
        // Caller rules take priority over the creator; with the default empty array the config's
        // messageCreator always decides.
        val existingRule = rules.find { it.matches(error) }
        if (existingRule != null) {
            if (config.debug) println(StringTable.decode(71918) + existingRule.message(error.errorCode))
            return existingRule.message(error.errorCode)
        } else {
            if (config.debug) println(StringTable.decode(71919))
            // The same rules are passed on. With a Builder that was given no creator, this call
            // throws UnsupportedOperationException.
            return config.messageCreator.transform(error, rules)
        }
    }
    
    /** convenience method to just return the message from your exception */
    fun actionableMessageFromException(
        exception: Exception,
        rules: Array<ActionableMessageRule<Exception>> = arrayOf()
    ): ActionableMessage {
        val actionableError = actionableErrorFromException(exception)
        return actionableMessageFromActionableError(actionableError, rules)
    }
}
