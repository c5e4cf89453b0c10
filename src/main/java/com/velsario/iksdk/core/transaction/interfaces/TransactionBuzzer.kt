/*
 * Start, stop, pause and release controls for a transaction's buzzer sound.
 */
package com.velsario.iksdk.core.transaction.interfaces

interface TransactionBuzzer {
    fun play()
    fun stop()
    fun pause()
    fun release()
}
