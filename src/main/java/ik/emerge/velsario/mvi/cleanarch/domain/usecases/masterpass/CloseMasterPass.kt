/*
 * Forwards a close request to the MasterPassRepository and returns whatever close returns.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.masterpass

import ik.emerge.velsario.mvi.cleanarch.domain.repositories.MasterPassRepository

class CloseMasterPass(private val repository: MasterPassRepository) {
    operator fun invoke() = repository.close()
}
