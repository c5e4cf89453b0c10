/*
 * Reads a classpath resource fully into a String, and fails with a NullPointerException when the
 * resource is absent.
 */
package ik.emerge.velsario.io.helpers

import app.strings2.StringTable
import java.io.IOException
import java.util.Objects
import kotlin.text.Charsets

object ResourcesReader {
    @Throws(IOException::class)
    fun readJsonFile(filename: String): String {
        // The class loader returns null for a missing resource, so requireNonNull turns that into
        // an exception carrying the looked-up message.
        val inputStream = Objects.requireNonNull<java.io.InputStream>(
            javaClass.classLoader?.getResourceAsStream(filename),
            StringTable.lookup(13357)
        )
        val stringBuilder = StringBuilder()
        inputStream.let {
            val bytes = ByteArray(4096)
            var read: Int = inputStream.read(bytes)
            while (read != -1) {
                stringBuilder.append(String(bytes, 0, read, Charsets.UTF_8))
                read = inputStream.read(bytes)
            }
        }
        return stringBuilder.toString()
    }
}
