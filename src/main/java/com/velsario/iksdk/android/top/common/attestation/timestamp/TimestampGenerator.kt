/*
 * Contract for anything that supplies the current time as a string.
 */
package com.velsario.iksdk.android.top.common.attestation.timestamp

interface TimestampGenerator {
    val currentTimestamp: String
}
