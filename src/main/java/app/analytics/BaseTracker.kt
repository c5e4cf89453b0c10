/*
 * Shared helpers for analytics trackers: they turn property maps into Android Bundles, merge maps,
 * and normalize event names through string-table replacements. buildEventBundle chains these
 * steps. It rewrites the name, merges params with the empty map from newPropertyMap, converts the
 * result with toBundle, and then stores the name under a table key.
 */
package app.analytics

import android.os.Bundle
import android.text.TextUtils
import app.strings2.StringTable
import java.util.Locale

abstract class BaseTracker : AlertsService {

    override fun reset() {}

    /**
     * A null map yields an empty Bundle. Values of any type other than String, Int, Long, Float or
     * Boolean are dropped without notice, so a Double such as 2.5 never reaches the Bundle.
     */
    fun toBundle(props: Map<String, Any>?): Bundle {
        return Bundle().apply {
            props?.forEach { (key, value) ->
                when (value) {
                    is String -> putString(key, value)
                    is Int -> putInt(key, value)
                    is Long -> putLong(key, value)
                    is Float -> putFloat(key, value)
                    is Boolean -> putBoolean(key, value)
                }
            }
        }
    }

    fun newPropertyMap(): MutableMap<String, Any> = mutableMapOf()

    fun String.sanitizeName(): String {
        return this
            .replace(StringTable.get(42119), StringTable.get(42120))
            .lowercase(Locale.ROOT)
    }

    fun buildEventBundle(eventName: String, params: Map<String, Any>?): Bundle {
        val splitRegex  = Regex(StringTable.get(42124))

        val split1name = TextUtils.join(StringTable.get(42125),splitRegex.split(eventName,0).toTypedArray())
        val sanitizedEventName = split1name
            .replace(StringTable.get(42127), StringTable.get(42128))
            .replace(StringTable.get(42129), StringTable.get(42130))
            .lowercase(Locale.ROOT)

        // The second map is empty, so this merge only copies params into a new map.
        val propsWithDevice = mergeProperties(params?.toMutableMap(), newPropertyMap())
        val bundle = toBundle(propsWithDevice)
        // This is written after toBundle, so it overwrites any param stored under the same key.
        bundle.putString(StringTable.get(42133), sanitizedEventName)
        return bundle
    }

    /**
     * Entries from with are put last, so they replace entries from map that share a key. A null or
     * empty input adds nothing.
     */
    fun mergeProperties(map: MutableMap<String, Any>?, with: Map<String, Any>): Map<String, Any> {
        return mutableMapOf<String, Any>().apply {
            map?.takeIf { it.isNotEmpty() }?.forEach { (key, value) -> put(key, value) }
            if (with.isNotEmpty()) with.forEach { (key, value) -> put(key, value) }
        }
    }
}
