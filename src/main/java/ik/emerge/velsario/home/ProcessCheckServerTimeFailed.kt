package ik.emerge.velsario.home

import app.strings2.StringTable

/**
 * Clears loading but leaves isAvailable and isButtonEnabled as they were.
 */
internal suspend fun HomeRepositoryImpl.processCheckServerTimeFailed() {
    updateServerTimeState {
        // description text comes from the encoded string table
        copy(isEnabled = false, text = StringTable.get(65512))
    }
}
