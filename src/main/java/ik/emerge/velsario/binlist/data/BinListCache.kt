/*
 * Holds a bin list's source, version and cached flag, defaulting to uncached.
 */
package ik.emerge.velsario.binlist.data

import app.strings2.StringTable

data class BinListCache(
    val source: String = StringTable.get(46276),
    val version: String = StringTable.get(46276),
    val cached: Boolean = false,
)
