package ik.emerge.velsario.transaction.io

import ik.emerge.velsario.ActionableException
import strings.StringLookup

/**
 * Parameter order is the reverse of TransactionBasketEmptyException, so pass arguments by name.
 */
class TransactionNotFoundError(
    override var error: Throwable? = null,
    override var msg: String? = StringLookup.lookup(6964)
) : ActionableException(error, msg)
