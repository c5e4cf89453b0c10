/*
 * Cart analytics event that takes its name and value from the given CartEventType. It flattens the
 * scalar cart fields into a string map.
 */
package app.analytics4

import app.strings2.StringTable
import ik.emerge.velsario.common.data.analytics.CartEventType

class CartEvent(
    val cartId: String,
    val timestamp: Long,
    val totalValue: Long,
    val discount: Long,
    val currency: String,
    val itemCount: Int,
    val couponCode: String,
    val items: List<CartItem>,
    val eventType: CartEventType
) : NamedStringMap {
    /**
     * Both names are read once at construction, so they stay fixed for this event.
     */
    val eventName = eventType.eventName
    val simplifiedName = eventType.simplifiedName
    override fun getValue(): String =
        simplifiedName

    override fun getName(): String =
        eventName

    /**
     * Numbers go in as decimal text, so a totalValue of 1999 becomes "1999". The items list is not
     * included.
     */
    override fun getProperties(): HashMap<String, String> = hashMapOf(
        StringTable.a(30152) to cartId,
        StringTable.a(30153) to "$timestamp",
        StringTable.a(30154) to "$totalValue",
        StringTable.a(30155) to "$discount",
        StringTable.a(30156) to currency,
        StringTable.a(30157) to couponCode,
        StringTable.a(30158) to "$itemCount",
    )
}
