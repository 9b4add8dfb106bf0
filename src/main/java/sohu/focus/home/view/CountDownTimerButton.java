/*
 * A TextView that counts down in one-second steps. doStart disables the view and schedules a Timer
 * task. Each tick of that task posts a message to mHandler, which lowers temp_duration by a
 * second. The handler then either shows the remaining seconds or, once the value drops below zero,
 * re-enables the view, restores its text and cancels the timer. A StateUpdater, if set, replaces
 * the built-in text at start, on each tick and on restore.
 */
package sohu.focus.home.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Timer;
import java.util.TimerTask;

@SuppressLint("AppCompatCustomView")
public class CountDownTimerButton extends TextView {

    private Context mContext;
    /**
     * Countdown length in milliseconds; temp_duration starts from it on each start.
     */
    private long duration = 60 * 1000;
    private long temp_duration;
    private String clickBefore = "重新获取";
    private String clickAfter = "秒后重新开始";
    private Timer mTimer;
    private TimerTask mTask;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressLint("SetTextI18n")
        @Override
        public void handleMessage(Message msg) {
            // Trace with 60000: the first tick comes at once and shows 59, and the sixtieth shows
            // 0. The sixty-first tick reaches -1000 and restores the view, so the countdown spans
            // about a minute.
            temp_duration = temp_duration - 1000;
            if (temp_duration < 0){
                setEnabled(true);
                if (mUpdater != null){
                    mUpdater.onRestore(CountDownTimerButton.this);
                }else {
                    setText(clickBefore);
                }
                // Cancels both task and timer, so no further ticks arrive.
                stopTimer();
            }else {
                if (mUpdater != null){
                    mUpdater.onCountDown(CountDownTimerButton.this, duration,temp_duration);
                }else {
                    setText(temp_duration / 1000 + clickAfter);
                }
            }
        }
    };
    private StateUpdater mUpdater;

    public void setUpdater(StateUpdater updater) {
        mUpdater = updater;
    }

    public interface StateUpdater {
        void onStart(CountDownTimerButton button);
        void onCountDown(CountDownTimerButton button, long duration, long temp_duration);
        void onRestore(CountDownTimerButton button);
    }

    public CountDownTimerButton(Context context) {
        super(context);
        this.mContext = context;
    }

    public CountDownTimerButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;

    }

    private void startTimer() {
        temp_duration = duration;
        setEnabled(false);
        if (mUpdater != null){
            mUpdater.onStart(this);
        }
        mTimer = new Timer();
        mTask = new TimerTask() {
            @Override
            public void run() {
                // Hands the tick to mHandler, so text changes run on the Handler's thread rather
                // than the Timer's background thread.
                mHandler.sendEmptyMessage(1);
            }
        };
        // No initial delay, then a one-second period.
        mTimer.schedule(mTask, 0, 1000);
    }

    private void stopTimer() {
        if (mTask != null) {
            mTask.cancel();
            mTask = null;
        }
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    public void doStart() {
        startTimer();
    }

    /**
     * Does not stop the timer itself. The next tick takes temp_duration to -1000 and runs the
     * restore branch, so the stop happens up to a second later. With no timer running it has no
     * effect.
     */
    public void forceStop(){
        temp_duration = 0;
    }
}
