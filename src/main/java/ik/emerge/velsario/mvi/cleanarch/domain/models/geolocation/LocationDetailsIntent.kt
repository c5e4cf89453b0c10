/*
 * Declares the single location details request; unlike the other intents in this document, it does
 * not extend IIntent.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.models.geolocation

sealed class LocationDetailsIntent {
    object LaunchLocationDetails : LocationDetailsIntent()
}
