/*
 * Groups the two splash use cases so one object carries both.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.splash

data class SplashUseCases(
    val startSplash: StartSplash,
    val setFromNotification: SetFromNotification
)
