/*
 * Stores string values as UTF-8 files, one file per key, inside a subdirectory of the app's files
 * directory. Both suspend methods do their file work inside suspendCancellableCoroutine. They
 * resume with the result, or with the exception that was thrown. saveString replaces any existing
 * file for a key. getString fails with FileNotFoundException when no file exists for the key.
 */
package com.velsario.iksdk.android.common.storage

import android.content.Context

import com.velsario.iksdk.core.ext.DispatcherProvider
import com.velsario.iksdk.core.storage.NonSecureStorage

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.suspendCancellableCoroutine

import app.strings2.StringTable

class AndroidNonSecureStorage(
    private val context: Context,
    private val dispatcherProvider: DispatcherProvider
) : NonSecureStorage {

    // Resolved on every access so a deleted directory is recreated.
    private val directory: File
        get() {
            // The directory name comes from StringTable. mkdirs also creates any missing parent
            // directories.
            val file = File(context.filesDir.absolutePath, StringTable.a(77318))
            if (!file.exists()) file.mkdirs()
            return file
        }

    @Throws(FileNotFoundException::class)
    private fun getFile(dir: File, key: String): File {
        // The key is used as the file name inside dir, with no further change.
        val file = File(dir, key)
        if (!file.exists()) throw FileNotFoundException()
        return file
    }

    override suspend fun getString(key: String): String = suspendCancellableCoroutine { continuation ->
        try {
            val file = getFile(directory, key)
            // The buffer size is the file length converted to Int. An empty file gives a
            // zero-length buffer and so an empty string.
            val fileContents = ByteArray(file.length().toInt())
            val stream = FileInputStream(file)
            try {
                try {
                    stream.use {
                        it.read(fileContents)
                        continuation.resume(fileContents.toString(Charsets.UTF_8))
                    }
                } catch (e: Exception) {
                    continuation.resumeWithException(e)
                }
            } finally {
                stream.close()
            }
        } catch (e: FileNotFoundException) {
            continuation.resumeWithException(e)
        }
    }

    @Throws(IOException::class)
    override suspend fun saveString(key: String, data: String): String = suspendCancellableCoroutine { continuation ->
        val dir = directory
        val oldFile = File(dir, key)
        // Any existing file for the key is removed before the new one is created at the same path.
        if (oldFile.exists()) oldFile.delete()
        val file = File(dir, key)
        val stream = FileOutputStream(file)
        try {
            try {
                stream.use {
                    val json = data.toByteArray(Charsets.UTF_8)
                    it.write(json)
                    // The caller gets back the same string it passed in once the bytes have been
                    // written.
                    continuation.resume(data)
                }
            } catch (e: Exception) {
                continuation.resumeWithException(e)
            }
        } finally {
            stream.close()
        }
    }
}
