/*
 * Wraps an Int as a mode. toString picks one of three strings: one for each of the two
 * ModeConstants values and a third for any other value.
 */
package app.model3

import annotations.SourceInfo
import app.strings2.StringTable

@JvmInline
@SourceInfo
value class Mode(val value: Int) {
    override fun toString(): String {
        return when {
            this == firstMode -> StringTable.get(8789)
            this == secondMode -> StringTable.get(8790)
            else -> StringTable.get(8791)
        }
    }

    companion object {
        val firstMode: Mode
            get() = ModeConstants.first

        val secondMode: Mode
            get() = ModeConstants.second

        val allModes: List<Mode>
            get() = listOf(firstMode, secondMode)
    }
}
