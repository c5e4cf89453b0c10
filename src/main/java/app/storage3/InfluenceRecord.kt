package app.storage3

import org.json.JSONObject as JsonObject2
import app.strings2.StringTable
import org.json.JSONException

/**
 * Record with an optional channel, a weight and a timestamp.
 */
internal class InfluenceRecord constructor(
    /**
     * Identifier of the record.
     */
    private val id: String,

    /**
     * Contained channel entry data.
     */
    private val channel: ItemPair?,

    /**
     * Weight of the record.
     */
    private var weight: Float,

    /**
     * Timestamp of the record.
     */
    private var timestamp: Long = 0,
) {
    /**
     * Get the identifier.
     */
    fun getId(): String {
        return id
    }

    /**
     * Get the contained channel entry data.
     */
    fun getChannel(): ItemPair? {
        return channel
    }

    /**
     * Get the timestamp.
     */
    fun getTimestamp(): Long {
        return timestamp
    }

    /**
     * Get the weight.
     */
    fun getWeight(): Float {
        return weight
    }

    /**
     * True when there is no channel or neither of its two values is set.
     */
    fun isEmpty(): Boolean {
        // && binds tighter than ||, so a pair whose first and second are both null also counts as
        // empty.
        return channel == null || channel.first == null && channel.second == null
    }

    /**
     * Update the timestamp.
     */
    fun setTimestamp(timestamp: Long) {
        this.timestamp = timestamp
    }

    /**
     * Update the weight.
     */
    fun setWeight(weight: Float) {
        this.weight = weight
    }

    /**
     * Transform record to JSON.
     */
    @Throws(JSONException::class)
    fun toJson(): JsonObject2 {
        // The identifier key is always written; channel, weight and timestamp keys appear only
        // when set.
        val b1 = JsonObject2().put(StringTable.get(30502), id)

        if (channel != null) {
            b1.put(StringTable.get(30503), channel.toJson())
        }

        // A weight of zero or below is left out of the JSON rather than written.
        if (weight > 0) {
            b1.put(StringTable.get(30504), weight)
        }

        // Timestamp defaults to 0, so a record never given one produces no timestamp key.
        if (timestamp > 0) {
            b1.put(StringTable.get(30505), timestamp)
        }

        return b1
    }

    /**
     * Provide a printable string of the model.
     */
    override fun toString(): String {
        return StringTable.get(30507) + id +
                StringTable.get(30508) + channel +
                StringTable.get(30509) + weight +
                StringTable.get(30510) + timestamp +
                '}'
    }
}
