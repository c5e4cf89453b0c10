package ik.emerge.velsario.common.data.analytics

import strings.StringLookup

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
     * Name and simplified name come from eventType and are fixed at construction.
     */
    override val name: String = eventType.eventName
    override val simplifiedName: String = eventType.simplifiedName

    /**
     * Only the scalar fields are sent; products and eventType are not put in the map. Amounts are
     * written as plain Long digits, e.g. 1500 becomes "1500".
     */
    override fun toHashMap(): HashMap<String, String> {
        return hashMapOf(
            StringLookup.get(59219) to transactionId,
            StringLookup.get(59220) to totalAmount.toString(),
            StringLookup.get(59221) to taxAmount.toString(),
            StringLookup.get(59222) to shippingAmount.toString(),
            StringLookup.get(59223) to affiliation,
            StringLookup.get(59224) to couponCode,
            StringLookup.get(59225) to checkoutStep.toString()
        )
    }
}
