/*
 * Each constant pairs a two-digit code with a prefixed response code and a human-readable message
 * describing the outcome of an order request.
 */
package com.velsario.iksdk.core.orders.data.enums

/**
 * In every entry, responseCode is "Ord_" followed by code. For example, ORD_05 holds "05" and
 * "Ord_05", so keep the two values in step when adding entries.
 */
enum class OrderIdResponseCodes(val code: String, val responseCode: String, val responseMessage: String) {
    ORD_00("00", "Ord_00", "All is good"),
    ORD_01("01", "Ord_01", "Could not find owner"),
    ORD_02("02", "Ord_02", "Could not find order"),
    ORD_03("03", "Ord_03", "Could not find item in basket"),
    ORD_04("04", "Ord_04", "Path parameters not present"),
    ORD_05("05", "Ord_05", "The external reference already belongs to a previous order"),
    ORD_06("06", "Ord_06", "Business rules prohibit this action due to the current status"),
    ORD_07("07", "Ord_07", "Redundant action requested, eg update order with status PENDING to PENDING"),
    ORD_99("99", "Ord_99", "Internal Error")

}
