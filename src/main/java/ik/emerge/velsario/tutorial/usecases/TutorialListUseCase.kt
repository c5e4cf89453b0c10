/*
 * Exposes the repository's tutorial list, fetched from the repository on every access rather than
 * cached here.
 */
package ik.emerge.velsario.tutorial.usecases

import app.tutorial.TutorialState
import ik.emerge.velsario.tutorial.data.repositories.TutorialItemsRepository

class TutorialListUseCase(private val repository: TutorialItemsRepository) {
    val tutorials: List<TutorialState>
        get() = repository.tutorials
}
