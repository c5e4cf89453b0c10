/*
 * Tracks notification influence by writing attribution fields into JSON, caching its type and
 * direct id in the shared store, and restoring them from that cache. The limit, the attribution
 * window and the received-notification array are read from the store on each access.
 */
package app.influence

import app.strings2.StringTable
import com.onesignal.b4_2
import com.onesignal.influence.domain.OSInfluenceChannel
import com.onesignal.influence.domain.OSInfluenceType
import com.onesignal.k2_2
import org.json.JSONArray as JsonArray2
import org.json.JSONObject as JsonObject2
import org.json.JSONException
import te.InfluenceModel

class NotificationInfluence(
    store: InfluenceStore,
    preferences: k2_2,
    logger: b4_2,
) : InfluenceBase(store, preferences, logger) {
    override val channel: OSInfluenceChannel
        get() = OSInfluenceChannel.NOTIFICATION

    override val key: String
        get() = StringTable.a(3938)

    override fun addInfluenceParams(json: JsonObject2, influence: InfluenceModel) {
        // Unattributed influences write nothing. If the second put fails, the first stays in json
        // and the error is only logged.
        if (influence.influenceType.isAttributed) {
            try {
                json.put(StringTable.a(3935), influence.influenceType.isDirect)
                json.put(StringTable.a(3936), influence.ids)
            } catch (e: JSONException) {
                logger.error(StringTable.a(3937), e)
            }
        }
    }

    override fun refreshInfluence() {
        // A null type is cached as UNATTRIBUTED.
        val currentType = influenceType ?: OSInfluenceType.UNATTRIBUTED
        store.cacheInfluenceType(currentType)
        store.cacheDirectId(directId)
    }

    override val limit: Int
        get() = store.notificationLimit

    override val attributionWindow: Int
        get() = store.notificationAttributionWindow

    override fun loadInfluences(key: String): JsonArray2 {
        // The key argument is not used. A JSONException is logged and yields an empty array
        // instead of propagating.
        return try {
            getCachedInfluences()
        } catch (e: JSONException) {
            logger.error(StringTable.a(3939), e)
            JsonArray2()
        }
    }

    override fun restoreInfluence() {
        val cachedInfluenceType = store.cachedInfluenceType
        // An indirect type restores ids from lastReceivedIds, a direct type restores the cached
        // direct id, and any other type restores no ids; the type is set last.
        if (cachedInfluenceType.isIndirect) {
            setIndirectIds(lastReceivedIds)
        } else if (cachedInfluenceType.isDirect) {
            setDirectId(store.cachedDirectId)
        }
        setInfluenceType(cachedInfluenceType)
        logger.debug("${StringTable.a(3940)}$this")
    }

    override fun setAttributes(attributes: JsonArray2) {
        store.saveReceivedNotifications(attributes)
    }

    @Throws(JSONException::class)
    override fun getCachedInfluences(): JsonArray2 {
        return store.lastReceivedNotifications
    }
}
