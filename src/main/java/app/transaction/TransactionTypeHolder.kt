package app.transaction

import com.belrirex.sdk.datatypes.Transaction

import kotlin.text.u_2

class TransactionTypeHolder {

    var typeValue = Transaction.Type.TYPE_UNSPECIFIED.intVal

    fun isCnpOrIft(value: String): Boolean = u_2.Z(value, Transaction.Type.TYPE_CNP.shortStr, false) || u_2.Z(value, Transaction.Type.TYPE_IFT.shortStr, false)

}
