package ik.emerge.velsario.binlist.helper

import app.strings2.StringTable

/**
 * Constants that will be used by the binlist routine
 */
object BinListConstants {

    //WorkManager
    @JvmField
    val BIN_LIST_PERIODIC_WORKER: String? = null
    /**
     * Declared null here and filled in by the init block, so no reader may treat these as
     * compile-time constants or inline them.
     */
    @JvmField
    val BIN_LIST_ONETIME_WORKER: String? = null

    //name of file to be used to read and write persistent data
    @JvmField
    val BIN_LIST_PREFERENCE_NAME: String? = null

    //binList is or has been successfully downloaded
    @JvmField
    val PREF_DOWNLOADED: String? = null

    //Holds the latest BinList data
    @JvmField
    val BIN_LIST_LATEST_DATA: String? = null

    @JvmField
    val PREF_WORK_MANAGER_TASK_ID: String? = null

    //The Date String when the BinList was last downloaded and last modified
    @JvmField
    val PREF_DATE_LAST_MODIFIED: String? = null

    //Binlist error dialog fragment tag
    @JvmField
    val BINLIST_ERROR_DIALOG: String? = null

    // Populates the constants above when the class is loaded
    init {
        // Must stay in init so every field is set before first access; 1720 is passed through as
        // it stands.
        StringTable.a(BinListConstants::class.java, 1720)
    }
}
