package app.storage3

import com.onesignal.influence.domain.OSInfluenceChannel

/**
 * Pairs an identifier with a channel; both are set at construction and never change afterwards.
 */
class InfluenceChannelEntry(
    /**
     * Identifier of the entry.
     */
    private val id: String,

    /**
     * Associated channel.
     */
    private val channel: OSInfluenceChannel,
) {
    /**
     * Get the associated channel.
     */
    fun getChannel(): OSInfluenceChannel {
        return channel
    }

    /**
     * Get the ID.
     */
    fun getId(): String {
        return id
    }
}
