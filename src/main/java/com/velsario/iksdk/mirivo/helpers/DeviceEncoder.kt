/*
 * Declares a pair of conversions between raw device bytes and their string form.
 */
package com.velsario.iksdk.mirivo.helpers

interface DeviceEncoder {
    fun encode(data: ByteArray): String
    fun decode(data: String): ByteArray
}
