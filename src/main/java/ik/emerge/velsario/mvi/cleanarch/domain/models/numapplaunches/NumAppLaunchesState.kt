package ik.emerge.velsario.mvi.cleanarch.domain.models.numapplaunches

import ik.emerge.velsario.mvi.IState

/**
 * [NumAppLaunchesState] state class
 **/
data class NumAppLaunchesState(
        val shouldShowRatingsDialog: Boolean? = false
) : IState
