/*
 * Nullable latitude and longitude, both defaulting to 0.0, whose toString wraps them in looked-up
 * labels and a closing parenthesis.
 */
package ik.emerge.velsario.location.data

import app.strings2.StringTable

data class CurrentLocation(
    val latitude: Double? = 0.0,
    val longitude: Double? = 0.0
) {
    override fun toString() =
        "${StringTable.lookup(69644)}$latitude${StringTable.lookup(69645)}$longitude)"
}
