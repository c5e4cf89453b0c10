/*
 * Declares the splash screen's MVI intents, with OnStart declared here.
 */
package ik.emerge.velsario.splashscreen.data.models

import ik.emerge.velsario.mvi.IIntent

sealed class SplashIntent : IIntent {
    object OnStart : SplashIntent()
}
