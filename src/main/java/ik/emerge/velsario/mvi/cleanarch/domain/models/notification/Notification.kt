/*
 * Holds one notification's title, text, channel details and image link; status is its only mutable
 * field, so it can change in place.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.models.notification

data class Notification(
        val id: Long,
        val notificationTitle: String?,
        val notificationDescription: String?,
        val notificationId: Int,
        val channelId: String?,
        val channelName: String?,
        var status: Boolean,
        val imageUrl : String?
)
