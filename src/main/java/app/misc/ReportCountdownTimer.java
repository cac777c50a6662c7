package app.misc;

import android.os.CountDownTimer;

import app.rx.RxBus;

/**
 * A countdown that posts the remaining milliseconds on RxBus 1002 at each tick, and 0 when it
 * ends.
 */
public class ReportCountdownTimer extends CountDownTimer {

    public ReportCountdownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        RxBus.getInstance().post(1002, millisUntilFinished);
    }

    @Override
    public void onFinish() {
        RxBus.getInstance().post(1002, 0L);
    }
}
