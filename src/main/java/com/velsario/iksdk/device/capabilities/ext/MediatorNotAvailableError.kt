/*
 * Signals that the capabilities mediator has no data source to call.
 */
package com.velsario.iksdk.device.capabilities.ext

class MediatorNotAvailableError : Exception()
