/*
 * Reads a classpath resource into a string, decoding it as UTF-8 in chunks of 4096 bytes.
 */
package com.velsario.iksdk.core.utils

import java.io.IOException
import java.io.InputStream

object ResourceReader {

  @Throws(IOException::class)
  fun readJsonFile(filename: String): String {
    val classLoader = ResourceReader::class.java.classLoader
    // A missing resource or class loader gives a null stream, so the loop never runs and an empty
    // string is returned.
    val inputStream: InputStream? = classLoader?.getResourceAsStream(filename)
    val stringBuilder = StringBuilder()
    val buffer = ByteArray(4096)
    var bytesRead: Int

    bytesRead = inputStream?.read(buffer) ?: -1
    while (bytesRead != -1) {
      stringBuilder.append(String(buffer, 0, bytesRead, Charsets.UTF_8))
      bytesRead = inputStream?.read(buffer) ?: -1
    }

    return stringBuilder.toString()
  }
}
