package com.velsario.iksdk.core.emv.data

/**
 * Data class representing an individual EMV field.
 *
 * @property name The name of the field.
 * @property code The code value associated with the field.
 * @property value The value of the field.
 */
data class EmvField(val name: String, val code: String, var value: String)
