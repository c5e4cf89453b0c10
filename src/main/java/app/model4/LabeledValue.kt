/*
 * Pairs a label with a value and an enabled flag that defaults to false; equality and copy cover
 * all three.
 */
package app.model4

data class LabeledValue(val label: String, val value: String, val enabled: Boolean = false)
