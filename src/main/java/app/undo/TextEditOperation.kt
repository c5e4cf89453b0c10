/*
 * Records one text edit, made of old and new text at an index with selections before and after,
 * and classifies it. editType depends on which side is empty, and deleteType depends on the
 * selection values for deletions. The constructor rejects an edit whose two texts are both empty.
 * The companion Saver flattens an operation into an eight-element list, and restore reads the same
 * positions back. byUser is not stored, so restored operations take the default true.
 */
package app.undo

import androidx.compose.foundation.text.c0_2
import androidx.compose.foundation.text2.input.internal.undo.TextDeleteType
import androidx.compose.foundation.text2.input.internal.undo.TextEditType
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.text.e0_2
import androidx.compose.ui.text.f0_2
import app.strings2.StringTable

/**
 * Operation to track and restore text edits.
 */
internal class TextEditOperation(
    val index: Int,
    val oldText: String,
    val newText: String,
    val beforeSelection: Long,
    val afterSelection: Long,
    val cursorPosition: Long = c0_2.a(),
    val byUser: Boolean = true
) {
    /**
     * For example, old "ab" to new "" gives Delete, while "ab" to "cd" gives Replace.
     */
    val editType =
        if (oldText.isEmpty() && newText.isNotEmpty()) {
            TextEditType.Insert
        } else if (oldText.isNotEmpty() && newText.isEmpty()) {
            TextEditType.Delete
        } else {
            TextEditType.Replace
        }

    init {
        require(oldText.isNotEmpty() || newText.isNotEmpty()) {
            StringTable.lookup(
                62483
            )
        }
    }

    private fun resolveTextDeleteType(): TextDeleteType {
        // Insertions and replacements are never classified as a user delete type.
        if (editType != TextEditType.Delete) return TextDeleteType.NotByUser
        if (!e0_2.h(afterSelection)) return TextDeleteType.NotByUser
        if (e0_2.h(beforeSelection)) {
            return if (e0_2.n(beforeSelection) > e0_2.n(afterSelection)) {
                TextDeleteType.Start
            } else {
                TextDeleteType.End
            }
        }
        // Inner needs both n values to equal each other and the edit index, for example index 3
        // with both values at 3.
        return if (e0_2.n(beforeSelection) == e0_2.n(afterSelection) &&
            e0_2.n(beforeSelection) == index
        ) {
            TextDeleteType.Inner
        } else {
            TextDeleteType.NotByUser
        }
    }

    /**
     * Gets the [TextDeleteType] of this operation.
     */
    val deleteType: TextDeleteType
        get() = resolveTextDeleteType()


    companion object {

        // Each selection is split into two Ints with e0_2.n and e0_2.i and rebuilt with f0_2.b in
        // restore, so the list order must stay aligned with positions 0 to 7.
        val Saver = object : Saver<TextEditOperation, Any> {
            override fun SaverScope.save(value: TextEditOperation): Any = listOf(
                value.index,
                value.oldText,
                value.newText,
                e0_2.n(value.beforeSelection),
                e0_2.i(value.beforeSelection),
                e0_2.n(value.afterSelection),
                e0_2.i(value.afterSelection),
                value.cursorPosition
            )

            override fun restore(value: Any): TextEditOperation {
                val list = value as List<*>
                return TextEditOperation(
                    index = list[0] as Int,
                    oldText = list[1] as String,
                    newText = list[2] as String,
                    beforeSelection = f0_2.b(
                        list[3] as Int,
                        list[4] as Int
                    ),
                    afterSelection = f0_2.b(
                        list[5] as Int,
                        list[6] as Int
                    ),
                    cursorPosition = list[7] as Long
                )
            }
        }
    }
}
