/*
 * Adapts a jdeferred fail callback to a Kotlin function; the variant number given at construction
 * decides whether the callback gets the original failure value, false, or a decoded table string.
 */
package ik.emerge.velsario.bluetoothdevices.data.repositories

import app.strings2.StringTable

class FailCallback(
    val variant: Int,
    val callback: (Any?) -> Unit
) : org.jdeferred.FailCallback<Any?> {
    // Each variant reports its own failure value to the callback
    override fun onFail(result: Any?) {
        when (variant) {
            0 -> callback(result)
            1 -> callback(false)
            2 -> callback(StringTable.decode(46610))
            3 -> callback(StringTable.decode(46609))
            4 -> callback(StringTable.decode(46608))
            else -> callback(StringTable.decode(46607))
        }
    }
}
