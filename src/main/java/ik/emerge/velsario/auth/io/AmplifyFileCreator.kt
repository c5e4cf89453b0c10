/*
 * Writes a JSON configuration string to a private app file and deletes that file. Before writing,
 * write removes any existing copy, and both write and delete log their progress through the
 * logger.
 */
package ik.emerge.velsario.auth.io

import android.content.Context
import ik.emerge.velsario.mvi.cleanarch.utils.logger.AppLogger
import app.strings2.StringTable
import ik.emerge.velsario.io.FileCreator
import java.io.File
import java.io.IOException

internal class AmplifyFileCreator(
    private val context: Context,
    val logger: AppLogger
) : FileCreator {
    @Throws(IOException::class)
    override fun write(environment: String, json: String) {
        // Blank or empty input throws before the old file is deleted, so the previous file
        // survives a rejected write.
        if (json.isNullOrBlank()) {
            throw Exception(StringTable.lookup(34025))
        }
        delete()
        val prefix = StringTable.lookup(34020)
        logger.logError("$prefix${environment.uppercase()}${StringTable.lookup(34022)}$json")
        // MODE_PRIVATE overwrites the file and limits access to this app; use closes the stream
        // even if the write throws.
        context.openFileOutput(
            name,
            Context.MODE_PRIVATE
        ).use {
            it.write(json.toByteArray())
        }
        logger.logError("${prefix}${environment.uppercase()}${StringTable.lookup(34024)}")
    }

    override val name: String
        get() = StringTable.lookup(34018)

    override fun delete() {
        val configFile = File(context.filesDir, name)
        if (configFile.exists())
            // The logged text ends with the Boolean result of File.delete.
            logger.logError("${StringTable.lookup(34017)}${configFile.delete()}")
    }
}
