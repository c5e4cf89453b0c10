/*
 * Disables the server-time entry, marks it required, and shows or hides it according to value.
 */
package ik.emerge.velsario.home

internal suspend fun HomeRepositoryImpl.processCheckServerTimeForced(value: Boolean) {
    updateServerTimeState { copy(isEnabled = false, isVisible = value, isRequired = true) }
}
