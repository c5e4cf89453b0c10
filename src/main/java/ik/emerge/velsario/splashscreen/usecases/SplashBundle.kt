/*
 * Pairs the splash start and shown-flag saving use cases in one value.
 */
package ik.emerge.velsario.splashscreen.usecases

data class SplashBundle(
    val startSplash: StartSplash,
    val flagSaver: FlagSaver
)
