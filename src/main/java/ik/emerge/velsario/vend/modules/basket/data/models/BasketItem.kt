package ik.emerge.velsario.vend.modules.basket.data.models

import strings.StringLookup

/**
 * Every String field defaults to the same StringLookup entry and quantity to 1, so BasketItem()
 * stands for one unit.
 */
data class BasketItem(
    val id: Long = 0,
    val network: String = StringLookup.get(58555),
    val type: String = StringLookup.get(58555),
    val amount: Long = 0,
    val barcode: String = StringLookup.get(58555),
    val createDate: String = StringLookup.get(58555),
    val description: String = StringLookup.get(58555),
    val label: String = StringLookup.get(58555),
    val lastModifiedDate: String = StringLookup.get(58555),
    val expiry: String = StringLookup.get(58555),
    val value: String = StringLookup.get(58555),
    val bundle: String = StringLookup.get(58555),
    var quantity: Int = 1
)
