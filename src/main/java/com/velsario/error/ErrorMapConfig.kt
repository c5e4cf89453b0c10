package com.velsario.error

import app.strings2.StringTable
import com.velsario.error.common.message.ActionableMessage
import com.velsario.error.common.message.ActionableMessageCreator
import com.velsario.error.common.models.ActionableError
import com.velsario.error.common.models.ActionableMessageRule

/***
 * Use this Builder to change any configuration settings. Use the provided convenience constructors
 * to access defaults
 *
 * @param debug will print logs when looking for a resulting message for an error
 * @param messageCreator transforms your ActionableErrors into ActionableMessages. This is how your presentable output is generated.
 * @param responseTransformers an expanded exception list using your own HttpResponses, or others
 * @param exceptionTransformers an expanded exception list using your own Exceptions and transformers.
 */


class ErrorMapConfig private constructor(
    val debug: Boolean = false,
    val messageCreator: ActionableMessageCreator,
    val responseTransformers: List<ResponseTransformer>,
    val exceptionTransformers: List<ExceptionTransformer>
) {
    
    /**
     * The creator is optional here, but without one every message lookup that no rule matches will
     * throw.
     */
    class Builder(private val actionableMessageCreator: ActionableMessageCreator? = null) {
        
        // Without a supplied creator, falling back to the message creator is unsupported
        private val messageCreator: ActionableMessageCreator = actionableMessageCreator ?: object : ActionableMessageCreator {
            override fun transform(
                error: ActionableError,
                rules: Array<ActionableMessageRule<Exception>>
            ): ActionableMessage = throw UnsupportedOperationException(StringTable.decode(111))
            
        }
        
        /**
         * ArrayLists keep insertion order, which ErrorMap uses as transformer priority.
         */
        private val responseTransformers = ArrayList<ResponseTransformer>()
        private val exceptionTransformers = ArrayList<ExceptionTransformer>()
        
        fun addExceptionTransformer(transformer: ExceptionTransformer): Builder {
            exceptionTransformers.add(transformer)
            return this
        }
        
        fun addResponseTransformer(transformer: ResponseTransformer): Builder {
            responseTransformers.add(transformer)
            return this
        }
        
        /**
         * The Builder's own lists are handed over without copying, so transformers added to this
         * Builder later also appear in configs built earlier. debug is not passed and stays false.
         */
        fun build(): ErrorMapConfig = ErrorMapConfig(
            messageCreator = messageCreator,
            responseTransformers = responseTransformers,
            exceptionTransformers = exceptionTransformers
        )
    }
    
}
