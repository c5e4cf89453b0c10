package ik.emerge.velsario.servicescommon.location.data

import app.strings2.StringTable

/**
 * Simple wrapper of a location
 *
 * @property latitude the latitude of the location
 * @property longitude the longitude of the location
 * @property accuracy the accuracy of the location
 */
data class Location(
    val latitude: Double?,
    val longitude: Double?,
    val accuracy: Float?
) {
    /**
     * The output ends with ")", and a null coordinate or accuracy is printed as the text "null" by
     * string concatenation.
     */
    override fun toString(): String {
        return StringTable.decode(16945) + latitude + StringTable.decode(16946) + longitude +
            StringTable.decode(16947) + accuracy + ")"
    }
}
