/*
 * Persists SDK settings in one private SharedPreferences file and exposes each one as an
 * EmergeSettings property whose getter returns a fixed default when the key is absent. Keys come
 * from StringTable lookups, except timeouts, which are keyed by the TIMEOUT constant's name. Enum
 * values are stored as ordinals. The comms config is stored as one JSON string and unpacked into a
 * map on read. Most writes use apply, so later reads see them at once while the disk write happens
 * in the background. remove, and so the first step of setCommsConfig, uses commit instead.
 */
package com.belrirex.sdk.config

import android.content.Context
import android.content.SharedPreferences
import app.strings2.StringTable
import com.belrirex.sdk.device.data.Device
import com.belrirex.sdk.helper.TimeoutHelper
import org.json.JSONObject

@Deprecated(
    message = "This class is deprecated."
)
class DefaultEmergeSettings(
    context: Context
) : EmergeSettings {

    companion object {
        @JvmField val kAdapterSubType = StringTable.get(1018)
        @JvmField val kAdapterType = StringTable.get(1019)
        @JvmField val kBinLastRefresh = StringTable.get(1020)
        @JvmField val kBinTime = StringTable.get(1047)
        @JvmField val kBinLastUpdate = StringTable.get(1025)
        @JvmField val kBillType = StringTable.get(1037)
        @JvmField val kCAOfferAlreadyTaken = StringTable.get(1030)
        @JvmField val kCAOfferUrl = StringTable.get(1034)
        @JvmField val kCAOfferNotified = StringTable.get(1032)
        @JvmField val kCAOfferRequalify = StringTable.get(1033)
        @JvmField val kCAOfferAmount = StringTable.get(1031)
        @JvmField val kCAReAdvance = StringTable.get(1036)
        @JvmField val kCommsConfig = StringTable.get(1027)
        @JvmField val kCurrencyCode = StringTable.get(1028)
        @JvmField val kLastCheckTime = StringTable.get(1044)
        @JvmField val kMerchantId = StringTable.get(1039)
        @JvmField val kUserId = StringTable.get(1040)
        @JvmField val kBinLastRefreshDate = StringTable.get(1021)
        @JvmField val kBinLastUpdateDate = StringTable.get(1023)
        @JvmField val kSessionKey = StringTable.get(1045)
        @JvmField val kVibe = StringTable.get(1049)
        @JvmField val kmSEndpoint = StringTable.get(1042)
    }

    /**
     * Every property and method below reads and writes this single file, and MODE_PRIVATE
     * restricts it to this app.
     */
    private val prefs: SharedPreferences
        = context.getSharedPreferences(StringTable.get(1016), Context.MODE_PRIVATE)

    /**
     * Wipes every key in the file, including the timeouts and the comms config, so afterwards each
     * getter returns its default: for example, vibe returns 8 and getTimeout returns -1.
     */
    override fun clear() {
        val editor = prefs.edit()
        editor.clear()
        editor.apply()
    }

    override var testBinTime: Long
        get() = prefs.getLong(StringTable.get(1047), 0)
        set(value) {
            val editor = prefs.edit()
            editor.putLong(StringTable.get(1084), value)
            editor.apply()
        }

    override var adapterSubType: Device.subTypes
        get() {
            // The stored number indexes straight into values(). With nothing stored this yields
            // the first constant. An out-of-range number, say 5 when only 3 constants exist,
            // throws ArrayIndexOutOfBoundsException. Reordering the enum changes what existing
            // stored values mean.
            val r = prefs.getInt(StringTable.get(1018), 0)
            return Device.subTypes.values()[r]
        }
        set(value) {
            val editor = prefs.edit()
            // Only the ordinal is persisted, never the constant's name, which is why the getter
            // has to map it back through values().
            editor.putInt(StringTable.get(1052), value.ordinal)
            editor.apply()
        }

    override var adapterType: Device.types
        get() {
            // Uses the same ordinal lookup as adapterSubType: an absent value gives the first
            // Device.types constant, and an out-of-range value throws.
            val r = prefs.getInt(StringTable.get(1019), 0)
            return Device.types.values()[r]
        }
        set(value) {
            val editor = prefs.edit()
            editor.putInt(StringTable.get(1054), value.ordinal)
            editor.apply()
        }

    override var binLastRefresh: Long
        get() = prefs.getLong(StringTable.get(1020), 0L)
        set(value) {
            val editor = prefs.edit()
            editor.putLong(StringTable.get(1055), value)
            editor.apply()
        }

    override var binLastRefreshDate: String
        get() {
            // Passing a non-null default makes getString return it when the key is missing, which
            // is what lets the !! pass. A value of another type under the key makes getString
            // throw ClassCastException.
            return prefs.getString(StringTable.get(1021), StringTable.get(1022))!!
        }
        set(value) {
            prefs.edit().putString(StringTable.get(1057), value).apply()
        }

    override var binLastUpdateDate: String
        get() {
            return prefs.getString(StringTable.get(1023), StringTable.get(1024))!!
        }
        set(value) {
            prefs.edit().putString(StringTable.get(1059), value).apply()
        }

    override var binListLastUpdateDate: String
        get() {
            return prefs.getString(StringTable.get(1025), StringTable.get(1026))!!
        }
        set(value) {
            prefs.edit().putString(StringTable.get(1061), value).apply()
        }

    override fun getCommsConfig(): Map<String, String> {
        val result = HashMap<String, String>()
        try {
            // The default is an empty JSON object, so an unset config parses cleanly into an empty
            // map rather than failing.
            val commsConfig = prefs.getString(StringTable.get(1027), JSONObject().toString())!!

            val json = JSONObject(commsConfig)
            for (key in json.keys()) {
                // Each value is turned into text, so numbers and nested objects survive as
                // strings: {"a":1,"b":{"c":2}} gives a="1" and b={"c":2}.
                result[key] = json.get(key).toString()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        return result
    }

    override var currencyCode: String
        get() {
            return prefs.getString(StringTable.get(1028), StringTable.get(1029))!!
        }
        set(value) {
            prefs.edit().putString(StringTable.get(1066), value).apply()
        }

    override var defaultCAOfferAlreadyTaken: Boolean
        get() = prefs.getBoolean(StringTable.get(1030), false)
        set(value) {
            prefs.edit().putBoolean(StringTable.get(1067), value).apply()
        }

    override var defaultCAOfferAmount: Int
        get() = prefs.getInt(StringTable.get(1031), 0)
        set(value) {
            val editor = prefs.edit()
            editor.putInt(StringTable.get(1068), value)
            editor.apply()
        }

    override var defaultCAOfferNotified: Int
        get() = prefs.getInt(StringTable.get(1032), 0)
        set(value) {
            val editor = prefs.edit()
            editor.putInt(StringTable.get(1069), value)
            editor.apply()
        }

    override var defaultCAOfferRequalify: Int
        get() = prefs.getInt(StringTable.get(1033), 0)
        set(value) {
            val editor = prefs.edit()
            editor.putInt(StringTable.get(1070), value)
            editor.apply()
        }

    override var defaultCAOfferUrl: String
        get() {
            return prefs.getString(StringTable.get(1034), StringTable.get(1035))!!
        }
        set(value) {
            prefs.edit().putString(StringTable.get(1072), value).apply()
        }

    override var defaultCAReAdvance: Boolean
        get() = prefs.getBoolean(StringTable.get(1036), false)
        set(value) {
            prefs.edit().putBoolean(StringTable.get(1073), value).apply()
        }

    override var lastCommittedBillType: String
        get() {
            return prefs.getString(StringTable.get(1037), StringTable.get(1038))!!
        }
        set(value) {
            prefs.edit().putString(StringTable.get(1075), value).apply()
        }

    override var loggedInMerchantId: Long
        get() = prefs.getLong(StringTable.get(1039), 0L)
        set(value) {
            val editor = prefs.edit()
            editor.putLong(StringTable.get(1076), value)
            editor.apply()
        }

    override var loggedInUserId: String
        get() {
            // The user id is kept as a String, and
            // EmergeAssetsConfigurationDataSource.sessionDetails converts it to an Int, using 0
            // when it is not numeric.
            return prefs.getString(StringTable.get(1040), StringTable.get(1041))!!
        }
        set(value) {
            prefs.edit().putString(StringTable.get(1078), value).apply()
        }

    override var mSEndpoint: String
        get() {
            return prefs.getString(StringTable.get(1042), StringTable.get(1043))!!
        }
        set(value) {
            prefs.edit().putString(StringTable.get(1080), value).apply()
        }

    override var offerLastCheckTime: Long
        get() = prefs.getLong(StringTable.get(1044), 0L)
        set(value) {
            val editor = prefs.edit()
            editor.putLong(StringTable.get(1081), value)
            editor.apply()
        }

    override var sessionKey: String
        get() {
            return prefs.getString(StringTable.get(1045), StringTable.get(1046))!!
        }
        set(value) {
            prefs.edit().putString(StringTable.get(1083), value).apply()
        }

    override fun getTimeout(name: TimeoutHelper.TIMEOUT): Int {
        // The enum constant's name serves as the key, the same key setTimeout writes, and -1
        // signals that no value was ever stored.
        return prefs.getInt(name.name, -1)
    }

    /**
     * Unlike the other numeric settings, vibe defaults to 8 rather than 0 when unset.
     */
    override var vibe: Int
        get() = prefs.getInt(StringTable.get(1049), 8)
        set(value) {
            val editor = prefs.edit()
            editor.putInt(StringTable.get(1086), value)
            editor.apply()
        }

    override fun remove(key: String) {
        val editor = prefs.edit()
        editor.remove(key)
        // commit writes synchronously and blocks the calling thread until the file is written. Its
        // boolean result is ignored, so a failed write goes unnoticed here.
        editor.commit()
    }

    override fun setCommsConfig(map: Map<String, String>, removeOnly: Boolean) {
        val key = StringTable.get(1063)
        // The old value is deleted first, so with removeOnly true the call ends with the entry
        // deleted and nothing new written.
        remove(key)

        if (!removeOnly) {
            val editor = prefs.edit()
            // JSONObject(map) serialises the whole map as one JSON object string; for example,
            // mapOf("x" to "1") is stored as {"x":"1"}.
            val value = JSONObject(map).toString()
            editor.putString(key, value)
            editor.apply()
        }
    }

    override fun setTimeout(timeout: TimeoutHelper.TIMEOUT, value: Int) {
        // Because this write uses apply, a getTimeout right after it already sees the new value,
        // even before it reaches disk.
        val editor = prefs.edit()
        editor.putInt(timeout.name, value)
        editor.apply()
    }
}
