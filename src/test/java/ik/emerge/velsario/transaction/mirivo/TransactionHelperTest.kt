/*
 * Checks how an app sale becomes the reader SDK's transaction. A sale with a chosen cost is passed
 * in with a type key, and the result's type, amount, VAT, reference and VAT flag are read back. A
 * type key that matches no known kind gives null instead of a transaction.
 */
package ik.emerge.velsario.transaction.mirivo

import android.app.Application
import app.strings2.StringTable
import com.belrirex.sdk.datatypes.Transaction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Card payment on the reader: the sale from the cart is handed to the reader as the SDK's
 * transaction, with its amount, reference and 15% VAT; a sale of no card type is not handed on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TransactionHelperTest {

    private val helper = TransactionHelper()

    /**
     * Sales differ only in cost; every one shares the reference REF-7 and the incomplete status.
     */
    private fun sale(cost: Long) = ik.emerge.velsario.datatypes.Transaction(
        "srv-1", "Sale", "clerk", cost, 0, "REF-7",
        ik.emerge.velsario.datatypes.Transaction.STATUS_INCOMPLETE, "", 0, null, 0
    )

    @Test
    fun aCardSaleGoesToTheReaderWithItsAmountReferenceAndVat() {
        // The card type key is the one the payment screens pass (StringTable entry 14054).
        val trx = helper.convertOldTRX(sale(1999), StringTable.get(14054), true, RuntimeEnvironment.getApplication())!!

        // A card type key maps to the SDK's short string for the card type.
        assertEquals(Transaction.Type.toShortString(Transaction.Type.TYPE_CARD), trx.tranType)
        assertEquals(1999L, trx.amount)
        // The expected 300 is 15% of 1999, which is 299.85, rounded.
        assertEquals(300, trx.vatAmount)
        assertEquals("REF-7", trx.txRef)
        assertTrue(trx.vat_included)
    }

    @Test
    fun aSaleOfNoKnownTypeIsNotHandedToTheReader() {
        // An unknown type key gives null, not a transaction with default fields.
        assertNull(helper.convertOldTRX(sale(500), "other", false, RuntimeEnvironment.getApplication()))
    }
}
