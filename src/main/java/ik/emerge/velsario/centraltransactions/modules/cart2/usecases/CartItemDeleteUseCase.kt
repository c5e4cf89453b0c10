/*
 * Passes a changed DownloadTask to the repository's update call and returns that call's result
 * without processing it.
 */
package ik.emerge.velsario.centraltransactions.modules.cart2.usecases

import app.model2.DownloadTask
import ik.emerge.velsario.centraltransactions.modules.cart2.CartRepository

class CartItemDeleteUseCase(
    private val repository: CartRepository) {

    fun updateItem(item: DownloadTask) = repository.updateItem(item)

}
