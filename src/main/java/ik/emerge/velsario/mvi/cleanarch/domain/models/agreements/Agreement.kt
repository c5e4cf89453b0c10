/*
 * Serializable, mutable agreement record. Link and name default to the same looked-up string, and
 * id defaults to 0 but also accepts null.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.models.agreements

import app.strings2.StringTable
import java.io.Serializable

data class Agreement(
    var id: Int? = 0,
    var link: String = StringTable.lookup(67457),
    var name: String = StringTable.lookup(67457),
    var isChecked: Boolean = false
) : Serializable {

    override fun toString(): String {
        // Interleaves looked-up labels with each field and ends with a closing parenthesis.
        return StringTable.lookup(67462) + id + StringTable.lookup(67463) + link +
            StringTable.lookup(67464) + name + StringTable.lookup(67465) + isChecked + ")"
    }
}
