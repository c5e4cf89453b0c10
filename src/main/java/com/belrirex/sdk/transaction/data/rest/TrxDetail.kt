/*
 * Holds one transaction's details as immutable data: amounts come both as integers and as text,
 * alongside basket items, identifiers and response fields.
 */
package com.belrirex.sdk.transaction.data.rest

data class TrxDetail(
    val aggregatorId: Int,
    val basketItem: List<BasketItem>,
    val merchantId: Int,
    val rspCode: String,
    val rspDesc: String,
    val tranAmount: Int,
    val tranAmountText: String,
    val tranDate: String,
    val tranId: Int,
    val tranType: String,

    val uniqueTranRef: String,
    val userId: Int,
    val userRef: String,
    val vatAmount: Int,
    val vatAmountText: String
)
