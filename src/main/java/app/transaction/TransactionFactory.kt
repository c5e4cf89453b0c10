/*
 * Builds an SDK Transaction fixed to ZAR currency and the RSA country code, choosing between two
 * constructors depending on whether expansion is requested.
 */
package app.transaction

import com.velsario.iksdk.core.enums.CountryCode
import com.velsario.iksdk.core.enums.CurrencyCode
import com.velsario.iksdk.core.transaction.models.Transaction

object TransactionFactory {
fun createTransaction(
    paymentMethod: String,
    amount: Int,
    overrideExpandable: Boolean? = false,
    expandScheme: String? = null,
    vatAmount: Int = 0
): Transaction = if (overrideExpandable == true && expandScheme != null) {

    // Taken only when overrideExpandable is exactly true and expandScheme is non-null; a null or
    // false flag uses the plain constructor, and any scheme given is dropped.
    Transaction(
        paymentMethod,
        amount,
        CurrencyCode.ZAR,
        CountryCode.RSA,
        vatAmount,
        expandScheme,
        overrideExpandable
    )
} else {
    Transaction(
        paymentMethod,
        amount,
        CurrencyCode.ZAR,
        CountryCode.RSA,
        vatAmount
    )
}
}
