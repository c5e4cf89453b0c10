/*
 * Counts down a transaction timeout and refreshes the component's countdown text and progress bar
 * on each tick. When time runs out, it makes the component visible and then runs its timeout
 * callback. Counting starts only when the caller starts the timer.
 */
package ik.emerge.velsario.centraltransactions.modules.pay.ui.components;

import android.os.CountDownTimer;

public final class TransactionTimeoutTimer extends CountDownTimer {
    public final TransactionTimeoutComponent component;

    // Ticks once per second until the timeout elapses.
    public TransactionTimeoutTimer(long millisInFuture, TransactionTimeoutComponent transactionTimeoutComponent) {
        super(millisInFuture, 1000L);
        this.component = transactionTimeoutComponent;
    }

    @Override // android.os.CountDownTimer
    public void onFinish() {
        // Visibility is set before the callback runs, so the callback sees the component already
        // shown.
        TransactionTimeoutComponent.setVisible(this.component, true);
        TransactionTimeoutComponent.getOnTimeout(this.component).invoke();
    }

    @Override // android.os.CountDownTimer
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 2999 ms left shows as 2.
        long secondsLeft = millisUntilFinished / 1000;
        TransactionTimeoutComponent.getBinding(this.component).txtCountdown.setText(String.valueOf(secondsLeft));
        TransactionTimeoutComponent.getBinding(this.component).progressCountdown.setProgress(secondsLeft);
    }
}
