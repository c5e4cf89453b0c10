/*
 * Implements Timer on Android's CountDownTimer. start builds a CountDownTicker that forwards every
 * tick and the finish to the caller's lambdas. It then stores the started ticker in timer so
 * cancel can stop it later.
 */
package ik.emerge.velsario.servicescommon.timer

import android.os.CountDownTimer

class CountDownTimerImpl : Timer {

    lateinit var timer: CountDownTimer

    override fun start(
        millisInFuture: Long,
        countDownInterval: Long,
        onFinish: () -> Unit,
        onTick: () -> Unit
    ) {
        // CountDownTimer.start() returns the same timer, so the stored instance is the running
        // one.
        this.timer =
            CountDownTicker(
                millisInFuture = millisInFuture,
                countDownInterval = countDownInterval,
                onTick = onTick,
                onFinish = onFinish
            ).start()
    }

    override fun cancel() {
        // Nothing to cancel if start() was never called
        if (::timer.isInitialized) timer.cancel()
    }

    class CountDownTicker(
        millisInFuture: Long,
        countDownInterval: Long,
        private val onTick: () -> Unit,
        private val onFinish: () -> Unit
    ) : CountDownTimer(millisInFuture, countDownInterval) {

        /**
         * The remaining millisUntilFinished is dropped, so callers only learn that an interval
         * passed.
         */
        override fun onTick(millisUntilFinished: Long) {

            onTick.invoke()
        }

        override fun onFinish() {

            onFinish.invoke()
        }
    }
}
