package app.storage

import android.content.Context
import app.storage4.FileStore
import com.velsario.iksdk.core.log.Logger
import java.io.File
import java.io.IOException
import java.util.Locale
import app.strings2.StringTable

/**
 * Saves a single text value into a file in the device's internal storage.
 *
 * Every save deletes the existing file first, so the file only ever holds the
 * latest value.
 *
 * The file is written in private mode, which means other apps cannot read it.
 */
class TextFileWriter(
  private val context: Context,
  val logger: Logger
) : FileStore{

  @Throws(IOException::class)
  override fun writeText(key: String, content: String?) {
    // The check runs before delete(), so null or blank content throws and leaves the previously
    // saved value on disk.
    if (content.isNullOrBlank()) throw Exception(StringTable.get(25885))
    //always delete the file then create it again
    delete()

    val fileName = getName()
    logger.debug("${StringTable.get(25881)}${key.uppercase(Locale.ROOT)}${StringTable.get(25882)}$content")

    // use() closes the stream even if write() throws, so the file may be left empty but no handle
    // leaks.
    context.openFileOutput(fileName, Context.MODE_PRIVATE).use {
      it.write(content.toByteArray(Charsets.UTF_8))
    }

    logger.debug("${StringTable.get(25881)}${key.uppercase(Locale.ROOT)}${StringTable.get(25884)}")
  }

  override fun delete()
  {
    // Uses the same getName() as writeText, so this removes exactly the file written there. A
    // failed delete is only logged, never thrown.
    val file = File(context.filesDir, getName())
    if (file.exists()) {
      //Try delete the file and log result to be sure
      val result : Boolean = file.delete()
      logger.debug("${StringTable.get(25886)}$result")
    }
  }

  override fun getName() = StringTable.get(25887)
}
