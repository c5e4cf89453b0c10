/*
 * Three nullable bin-list string fields are declared null and stay so until the init block's
 * StringTable.loadFields call with 638 runs when the object first initializes.
 */
package com.velsario.iksdk.core.io.binlist.helper

import app.strings2.StringTable

object Constants {

    @JvmField
    val BIN_LIST_VERSION_KEY: String? = null

    @JvmField
    val BIN_LIST_LATEST_VERSION: String? = null

    @JvmField
    val BIN_LIST_KEY: String? = null

    init {
        // assigns the values of the fields above
        StringTable.loadFields(Constants::class.java, 638)
    }
}
