/*
 * Receives APN correction events as string key-value parameters.
 */
package com.velsario.iksdk.device.sim.apn.domain

interface ApnEventLogger {
    fun logApnCorrectionEvent(params: Map<String, String>)
}
