package ik.emerge.velsario.transaction.data.exceptions

/**
 * As a data class, two instances are equal when their detail strings match.
 */
internal data class TopTransactionManagerIsNullException(
    val detail: String = wjoygw.s_2.a(57101)
) : Exception(detail)
