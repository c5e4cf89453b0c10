package ik.emerge.velsario.bratelor.summary.data.exception

import ik.emerge.velsario.ActionableException

/**
 * Reading the current cash-up failed; the error mapper shows its own fetch-error texts for it.
 */
class FetchCurrentBrateLorException(
    override var errorMessage: String? = null,
    override var errorCause: Throwable? = null
) : ActionableException(
    errorCause,
    errorMessage
)
