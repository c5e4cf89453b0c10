/*
 * Contract for a messaging service: async id lookup, setup, topic subscription.
 */
package ik.emerge.velsario.servicescommon.messaging

interface InAppMessagingProvider {
    suspend fun getId(): String
    fun setUp()
    fun subscribeToTopic(topic: String)
}
