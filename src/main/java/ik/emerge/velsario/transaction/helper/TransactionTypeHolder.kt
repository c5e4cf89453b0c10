/*
 * Keeps a transaction type code, which defaults to the SDK's unspecified value, and tests short
 * type strings.
 */
package ik.emerge.velsario.transaction.helper

import com.belrirex.sdk.datatypes.Transaction

class TransactionTypeHolder {

    var transactionType: Int = Transaction.Type.TYPE_UNSPECIFIED.intVal

    /**
     * Returns true when the argument matches the short string of the CNP or IFT type,
     * case-sensitively. Both comparisons run before the array is searched.
     */
    fun isCNPTransaction(transactionType: String): Boolean {
        return (true in arrayOf(transactionType.equals(Transaction.Type.TYPE_CNP.shortStr, ignoreCase = false),
            transactionType.equals(Transaction.Type.TYPE_IFT.shortStr, ignoreCase = false))
                )
    }
}
