/*
 * The three tutorial states read from HomeRepository.observeHomeTutorialState, one singleton
 * object each.
 */
package ik.emerge.velsario.home.data.tutorial

import ik.emerge.velsario.mvi.IState

sealed class HomeTutorialState : IState {
    object OnStartFragmentTutorial : HomeTutorialState()
    object OnCompleteFragmentTutorial : HomeTutorialState()
    object OnIdle : HomeTutorialState()
}
