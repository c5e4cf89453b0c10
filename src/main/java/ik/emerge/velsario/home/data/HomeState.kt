/*
 * Holds whether the tutorial should launch; a default-built instance says no.
 */
package ik.emerge.velsario.home.data

data class HomeState(val shouldLaunchTutorial: Boolean = false)
