package app.transaction2

import ik.emerge.velsario.vend.modules.basket.data.models.BasketItem

/**
 * The basket screens, use cases and store name the prepaid basket line TransactionRecord; it is
 * the basket's BasketItem (the prepaid basket use cases hand BasketItems to the same repository).
 */
typealias TransactionRecord = BasketItem
