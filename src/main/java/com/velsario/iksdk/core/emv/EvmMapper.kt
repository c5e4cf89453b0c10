package com.velsario.iksdk.core.emv

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velsario.iksdk.core.emv.data.EmvAids
import com.velsario.iksdk.core.emv.data.EmvConfig
import com.velsario.iksdk.core.emv.data.EmvField
import app.strings2.StringTable

/**
 * Converts a JSON string into a list of EMV field configurations.
 *
 * @return The list of EMV field configurations represented by the JSON string.
 * @throws JsonSyntaxException if the JSON string is not a valid representation for the expected type.
 */
fun String.convertToListOfEmvList(): List<List<EmvField>> {
    // The anonymous TypeToken subclass keeps the nested generic type that erasure would drop, so
    // Gson builds EmvField objects instead of maps.
    return Gson().fromJson<List<List<EmvField>>>(
        this,
        object : TypeToken<List<List<EmvField>>>() {}.type
    )
}

/**
 * Converts a list of lists of EMV fields to a list of EMV configurations.
 *
 * @return The list of EMV configurations generated from the input lists of EMV fields.
 */
fun List<List<EmvField>>.convertToListOfTlvList(): List<EmvConfig> {
    // A list without an EMV_AID_ID field gets a fixed fallback name rather than failing. The
    // throwing overload further down fails instead.
    return map { list ->
        EmvConfig(
            name = list.find { it.code == EmvAids.EMV_AID_ID.value }?.value ?: StringTable.a(39247),
            configs = list
        )
    }
}

/**
 *Generates an empty EMV AID configuration with default EMV field values.
 *
 * @return An empty EMV AID configuration with default EMV field values.
 */
fun emptyEmvAid(): EmvConfig {
    // Builds one field per EmvAids entry, in declaration order, all sharing the same placeholder
    // value.
    return EmvConfig(
        StringTable.a(39249),
        EmvAids.entries.map { aid ->
            EmvField(
                name = aid.name,
                code = aid.value,
                value = StringTable.a(39248)
            )
        }
    )
}

/**
 * Finds the first index of an EMV configuration list that contains a field with the specified value.
 *
 * @param name The EMV field value to search for.
 * @return The index of the first EMV configuration list that contains a field with the specified value,
 *         or -1 if no such list is found.
 */
fun List<List<EmvField>>.findIndexOfListContainingName(name: String): Int {
    // Matches a value in any field, not only the AID field, so the first list holding that value
    // anywhere wins. Returns -1 when none match.
    return this.indexOfFirst { list -> list.any { it.value == name } }
}

/**
 * Finds the first EMV configuration in a list that contains a field with the specified value.
 *
 * @param name The EMV field value to search for.
 * @return The first EMV configuration that contains a field with the specified value,
 *         or null if no such configuration is found.
 */
fun List<EmvConfig>.findListContainingName(name: String): EmvConfig? {
    // Uses the same match on any field's value as above. Returns null when no configuration has
    // it.
    return this.find { emvAid -> emvAid.configs.find { it.value == name } != null }
}

/**
 * Checks if the given list of EMV fields contains an entry with the EMV_AID_ID code.
 *
 * @return true if the list contains an entry with the EMV_AID_ID code, false otherwise.
 */
fun hasAid(list: List<EmvField>): Boolean = list.find { it.code == EmvAids.EMV_AID_ID.value } != null

/**
 * Converts a list of EMV fields into a pair of arrays containing the codes and values.
 *
 * @return The pair of arrays containing the codes and values of the EMV fields.
 */
fun listToTlv(aidList: List<EmvField>): Pair<Array<String>, Array<String>> {
    // The two lists fill in step, so index i of both arrays comes from the same field. Duplicates
    // keep their order, and an empty input gives two empty arrays.
    val codes: MutableList<String> = mutableListOf()
    val values: MutableList<String> = mutableListOf()
    aidList.forEach { emv ->
        codes.add(emv.code)
        values.add(emv.value)
    }

    return codes.toTypedArray() to values.toTypedArray()
}

/**
 * Converts a list of EMV fields to an EMV configuration.
 *
 * @return The EMV configuration created from the input list of EMV fields.
 */
fun List<EmvField>.toEmvAid(): EmvConfig =
    EmvConfig(
        name = this.firstOrNull { emv -> emv.code == EmvAids.EMV_AID_ID.value }?.value
            ?: throw NoSuchElementException(StringTable.a(39257)),
        configs = this,
    )

/**
 * Converts a list of lists of EMV fields to a list of EMV configurations.
 *
 * @return The list of EMV configurations generated from the input lists of EMV fields.
 * @throws NoSuchElementException if a list does not contain a field with the EMV_AID_ID code.
 */
fun List<List<EmvField>>.convertToListOfEmvList(): List<EmvConfig> {
    // The name is the value of the first EMV_AID_ID field. One list without it aborts the whole
    // mapping, so no partial result is returned.
    return map { list ->
        EmvConfig(
            name = list.firstOrNull { emv -> emv.code == EmvAids.EMV_AID_ID.value }?.value
                ?: throw NoSuchElementException(StringTable.a(39245)),
            configs = list,
        )
    }
}
