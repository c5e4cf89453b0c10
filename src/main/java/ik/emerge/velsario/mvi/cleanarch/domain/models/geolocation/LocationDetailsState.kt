/*
 * Records three independent flags for the location screen, all false by default, and prints them
 * with looked-up labels.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.models.geolocation

import app.strings2.StringTable

data class LocationDetailsState(
    val hasAllowedDataCollection: Boolean = false,
    val askForPermission: Boolean = false,
    val startGeographicService: Boolean = false
) {
    /**
     * Each flag follows its own StringTable label, and a closing parenthesis ends the text.
     */
    override fun toString(): String {
        return StringTable.lookup(69526) + hasAllowedDataCollection +
                StringTable.lookup(69527) + askForPermission +
                StringTable.lookup(69528) + startGeographicService + ")"
    }
}
