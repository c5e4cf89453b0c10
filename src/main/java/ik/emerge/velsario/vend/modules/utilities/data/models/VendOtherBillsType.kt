/*
 * Declares five bill categories in a fixed declaration order.
 */
package ik.emerge.velsario.vend.modules.utilities.data.models

enum class VendOtherBillsType {
    ACCOUNT_PAYMENTS,
    DSTV,
    POLICY_PAYMENTS,
    TRAFFIC_FINES,
    UTILITIES,
}
