/*
 * Sealed state hierarchy whose only subtype is the singleton Default object.
 */
package app.reporting

sealed class StateBase {
    object Default : StateBase()
}
