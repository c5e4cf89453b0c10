package com.velsario.iksdk.core.emv.data

import app.strings2.StringTable

/**
 * Data class representing an EMV configuration containing a name and a list of configuration fields.
 *
 * @property name The name of the configuration.
 * @property configs The list of EMV configuration fields.
 */
data class EmvConfig(val name: String, var configs: List<EmvField>) {
    override fun toString(): String {
        // The text around the fields comes from the string table. configs is printed through the
        // list's own toString.
        return "${StringTable.a(67268)}$name${StringTable.a(67269)}$configs${StringTable.a(67270)}"
    }
}
