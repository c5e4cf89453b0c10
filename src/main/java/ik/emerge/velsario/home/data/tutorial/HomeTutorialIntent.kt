/*
 * Names the three tutorial events sent to HomeRepository.startFragmentTutorial, each a stateless
 * singleton object.
 */
package ik.emerge.velsario.home.data.tutorial

import ik.emerge.velsario.mvi.IIntent

sealed class HomeTutorialIntent : IIntent {
    object StartFragmentTutorial : HomeTutorialIntent()
    object CompleteFragmentTutorial : HomeTutorialIntent()
    object IdleFragmentTutorial : HomeTutorialIntent()

}
