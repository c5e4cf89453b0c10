package com.velsario.iksdk.android.mirivo.connectivity.helpers

import app.strings2.StringTable

object Constants {
    @JvmField
    val INTENT_PINPAD_DISCONNECT: String? = null

    init {
        // Loads the values of this class's string fields
        StringTable.fillFields(Constants::class.java, 1774)
    }
}
