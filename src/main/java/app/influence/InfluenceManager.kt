/*
 * Holds two influence trackers in a concurrent map, both created in init over one shared
 * InfluenceStore, and picks which of them apply to an app entry action. The notification tracker
 * also writes attribution params into outgoing JSON. refreshInfluences reloads each tracker's
 * cached state, and session changes are passed on to the store.
 */
package app.influence

import com.onesignal.OneSignal
import com.onesignal.b4_2
import com.onesignal.influence.domain.OSInfluenceChannel
import com.onesignal.k2_2
import com.onesignal.s3_2
import com.onesignal.w4_2
import org.json.JSONObject as JsonObject2
import re.InfluenceKeys
import te.InfluenceModel
import java.util.concurrent.ConcurrentHashMap

class InfluenceManager(
    settings: s3_2,
    preferences: k2_2,
    logger: b4_2,
) {
    private val influencesByKey = ConcurrentHashMap<String, InfluenceBase>()
    /**
     * This is declared before init, which passes it to both trackers; moving init above this line
     * would hand them an unset store.
     */
    private val store = InfluenceStore(settings)
    /**
     * The order follows the map's iteration, not insertion.
     */
    val allInfluenceStates: List<InfluenceModel>
        get() = influencesByKey.values.map { it.currentInfluence }


    // Returns the notification and the indirect influence
    val currentInfluences: List<InfluenceBase>
        get() {
            // Builds a new list on each call, with the notification tracker always first.
            val currInfluences = mutableListOf<InfluenceBase>()

            currInfluences.add(notificationInfluence)
            currInfluences.add(indirectInfluence)

            return currInfluences
        }

    // States of all influences except the indirect one
    val nonIndirectStates: List<InfluenceModel>
        get() = influencesByKey.values
            .filter { it.key != InfluenceKeys.indirectKey }
            .map { it.currentInfluence }


    /**
     * App close gives an empty list, app open gives notification then indirect, and any other
     * action gives only the indirect tracker.
     */
    fun getInfluencesForAction(appEntryState: OneSignal.AppEntryAction): List<InfluenceBase> {
        val influencesForAction = mutableListOf<InfluenceBase>()

        if (appEntryState.isAppClose) {
            return influencesForAction
        }

        val appOpenInfluence = if (appEntryState.isAppOpen) notificationInfluence else null
        appOpenInfluence?.let { influencesForAction.add(it) }
        influencesForAction.add(indirectInfluence)

        return influencesForAction
    }

    fun getNotificationClickInfluence(appEntryState: OneSignal.AppEntryAction): InfluenceBase? {
        return if (appEntryState.isNotificationClick) {
            notificationInfluence
        } else {
            null
        }
    }

    /**
     * Only NOTIFICATION entries write into jsonObj, and a later entry overwrites the keys written
     * by an earlier one.
     */
    fun addJsonForEvents(jsonObj: JsonObject2, influenceEvents: List<InfluenceModel>) {
        for (influenceEvent in influenceEvents) {
            val channel = influenceEvent.channel

            when (channel) {
                OSInfluenceChannel.NOTIFICATION -> notificationInfluence.addInfluenceParams(
                    jsonObj,
                    influenceEvent
                )

                else -> {}
            }
        }
    }

    fun refreshInfluences() {
        influencesByKey.values.forEach {
            it.restoreInfluence()
        }
    }

    val indirectInfluence: InfluenceBase
        get() = getInfluence(InfluenceKeys.indirectKey)
    val notificationInfluence: InfluenceBase
        get() = getInfluence(InfluenceKeys.notificationKey)

    init {

        influencesByKey[InfluenceKeys.indirectKey] = DirectInfluence(store, preferences, logger)
        influencesByKey[InfluenceKeys.notificationKey] = NotificationInfluence(store, preferences, logger)
    }

    fun onSessionChanged(session: w4_2.d_2) {
        store.saveInfluenceParams(session)
    }

    private fun getInfluence(key: String): InfluenceBase {
        // Only the two keys set in init are present, so any other key throws NullPointerException.
        return influencesByKey[key]!!
    }
}
