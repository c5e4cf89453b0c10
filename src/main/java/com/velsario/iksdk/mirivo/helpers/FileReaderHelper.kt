/*
 * Loads a named classpath resource through this class's class loader and returns its text with
 * line breaks removed, because readLine drops each terminator. The reader decodes with the
 * platform default charset, and a missing resource raises FileNotFoundException naming the
 * resource.
 */
package com.velsario.iksdk.mirivo.helpers

import app.strings2.StringTable
import java.io.BufferedReader
import java.io.FileNotFoundException
import java.io.InputStream
import java.io.InputStreamReader

object FileReaderHelper {
    fun readJsonFileFromResources(jsonFileName: String): String {
        val inputStream: InputStream? =
            FileReaderHelper::class.java.classLoader.getResourceAsStream(jsonFileName)
        if (inputStream == null) {
            throw FileNotFoundException(jsonFileName + StringTable.lookup(20585))
        }

        val inputStreamReader = InputStreamReader(inputStream)
        val bufferedReader = BufferedReader(inputStreamReader)

        val stringBuilder = StringBuilder()
        var line: String?
        while (bufferedReader.readLine().also { line = it } != null) {
            stringBuilder.append(line)
        }

        return stringBuilder.toString()
    }
}
