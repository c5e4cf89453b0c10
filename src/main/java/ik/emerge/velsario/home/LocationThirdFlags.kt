/*
 * Sets the location details' third flag to true through updateLocationDetails, copying all other
 * fields unchanged.
 */
package ik.emerge.velsario.home

internal suspend fun HomeRepositoryImpl.locationFailure() {
    updateLocationDetails {
        it.copy(third = true)
    }
}
