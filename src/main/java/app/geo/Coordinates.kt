/*
 * Holds a location fix whose latitude, longitude and accuracy may each be null.
 */
package app.geo

data class Coordinates(
    val latitudeValue: Double?,
    val longitudeValue: Double?,
    val accuracyMeters: Float?,
)
