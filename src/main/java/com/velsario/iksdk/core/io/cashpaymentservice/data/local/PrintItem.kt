/*
 * Wraps an optional list of text lines for one printed item.
 */
package com.velsario.iksdk.core.io.cashpaymentservice.data.local

data class PrintItem(
    val text:List<String>?,
)
