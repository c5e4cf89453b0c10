@file:JvmName("ExtractBrateLorSummaryKt")

package ik.emerge.velsario.bratelor.helper

import app.strings2.StringTable

@JvmField val M_ID: String? = null
@JvmField val NO_OF_TRX: String? = null
@JvmField val RAND: String? = null
/**
 * Like the fields above, these hold defaults until the loader below sets them at class load.
 */
@JvmField val MID_SEPARATOR: Char = '\u0000'

// Sets the values of the fields above when the class is loaded
private val fieldValuesLoaded = StringTable.initFields(
    Class.forName("ik.emerge.velsario.bratelor.helper.ExtractBrateLorSummaryKt"), 1260
)
