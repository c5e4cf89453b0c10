/*
 * Describes one basket line: amounts as numbers and as text, item count and SKU.
 */
package com.belrirex.sdk.transaction.data.rest

data class BasketItem(
  val amount: Int,
  val amountText: String,
  val itemAmount: Int,
  val itemAmountText: String,
  val itemDescription: String,
  val nrItems: Int,
  val sku: String
)
