/*
 * Reads and writes strings by key; saveString declares IOException and returns a String.
 */
package com.velsario.iksdk.core.storage

import java.io.IOException

interface NonSecureStorage {
    suspend fun getString(key: String): String

    @Throws(IOException::class)
    suspend fun saveString(key: String, data: String): String
}
