/*
 * Injectable use case whose only action is to call the repository's setVat. It takes no input and
 * returns nothing.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.cart

import ik.emerge.velsario.mvi.cleanarch.domain.repositories.ShoppingCartRepository
import javax.inject.Inject

class VatUseCase @Inject constructor(
    private val repository: ShoppingCartRepository,
) {

    operator fun invoke() {
        repository.setVat()
    }
}
