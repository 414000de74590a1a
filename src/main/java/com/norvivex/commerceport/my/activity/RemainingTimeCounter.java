package com.norvivex.commerceport.my.activity;

import android.os.CountDownTimer;

//每次计时回调时记录剩余时间
class RemainingTimeCounter extends CountDownTimer {
    /**
     * The activity whose remainingTime field each tick overwrites.
     */
    final MyActivity activity;

    RemainingTimeCounter(MyActivity myactivity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        activity = myactivity;
    }

    /**
     * At the end no reading time is left (the last tick may still have left a whole second).
     */
    @Override
    public void onFinish() {
        activity.remainingTime = 0;
    }

    /**
     * Stores the latest remaining milliseconds on the activity, so it reflects the most recent
     * tick only.
     */
    @Override
    public void onTick(long millisUntilFinished) {
        activity.remainingTime = millisUntilFinished;
    }
}
