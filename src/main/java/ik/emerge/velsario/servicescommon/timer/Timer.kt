/*
 * Countdown contract whose defaults run 5000 ms with 1000 ms ticks, requiring only onFinish.
 */
package ik.emerge.velsario.servicescommon.timer

interface Timer {
    fun cancel()

    fun start(
        millisInFuture: Long = 5000,
        countDownInterval: Long = 1000,
        onFinish: () -> Unit,
        onTick: () -> Unit = {},
    )
}
