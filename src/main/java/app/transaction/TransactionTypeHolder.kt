/*
 * Holds an integer transaction type, starting at the unspecified type, and tests a string
 * case-sensitively against the CNP and IFT short codes.
 */
package app.transaction

import com.belrirex.sdk.datatypes.Transaction


class TransactionTypeHolder {

    var typeValue = Transaction.Type.TYPE_UNSPECIFIED.intVal

    fun isCnpOrIft(value: String): Boolean = value.equals(Transaction.Type.TYPE_CNP.shortStr, false) || value.equals(Transaction.Type.TYPE_IFT.shortStr, false)

}
