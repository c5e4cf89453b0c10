/*
 * Pairs a bill type with the icon and text resource ids the adapter shows.
 */
package ik.emerge.velsario.vend.modules.bills.data.models

data class BillPaymentItem(val type: BillType, val icon: Int, val desc: Int)
