/*
 * Immutable offering whose private fields are exposed under other names: slot is position, total
 * is count, capacity is limit, kind is offeringType.
 */
package app.menu

import ik.emerge.velsario.vend.offerings.data.VendOfferingType

data class VendOffering(
    private val count: Int,
    private val limit: Int,
    private val position: Int,
    private val offeringType: VendOfferingType
) {
    val slot:Int get() = position
    val total:Int get() = count
    val capacity:Int get() = limit
    val kind:VendOfferingType get() = offeringType
}
