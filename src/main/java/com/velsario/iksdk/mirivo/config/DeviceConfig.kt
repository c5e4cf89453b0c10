/*
 * Holds one device configuration entry whose data is Base64 text, checked against its stored check
 * bytes before it is decoded and turned into TLV bytes by DeviceConfigHelper. Gson builds it
 * through DeviceConfigDeserializer.
 */
package com.velsario.iksdk.mirivo.config

import com.google.gson.annotations.JsonAdapter
import com.velsario.iksdk.mirivo.encryption.SHA1
import app.strings2.StringTable
import java.io.ByteArrayInputStream
import java.util.Base64

@JsonAdapter(DeviceConfigDeserializer::class)
class DeviceConfig(
    val type: String,
    val version: Int,
    val data: String,
    val check: ByteArray,
    val enabled: Boolean
) {

    @Throws(Exception::class)
    fun getConfigData(): ByteArray {
        // A failed integrity check throws with the type appended to the message, before any
        // decoding is done.
        if (!isDataIntact()) {
            throw Exception(
                StringTable.get(10047) + type
            )
        }

        // The decoded bytes are XML, which readConfig parses into concatenated TLV records before
        // closing the stream.
        val dataBuff = Base64.getDecoder().decode(data)
        val inputStream = ByteArrayInputStream(dataBuff)
        return DeviceConfigHelper.readConfig(inputStream)
    }

    @Throws(Exception::class)
    fun isDataIntact(): Boolean {
        val checkSum = SHA1.encryptb(data)
        // The checksum of data is compared against the stored check value.
        return checkSum.contentEquals(check)
    }
}
