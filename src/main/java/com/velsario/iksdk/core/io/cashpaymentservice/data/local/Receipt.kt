/*
 * Holds an optional list of PrintItem entries, each with its own text lines.
 */
package com.velsario.iksdk.core.io.cashpaymentservice.data.local

data class Receipt(
    val printItems:List<PrintItem>?,
)
