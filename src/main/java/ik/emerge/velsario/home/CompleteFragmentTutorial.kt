package ik.emerge.velsario.home

import app.ui.state.Event

// Replaces the tutorial state regardless of its previous value.
suspend fun HomeRepositoryImpl.completeFragmentTutorial() {
    // Repeat calls are harmless; each one leaves Event.Loading.
    updateHomeTutorial {
        Event.Loading
    }
}
