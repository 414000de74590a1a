/*
 * Countdown driving LoginActivity's btLoginDx button. Each tick disables it, gives it the grey
 * background and shows the seconds left, and onFinish re-enables it with the normal background and
 * a resend label.
 */
package com.norvivex.commerceport.base;

import android.os.CountDownTimer;

import com.norvivex.commerceport.R;

class LoginCountdownTimer extends CountDownTimer {
    final LoginActivity activity;
    LoginCountdownTimer(LoginActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.btLoginDx.setEnabled(true);
        activity.btLoginDx.setBackgroundResource(R.drawable.textview_01);
        activity.btLoginDx.setText("重新发送");
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.btLoginDx.setEnabled(false);
        activity.btLoginDx.setBackgroundResource(R.drawable.textview_huise);
        // Integer division truncates, so 59,999 ms left shows as 59.
        activity.btLoginDx.setText(millisUntilFinished / 1000 + "秒");
    }
}
