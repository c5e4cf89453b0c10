/*
 * Serializable, mutable holder for one agreement's id, link, name and checked flag.
 */
package ik.emerge.velsario.agreements.models

import app.strings2.StringTable
import java.io.Serializable

data class Agreement(
    var id: Int? = 0,
    var link: String = StringTable.get(4713),
    var name: String = StringTable.get(4713),
    var isChecked: Boolean = false
) : Serializable
