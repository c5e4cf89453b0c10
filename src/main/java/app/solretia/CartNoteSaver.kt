/*
 * Forwards a note string to the repository's removeTransaction call and returns nothing.
 */
package app.solretia

import ik.emerge.velsario.cart.data.repositories.CartRepository2

class CartNoteSaver(private val repository: CartRepository2) {

    fun saveNote(note: String) {
        repository.removeTransaction(note)
    }
}
