/*
 * Enumerates three fixed vend product types as constants.
 */
package ik.emerge.velsario.vend.products.data

enum class VendProductType {
    AIR_TIME_DATA,
    PREPAID_UTILITIES,
    OTHER_BILLS
}
