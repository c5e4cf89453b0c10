package ik.emerge.velsario.mvi.cleanarch.domain.usecases.home

import ik.emerge.velsario.home.usecases.HomeTutorial

/**
 * The home use cases the mvi screens take as one constructor argument: the home tutorial.
 */
data class HomeUseCases(
    val homeTutorial: HomeTutorial
)
