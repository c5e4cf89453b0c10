package ik.emerge.velsario.home

import app.ui.state.Event
import kotlinx.coroutines.withContext

/*
 *  Replaces the home tutorial state with an empty event
 */
suspend fun HomeRepositoryImpl.startFragmentTutorial() =
    withContext(dispatcher) { updateHomeTutorial { Event.Empty } }
