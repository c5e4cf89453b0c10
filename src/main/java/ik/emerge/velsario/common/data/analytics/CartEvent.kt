/*
 * Carries one cart or checkout step for analytics. It implements Event directly, not through the
 * view chain. Its name and simplifiedName come from the CartEventType passed in.
 */
package ik.emerge.velsario.common.data.analytics

import app.strings2.StringTable

class CartEvent(
    val transactionId: String,
    val totalAmount: Long,
    val taxAmount: Long,
    val shippingAmount: Long,
    val affiliation: String,
    val checkoutStep: Int,
    val couponCode: String,
    val products: List<Product>,
    val eventType: CartEventType
) :
    Event {

    /**
     * Both names are read once at construction, so they stay fixed by eventType for the object's
     * life.
     */
    override val name: String = eventType.eventName
    override val simplifiedName: String = eventType.simplifiedName

    /**
     * Builds a new seven-entry map on each call. Amounts go in as plain decimal strings: a
     * totalAmount of 1999 becomes "1999", with no decimal point added.
     */
    override fun toHashMap(): HashMap<String, String> {
        return hashMapOf(
            StringTable.get(59219) to transactionId,
            StringTable.get(59220) to totalAmount.toString(),
            StringTable.get(59221) to taxAmount.toString(),
            StringTable.get(59222) to shippingAmount.toString(),
            StringTable.get(59223) to affiliation,
            StringTable.get(59224) to couponCode,
            StringTable.get(59225) to checkoutStep.toString()
        )
    }
}
