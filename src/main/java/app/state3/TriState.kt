/*
 * Wraps an Int as an inline value class with named values 1 and 2. toString returns a table string
 * for each of them and a third string for any other value.
 */
package app.state3

import app.strings2.StringTable

@JvmInline
value class TriState(val value: Int) {
    companion object {
        val FIRST: TriState = TriState(1)
        val SECOND: TriState = TriState(2)
    }

    override fun toString(): String =
        when (this) {
            FIRST -> StringTable.decode(15520)
            SECOND -> StringTable.decode(15521)
            else -> StringTable.decode(15522)
        }
}
