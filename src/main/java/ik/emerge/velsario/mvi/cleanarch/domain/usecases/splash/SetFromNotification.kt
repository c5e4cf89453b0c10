/*
 * Passes a single Boolean to the repository's setFromNotification, directly on the caller's
 * thread.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.splash

import ik.emerge.velsario.splashscreen.data.repository.SplashRepository
import javax.inject.Inject

class SetFromNotification @Inject constructor(val repository: SplashRepository) {
    operator fun invoke(value: Boolean) {
        repository.setFromNotification(value)
    }
}
