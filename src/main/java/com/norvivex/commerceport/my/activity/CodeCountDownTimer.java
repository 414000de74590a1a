/*
 * Countdown that keeps XgMmActivity's btModifyDx disabled and grey-styled while it runs, then
 * re-enables and restyles the button when it ends. The caller chooses the total length and the
 * tick interval.
 */
package com.norvivex.commerceport.my.activity;

import android.os.CountDownTimer;

import com.norvivex.commerceport.R;

class CodeCountDownTimer extends CountDownTimer {
    final XgMmActivity activity;


    CodeCountDownTimer(XgMmActivity xgMmActivity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = xgMmActivity;
    }

    /**
     * The lock is reapplied on every tick rather than once, and CountDownTimer delivers its first
     * tick right after start(), so the button is locked immediately.
     */
    @Override public void onTick(long millisUntilFinished) {
        activity.btModifyDx.setEnabled(false);
        activity.btModifyDx.setBackgroundResource(R.drawable.shape_round_dbdbdb_10);
        // Integer division floors the value: with 59,500 ms left, the button shows 59 followed by
        // the seconds suffix.
        activity.btModifyDx.setText(millisUntilFinished / 1000 + "秒");
    }

    @Override
    public void onFinish() {
        activity.btModifyDx.setEnabled(true);
        activity.btModifyDx.setBackgroundResource(R.drawable.shape_round_0079fe_10);
        activity.btModifyDx.setText("重新发送");
    }
}
