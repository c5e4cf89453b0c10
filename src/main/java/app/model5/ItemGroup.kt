/*
 * Named group of BrateLorRecord items; the name defaults to a StringTable entry and items to null.
 */
package app.model5

import app.bratelor.report.BrateLorRecord
import app.strings2.StringTable

data class ItemGroup(
    var name: String = StringTable.lookup(46050),
    var items: List<BrateLorRecord>? = null
)
