/*
 * Counts down from delayMillis in one-second ticks. It publishes the whole seconds left as text
 * and raises isFinished at the end. The timer is created once per ViewModel and can be paused and
 * resumed. It is cancelled when the ViewModel is cleared.
 */
package kz.ixtanor.umag.cabinet.ui.main.dialog.gentle_update;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.concurrent.TimeUnit;

import kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData;
import kz.pelnera.android.umag.utils.time.CountDownTimer;

public class GentleUpdateViewModel extends ViewModel {

    private CountDownTimer countDownTimer;
    private boolean isTimerStarted = false;

    /**
     * Read only when startTimer runs, so it must be set before that call. It defaults to zero.
     */
    long delayMillis = 0;

    public MutableLiveData<String> secondsLeft = new MutableLiveData<>();
    public BooleanLiveData isFinished = new BooleanLiveData();

    public void startTimer() {

        // This guard makes startTimer run once. Later calls cannot restart the timer or change its
        // length.
        if (isTimerStarted) return;

        countDownTimer = new CountDownTimer(delayMillis, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // toSeconds truncates, so 4999 ms shows as "4".
                long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                secondsLeft.setValue(String.valueOf(seconds));
            }

            @Override
            public void onFinish() {
                // Sets "0" explicitly, because the last tick may have shown a higher value.
                secondsLeft.setValue(String.valueOf(0));
                isFinished.setValue(true);
            }

        }.start();

        isTimerStarted = true;
    }


    @Override
    protected void onCleared() {
        super.onCleared();
        if (countDownTimer != null)
            countDownTimer.cancel();
    }

    public void pauseTimer() {
        if (countDownTimer != null)
            countDownTimer.pause();
    }

    public void resumeTimer() {
        if (countDownTimer != null) {
            // resume is called only when the timer is paused, so a running timer is never resumed
            // twice.
            if (countDownTimer.isPaused()) {
                countDownTimer.resume();
            }
        }
    }


}
