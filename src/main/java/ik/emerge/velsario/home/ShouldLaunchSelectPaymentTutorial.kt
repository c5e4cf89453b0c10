package ik.emerge.velsario.home

import kotlinx.coroutines.withContext

/*
 *  Sets the should-launch-tutorial flag to true so the select payment tutorial gets launched
 */
suspend fun HomeRepositoryImpl.shouldLaunchSelectPaymentTutorial() =
    withContext(dispatcher) { updateShouldLaunchTutorial { it.copy(true) } }
