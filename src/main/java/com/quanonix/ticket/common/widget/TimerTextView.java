package com.quanonix.ticket.common.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

/**
 * Counts down from a number of seconds and shows the time left as mm:ss, once a second. The hint
 * text, if set, carries the time: a hint with a %s placeholder gets the time in its place,
 * otherwise the time follows the hint. When the count reaches zero the listener is told.
 */
public class TimerTextView extends TextView {

    public interface TimerFinishListener {
        void onTimerFinish();
    }

    private CountDownTimer timer;
    private String hint;
    private TimerFinishListener listener;

    public TimerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTimerHint(int resId) {
        this.hint = getContext().getString(resId);
    }

    public void setOnTimeoutListener(TimerFinishListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces a running countdown. Zero or less finishes at once.
     */
    public void startTimer(long seconds) {
        stopTimer();
        if (seconds <= 0) {
            showTime(0);
            if (listener != null) {
                listener.onTimerFinish();
            }
            return;
        }
        showTime(seconds);
        timer = new CountDownTimer(seconds * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                showTime((millisUntilFinished + 999L) / 1000L);
            }

            @Override
            public void onFinish() {
                timer = null;
                showTime(0);
                if (listener != null) {
                    listener.onTimerFinish();
                }
            }
        };
        timer.start();
    }

    public void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    void showTime(long seconds) {
        String time = String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
        if (hint == null) {
            setText(time);
        } else if (hint.contains("%s")) {
            setText(String.format(hint, time));
        } else {
            setText(hint + time);
        }
    }
}
