package com.velsario.iksdk.core.printing.data.local

/**
 * Groups an optional list of print items into one receipt.
 */
data class Receipt(val printItems: List<PrintItem>?)
