/*
 * Use case with two invoke overloads that read and write the repository's onboarding-completed
 * flag.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.taponphone

import ik.emerge.velsario.mvi.cleanarch.domain.repositories.TapOnPhoneRepository

class OnBoarding(private val repository: TapOnPhoneRepository) {
    operator fun invoke(): Boolean {
        return repository.isOnBoardingCompleted()
    }
    /**
     * The given value, true or false, is passed unchanged to markOnBoardAsCompleted.
     */
    operator fun invoke(completed: Boolean) {
        repository.markOnBoardAsCompleted(completed)
    }
}
