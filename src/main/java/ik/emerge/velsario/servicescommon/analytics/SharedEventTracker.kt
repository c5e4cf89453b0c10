/*
 * Base for trackers that turn names and values into Android Bundles. It supplies a no-op tearDown
 * and helpers for event-name normalization, screen bundles, map-to-Bundle conversion and a map
 * merge. getScreenBundle chains the others: it merges values with device info, converts the result
 * to a Bundle, then adds the normalized screen name.
 */
package ik.emerge.velsario.servicescommon.analytics

import android.os.Bundle
import android.text.TextUtils
import app.strings2.StringTable

abstract class SharedEventTracker : EventTracker {

    override fun tearDown() {
    }

    fun getEventName(event: String): String =
        event.replace(StringTable.decode(48068), StringTable.decode(48069))
            .lowercase()

    fun getScreenBundle(name: String, values: Map<String, Any>?): Bundle {
        val screenNameArr = name.split(Regex(StringTable.decode(48073))).toTypedArray()
        val composedValues = (values ?: emptyMap()).toMutableMap()
        val deviceInfo = getDeviceInfo().toMutableMap()

        return getBundle(
            merged(composedValues, deviceInfo)
        ).apply {
            putString(
                StringTable.decode(48082),
                TextUtils.join(StringTable.decode(48074), screenNameArr)
                    .replace(StringTable.decode(48076), StringTable.decode(48077))
                    .replace(StringTable.decode(48078), StringTable.decode(48079))
                    .lowercase()
            )
        }
    }

    fun getBundle(values: Map<String, Any>?): Bundle {
        val bundle = Bundle()
        // Only String, Int, Long, Float and Boolean values are copied. Any other type, such as
        // Double, is skipped without error.
        values?.forEach { entry ->
            when (val value = entry.value) {
                is String -> bundle.putString(entry.key, value)
                is Int -> bundle.putInt(entry.key, value)
                is Long -> bundle.putLong(entry.key, value)
                is Float -> bundle.putFloat(entry.key, value)
                is Boolean -> bundle.putBoolean(entry.key, value)

            }
        }
        return bundle
    }

    /**
     * On shared keys the second map's values win, and the order is the first map's keys, then the
     * second map's new keys. Example: {a=1, b=2} and {b=3, c=4} give {a=1, b=3, c=4}.
     */
    fun merged(first: MutableMap<String, Any>?, second: Map<String, Any>): Map<String, Any> {
        val map = LinkedHashMap<String, Any>()
        if (first != null && first.keys.isNotEmpty()) {
            for (key in first.keys) {
                map[key] = first.getValue(key)
            }
        }
        if (second.keys.isNotEmpty()) {
            for (key in second.keys) {
                map[key] = second.getValue(key)
            }
        }
        return map
    }

    /**
     * Always empty, so merging it in getScreenBundle adds no keys.
     */
    fun getDeviceInfo(): Map<String, Any> = mapOf()
}
