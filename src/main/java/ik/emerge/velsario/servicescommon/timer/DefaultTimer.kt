/*
 * Wraps Android's CountDownTimer behind the Timer interface, forwarding each tick and the finish
 * to caller callbacks without passing on the remaining time.
 */
package ik.emerge.velsario.servicescommon.timer

import android.os.CountDownTimer

class DefaultTimer : Timer {

    private var timer: CountDownTimer? = null

    override fun start(duration: Long, interval: Long, onFinish: () -> Unit, onTick: () -> Unit) {
        timer = object : CountDownTimer(duration, interval) {
            override fun onTick(millisUntilFinished: Long) {
                onTick.invoke()
            }

            override fun onFinish() = onFinish.invoke()

        }.start()
    }

    /**
     * Does nothing if start was never called.
     */
    override fun cancel() {
        timer?.cancel()
    }

}
