package ik.emerge.velsario.centraltransactions.modules.pay

import ik.emerge.velsario.transaction.data.exceptions.TopTransactionManagerIsNullException
import com.velsario.iksdk.core.log.Logger

/**
 * A class that can hold provider implementation of PayTransactionController.
 */
class TransactionManagerHolder(private val logger: Logger) {

    /**
     * A provider lambda that returns a reference of PayTransactionController.
     */
    var provider: (() -> PayTransactionController)? = null

    /**
     * Returns the PayTransactionController created by [provider].
     *
     * @return An instance of PayTransactionController, or null (after logging an error) if no provider is set.
     */
    fun getTransactionManager(): PayTransactionController? {
        // The provider runs on every call, so whether the same controller comes back depends on
        // the provider.
        return provider?.invoke() ?: run {
            val exception = TopTransactionManagerIsNullException()
            logger.error(exception)
            null
        }
    }
}
