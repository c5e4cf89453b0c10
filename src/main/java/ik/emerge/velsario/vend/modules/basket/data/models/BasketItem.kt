package ik.emerge.velsario.vend.modules.basket.data.models

import app.strings2.StringTable

/**
 * Every String field defaults to the same StringLookup entry and quantity to 1, so BasketItem()
 * stands for one unit.
 */
data class BasketItem(
    val id: Long = 0,
    val network: String = StringTable.get(58555),
    val type: String = StringTable.get(58555),
    val amount: Long = 0,
    val barcode: String = StringTable.get(58555),
    val createDate: String = StringTable.get(58555),
    val description: String = StringTable.get(58555),
    val label: String = StringTable.get(58555),
    val lastModifiedDate: String = StringTable.get(58555),
    val expiry: String = StringTable.get(58555),
    val value: String = StringTable.get(58555),
    val bundle: String = StringTable.get(58555),
    var quantity: Int = 1
)
