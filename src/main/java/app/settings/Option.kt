/*
 * Sealed option hierarchy with Empty as a singleton case carrying no data.
 */
package app.settings

sealed class Option {

    object Empty : Option()
}
