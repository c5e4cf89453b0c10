/*
 * Records through the splash repository whether the splash has been shown.
 */
package ik.emerge.velsario.splashscreen.usecases

import ik.emerge.velsario.splashscreen.data.repository.SplashRepository

class FlagSaver(val repository: SplashRepository) {

    fun saveFlag(shown: Boolean) = repository.setSplashShown(shown)
}
