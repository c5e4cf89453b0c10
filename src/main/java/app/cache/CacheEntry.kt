/*
 * Wraps one cached payload with a creation time in seconds and a file name. New entries build the
 * name from that timestamp, while entries made from a File keep its name and load both fields
 * through CrashLogs.readFile. save writes the JSON text only when isValid holds, and compareTo
 * puts newer entries first, the same order trimCache uses.
 */
package app.cache

import app.strings2.StringTable
import crashlog.CrashLogs
import org.json.JSONObject as JsonObject2
import org.json.JSONException
import java.io.File

internal class CacheEntry {
    var timestamp: Long? = null
    var payload: String? = null
    val fileName: String

    constructor(payload: String?) {
        timestamp = System.currentTimeMillis() / 1000
        this.payload = payload
        fileName = StringBuffer(StringTable.a(17730))
            .append((timestamp) ?: throw NullPointerException(StringTable.a(17733))).append(StringTable.a(17731)).toString()
    }

    constructor(file: File) {
        fileName = file.name
        // If readFile returns null, timestamp and payload stay null, so isValid is false and save
        // writes nothing.
        val e = CrashLogs.readFile(fileName, true)
        if (e != null) {
            timestamp = e.optLong(StringTable.a(17728), 0L)
            payload = e.optString(StringTable.a(17729), null)
        }
    }

    fun isValid(): Boolean = payload != null && timestamp != null

    fun save() {
        if (isValid()) {
            CrashLogs.writeFile(fileName, toString())
        }
    }

    fun delete() {
        CrashLogs.deleteFile(fileName)
    }

    fun compareTo(cacheEntry: CacheEntry): Int {
        // An entry without a timestamp compares as smaller. With this at 100 and the other at 200,
        // 200.compareTo(100) gives 1, so the older entry sorts after.
        val time = timestamp ?: return -1
        val otherTime = cacheEntry.timestamp ?: return 1
        return otherTime.compareTo(time)
    }

    fun toJson(): JsonObject2? {
        val json = JsonObject2()
        return try {
            timestamp?.let { json.put(StringTable.a(17735), it) }
            json.put(StringTable.a(17736), payload)
            json
        } catch (e: JSONException) {
            null
        }
    }

    override fun toString(): String = toJson()?.toString() ?: super.toString()
}
