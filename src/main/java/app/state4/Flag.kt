/*
 * Mutable boolean holder whose enabled value starts false.
 */
package app.state4

data class Flag(var enabled: Boolean = false)
