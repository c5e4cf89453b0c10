/*
 * Sets the location details' second flag to true through updateLocationDetails, copying other
 * fields unchanged.
 */
package ik.emerge.velsario.home

internal suspend fun HomeRepositoryImpl.processLocationDetails() {
    updateLocationDetails {
        it.copy(second = true)
    }
}
