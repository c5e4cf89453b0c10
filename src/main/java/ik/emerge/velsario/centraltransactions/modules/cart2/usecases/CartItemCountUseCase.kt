/*
 * Hands a single DownloadTask to the repository for deletion and returns whatever that repository
 * call returns.
 */
package ik.emerge.velsario.centraltransactions.modules.cart2.usecases

import app.model2.DownloadTask
import ik.emerge.velsario.centraltransactions.modules.cart2.CartRepository

class CartItemCountUseCase
    constructor(val repository: CartRepository) {

    fun deleteItem(item: DownloadTask) = repository.deleteItem(item)
}
