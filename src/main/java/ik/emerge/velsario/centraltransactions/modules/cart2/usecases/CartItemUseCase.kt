/*
 * Adds one DownloadTask through the repository and returns the repository's result directly, with
 * no checks beforehand.
 */
package ik.emerge.velsario.centraltransactions.modules.cart2.usecases

import app.model2.DownloadTask
import ik.emerge.velsario.centraltransactions.modules.cart2.CartRepository

class CartItemUseCase(private val repository: CartRepository) {

    fun addItem(item: DownloadTask) = repository.addItem(item)

}
