/*
 * Replaces the home tutorial event in the repository with a failure.
 */
package ik.emerge.velsario.home

import app.ui.state.Event

internal suspend fun idleTutorialRoutine(repository: HomeRepositoryImpl) {
    repository.updateHomeTutorial { Event.Failure }
}
