/*
 * Sets the second location flag to true, the same update processLocationDetails makes.
 */
package ik.emerge.velsario.home

internal suspend fun HomeRepositoryImpl.processLocationDetailsAgain() {
    updateLocationDetails {
        it.copy(second = true)
    }
}
