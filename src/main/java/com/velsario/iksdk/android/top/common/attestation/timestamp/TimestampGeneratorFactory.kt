/*
 * Returns a new DynamicTimestampGenerator on every call, typed as the interface.
 */
package com.velsario.iksdk.android.top.common.attestation.timestamp

object TimestampGeneratorFactory {
    fun getGenerator(): TimestampGenerator = DynamicTimestampGenerator()

}
