/*
 * Disables the server-time entry and shows the result of value.toString() as its text.
 */
package ik.emerge.velsario.home

internal suspend fun HomeRepositoryImpl.processCheckServerTimeValue(value: Any) {
    updateServerTimeState {
        copy(isEnabled = false, text = value.toString())
    }
}
