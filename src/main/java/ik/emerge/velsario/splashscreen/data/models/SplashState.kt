/*
 * Declares the splash screen's MVI states: Idle, plus three states that each name a screen to go
 * to next.
 */
package ik.emerge.velsario.splashscreen.data.models

import ik.emerge.velsario.mvi.IState

sealed class SplashState : IState {
    object Idle : SplashState()
    object GoToIntroScreen : SplashState()
    object GoToCentralizedAuthScreen : SplashState()
    object GoToHomeScreen : SplashState()
}
