/*
 * Lists the seven fixed kinds of vend offering.
 */
package ik.emerge.velsario.vend.offerings.data

enum class VendOfferingType {
    AIR_TIME_DATA, GAMING, PREPAID_UTILITIES, VODAPAY_MTN_MOMO, MONEY_TRANSFERS, OTHER_BILLS, DSTV
}
