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
) {
    // The basket list, store and cart read a line under these names too (see
    // app.transaction2.TransactionRecord): id, count, unit amount in cents, description, type,
    // network and barcode.
    val identifier: Long get() = id
    var versionNumber: Int
        get() = quantity
        set(value) {
            quantity = value
        }
    var version: Int
        get() = quantity
        set(value) {
            quantity = value
        }
    val totalAmount: Long get() = amount
    val sourceText: String get() = description
    val labelText: String get() = type
    val nameText: String get() = network
    val currencyCode: String get() = barcode
}
