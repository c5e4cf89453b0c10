/*
 * Sealed intent type whose single case, LaunchNumAppLaunched, carries no data.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.models.numapplaunches

/**
 * [NumAppLaunchesIntent] intent class
 **/
sealed class NumAppLaunchesIntent {
    object LaunchNumAppLaunched : NumAppLaunchesIntent()
}
